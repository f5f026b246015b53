/*
 * Binds MainActivity's annotated fields and click handlers to views under a root view, and undoes
 * this on unbind. The one-argument constructor uses the window's decor view as the root. Each of
 * the four tab containers gets a debouncing click listener that calls the matching MainActivity
 * method. Each container is also kept in a field so unbind can remove its listener. unbind clears
 * every bound field and listener, and throws if it is called a second time.
 */
package com.xj.article.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View rlOneView;
  private View rlThreeView;
  private View rlPkView;
  private View rlImView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has another view type. The quoted
    // text names the field in that error.
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_one, "field 'ivHome'", ImageView.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_three, "field 'ivMine'", ImageView.class);
    target.ivPk = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_pk, "field 'ivPk'", ImageView.class);
    target.ivIm = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_im, "field 'ivIm'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_one, "field 'tvHome'", TextView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_three, "field 'tvMine'", TextView.class);
    target.tvPk = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_pk, "field 'tvPk'", TextView.class);
    target.tvIm = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_im, "field 'tvIm'", TextView.class);
    // Uses findRequiredView and then castView, because this view serves both as a field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.rl_main_menu_one, "field 'rlOne' and method 'changeHomeIcon'");
    target.rlOne = Utils.castView(view, R.id.rl_main_menu_one, "field 'rlOne'", RelativeLayout.class);
    rlOneView = view;
    // The debouncing listener drops rapid repeat clicks before they reach changeHomeIcon. The
    // other three containers use the same kind of listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeHomeIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_menu_three, "field 'rlThree' and method 'changeMineIcon'");
    target.rlThree = Utils.castView(view, R.id.rl_main_menu_three, "field 'rlThree'", RelativeLayout.class);
    rlThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMineIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_menu_pk, "field 'rlPk' and method 'changePKIcon'");
    target.rlPk = Utils.castView(view, R.id.rl_main_menu_pk, "field 'rlPk'", RelativeLayout.class);
    rlPkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePKIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_menu_im, "field 'rlIm' and method 'changeImIcon'");
    target.rlIm = Utils.castView(view, R.id.rl_main_menu_im, "field 'rlIm'", RelativeLayout.class);
    rlImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeImIcon();
      }
    });
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is set to null right after this check, so a repeated unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references to views bound by this class.
    target.ivHome = null;
    target.ivMine = null;
    target.ivPk = null;
    target.ivIm = null;
    target.tvHome = null;
    target.tvMine = null;
    target.tvPk = null;
    target.tvIm = null;
    target.rlOne = null;
    target.rlThree = null;
    target.rlPk = null;
    target.rlIm = null;
    target.flRoot = null;

    // Removing the listeners drops the views' references to the activity through the captured
    // target.
    rlOneView.setOnClickListener(null);
    rlOneView = null;
    rlThreeView.setOnClickListener(null);
    rlThreeView = null;
    rlPkView.setOnClickListener(null);
    rlPkView = null;
    rlImView.setOnClickListener(null);
    rlImView = null;
  }
}

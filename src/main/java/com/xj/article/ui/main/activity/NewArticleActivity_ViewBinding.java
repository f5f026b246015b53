/*
 * Binds NewArticleActivity's two view fields and six click handlers to views in the layout, and
 * removes those bindings in unbind. The one-argument constructor searches the activity's decor
 * view. The two-argument constructor does the lookups, so every referenced id must exist in that
 * view tree. Each clicked view is kept in a field only so that unbind can detach its listener.
 * unbind can succeed once; a second call throws because target has already been cleared.
 */
package com.xj.article.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

public class NewArticleActivity_ViewBinding implements Unbinder {
  private NewArticleActivity target;

  /**
   * Each View field below holds one clickable view, the one passed to the matching
   * setOnClickListener in the constructor, so unbind can clear it later.
   */
  private View view7f0901c6;

  private View view7f0906ce;

  private View view7f0906cf;

  private View view7f0906d0;

  private View view7f0906d2;

  private View view7f0901d4;

  public NewArticleActivity_ViewBinding(NewArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewArticleActivity_ViewBinding(final NewArticleActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: Utils fails here if an id is missing or the view has the wrong type,
    // naming the field in its message.
    target.tvMainWord = Utils.findRequiredViewAsType(source, R.id.tv_home_main_key_word, "field 'tvMainWord'", TextView.class);
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_home_search_key_word, "field 'etKeyWord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
    view7f0901c6 = view;
    // The debouncing listener filters out rapid repeat taps before it forwards a click to the
    // activity's handler. The same pattern follows for each button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_click_search, "method 'clickSearch'");
    view7f0906ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_copy_all_word, "method 'clickCopy'");
    view7f0906cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCopy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_edit_all_word, "method 'clickEdit'");
    view7f0906d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_share_all_word, "method 'clickShare'");
    view7f0906d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_clear_search, "method 'clickClear'");
    view7f0901d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClear();
      }
    });
  }

  @Override
  public void unbind() {
    NewArticleActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer keeps a reference to the activity.
    this.target = null;

    target.tvMainWord = null;
    target.etKeyWord = null;

    // Removing each listener releases the anonymous class that captured target.
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f0906ce.setOnClickListener(null);
    view7f0906ce = null;
    view7f0906cf.setOnClickListener(null);
    view7f0906cf = null;
    view7f0906d0.setOnClickListener(null);
    view7f0906d0 = null;
    view7f0906d2.setOnClickListener(null);
    view7f0906d2 = null;
    view7f0901d4.setOnClickListener(null);
    view7f0901d4 = null;
  }
}

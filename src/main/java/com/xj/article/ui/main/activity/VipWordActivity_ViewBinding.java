/*
 * Connects VipWordActivity's title and list fields and its back-button click to views in the
 * layout, and clears those links again in unbind.
 */
package com.xj.article.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

public class VipWordActivity_ViewBinding implements Unbinder {
  private VipWordActivity target;

  private View view2131296536;

  @UiThread
  public VipWordActivity_ViewBinding(VipWordActivity target) {
    // Takes the window's decor view as the root for lookups, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipWordActivity_ViewBinding(final VipWordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_web_details_tile, "field 'tvTitle'", TextView.class);
    target.rvWord = Utils.findRequiredViewAsType(source, R.id.rv_activity_vip_word, "field 'rvWord'", RecyclerView.class);
    // The back view is kept in view2131296536 so that unbind can detach its listener. The
    // debouncing listener drops taps that come in rapid succession.
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'clickBack'");
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    VipWordActivity target = this.target;
    // target is nulled on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvWord = null;

    view2131296536.setOnClickListener(null);
    view2131296536 = null;
  }
}

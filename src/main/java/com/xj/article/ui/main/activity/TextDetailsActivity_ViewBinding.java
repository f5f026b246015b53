/*
 * Binds TextDetailsActivity's title view and routes clicks on its back icon to clickBack. Unbind
 * reverses both.
 */
package com.xj.article.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

public class TextDetailsActivity_ViewBinding implements Unbinder {
  private TextDetailsActivity target;

  /**
   * Holds the back view so unbind can remove the click listener set on it.
   */
  private View view7f090127;

  public TextDetailsActivity_ViewBinding(TextDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TextDetailsActivity_ViewBinding(final TextDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_web_details_tile, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'clickBack'");
    view7f090127 = view;
    // DebouncingOnClickListener filters out rapid repeat taps before calling clickBack, so the
    // activity does not receive several close requests in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    TextDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target is nulled before its fields are cleared, so any later unbind call hits the
    // exception above.
    target.tvTitle = null;

    // Removing the listener drops its reference to the activity that the anonymous class captured.
    view7f090127.setOnClickListener(null);
    view7f090127 = null;
  }
}

/*
 * Binds WebDetailsActivity's annotated fields and click handler to views in a layout, in the style
 * of ButterKnife's generated binders. The constructor looks up and type-checks the title text, the
 * WebView and the download icon, then attaches a debounced back-arrow listener; unbind clears the
 * fields and detaches the listener, and can be called only once.
 */
package com.xj.article.ui.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

public class WebDetailsActivity_ViewBinding implements Unbinder {
  private WebDetailsActivity target;

  /**
   * Kept so unbind can remove the listener it attached.
   */
  private View view7f0901c6;

  /**
   * Uses the activity window's decor view as the root for view lookups.
   */
  public WebDetailsActivity_ViewBinding(WebDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebDetailsActivity_ViewBinding(final WebDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_web_details_tile, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_activity_web_details, "field 'webView'", WebView.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_activity_pdf_down, "field 'ivDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'clickBack'");
    view7f0901c6 = view;
    // The debouncing listener drops a second tap that arrives while the first is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    WebDetailsActivity target = this.target;
    // A second unbind throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;
    target.ivDown = null;

    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
  }
}

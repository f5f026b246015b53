/*
 * Connects SplashActivity's five annotated view fields to the views in its layout, and clears them
 * again on unbind.
 */
package com.xj.article.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.article.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. A layout mismatch therefore fails at bind time.
    target.rlAdvert = Utils.findRequiredViewAsType(source, R.id.rl_activity_splash_advert, "field 'rlAdvert'", RelativeLayout.class);
    target.ivAdvert = Utils.findRequiredViewAsType(source, R.id.iv_activity_splash_advert, "field 'ivAdvert'", ImageView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_activity_splash_next, "field 'tvNext'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_activity_splash_app_name, "field 'tvName'", TextView.class);
    target.tvCenterName = Utils.findRequiredViewAsType(source, R.id.tv_activity_splash_app_center_name, "field 'tvCenterName'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A binding can be cleared only once. A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAdvert = null;
    target.ivAdvert = null;
    target.tvNext = null;
    target.tvName = null;
    target.tvCenterName = null;
  }
}

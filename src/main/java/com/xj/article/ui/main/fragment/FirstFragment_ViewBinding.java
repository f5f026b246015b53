/*
 * Binds FirstFragment's view pager and custom tab layout from the given root view and makes
 * img_title_right call clickMore(); unbind nulls both fields and removes the listener.
 */
package com.xj.article.ui.main.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

import reforce.bigman.com.customtablayout.CustomSlidingTablayout;

public class FirstFragment_ViewBinding implements Unbinder {
  private FirstFragment target;

  private View imgTitleRightView;

  /**
   * Only this form exists, so the caller must pass the fragment's inflated root view as source; a
   * missing id or wrong view type throws here.
   */
  public FirstFragment_ViewBinding(final FirstFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.tbAlarm = Utils.findRequiredViewAsType(source, R.id.tabs_fragment_alarm, "field 'tbAlarm'", CustomSlidingTablayout.class);
    view = Utils.findRequiredView(source, R.id.img_title_right, "method 'clickMore'");
    imgTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMore();
      }
    });
  }

  @Override
  public void unbind() {
    FirstFragment target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tbAlarm = null;

    imgTitleRightView.setOnClickListener(null);
    imgTitleRightView = null;
  }
}

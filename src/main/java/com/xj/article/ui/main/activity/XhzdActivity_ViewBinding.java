/*
 * Binds XhzdActivity's annotated fields and click handlers to views in a layout, in the style of
 * ButterKnife's generated binders. The constructor looks up and type-checks ten views: the keyword
 * box, seven result text views, the no-data image and the scroll view. It then attaches three
 * debounced listeners that call clickBack, clickClear and clickSearch. unbind reverses all of
 * this: it nulls the ten fields, removes the three listeners and drops its reference to the
 * activity. A second unbind throws rather than running twice.
 */
package com.xj.article.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

public class XhzdActivity_ViewBinding implements Unbinder {
  private XhzdActivity target;

  /**
   * The three clickable views are kept so unbind can remove the listeners attached to them.
   */
  private View view7f0901c6;

  private View view7f0901d4;

  private View view7f0906ce;

  /**
   * Uses the activity window's decor view as the root for view lookups.
   */
  public XhzdActivity_ViewBinding(XhzdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XhzdActivity_ViewBinding(final XhzdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message, so a layout change is caught as soon as the screen binds.
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_home_search_key_word, "field 'etKeyWord'", EditText.class);
    target.tvZi = Utils.findRequiredViewAsType(source, R.id.tv_xhzd_zi, "field 'tvZi'", TextView.class);
    target.tvBushou = Utils.findRequiredViewAsType(source, R.id.tv_xhzd_bushou, "field 'tvBushou'", TextView.class);
    target.tvWubi = Utils.findRequiredViewAsType(source, R.id.tv_xhzd_wubi, "field 'tvWubi'", TextView.class);
    target.tvPinyin = Utils.findRequiredViewAsType(source, R.id.tv_xhzd_pinyin, "field 'tvPinyin'", TextView.class);
    target.tvJijie = Utils.findRequiredViewAsType(source, R.id.tv_xhzd_jijie, "field 'tvJijie'", TextView.class);
    target.tvXiangjie = Utils.findRequiredViewAsType(source, R.id.tv_xhzd_xiangjie, "field 'tvXiangjie'", TextView.class);
    target.tvBihua = Utils.findRequiredViewAsType(source, R.id.tv_xhzd_bihua, "field 'tvBihua'", TextView.class);
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_xhzd_nodata, "field 'ivNo'", ImageView.class);
    target.svData = Utils.findRequiredViewAsType(source, R.id.sv_xhzd_data, "field 'svData'", ScrollView.class);
    // Back arrow: calls clickBack, which closes the screen.
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'clickBack'");
    view7f0901c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    // Clear icon: calls clickClear to empty the keyword box.
    view = Utils.findRequiredView(source, R.id.iv_home_clear_search, "method 'clickClear'");
    view7f0901d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClear();
      }
    });
    // Search text: calls clickSearch, which checks login and keyword before sending a request.
    view = Utils.findRequiredView(source, R.id.tv_home_click_search, "method 'clickSearch'");
    view7f0906ce = view;
    // The debouncing listener drops a second tap that arrives while the first is still being
    // handled, so one tap sends one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
  }

  @Override
  public void unbind() {
    XhzdActivity target = this.target;
    // A second unbind throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKeyWord = null;
    target.tvZi = null;
    target.tvBushou = null;
    target.tvWubi = null;
    target.tvPinyin = null;
    target.tvJijie = null;
    target.tvXiangjie = null;
    target.tvBihua = null;
    target.ivNo = null;
    target.svData = null;

    // Listeners are removed before the references are dropped, so later taps no longer reach the
    // activity.
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f0901d4.setOnClickListener(null);
    view7f0901d4 = null;
    view7f0906ce.setOnClickListener(null);
    view7f0906ce = null;
  }
}

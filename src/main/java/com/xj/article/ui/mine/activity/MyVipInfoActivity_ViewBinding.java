/*
 * Binds a MyVipInfoActivity to its layout. The constructor writes the two labels and the benefits
 * grid into the activity's fields. It then attaches debounced listeners: the back view calls back,
 * and both the recharge row and the recharge button call clickRecharge. unbind must be called
 * once; it nulls the fields and removes all three listeners.
 */
package com.xj.article.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

public class MyVipInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MyVipInfoActivity target;

  private View backClick;
  private View rechargeLayoutClick;
  private View rechargeButtonClick;

  /**
   * Uses the decor view as the lookup root, so the layout must already be set on the activity.
   */
  public MyVipInfoActivity_ViewBinding(MyVipInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyVipInfoActivity_ViewBinding(final MyVipInfoActivity target, View source) {
    this.target = target;

    View view;
    // These three fields are filled before initView runs initAdapter and sets the labels, so they
    // must exist in the layout or binding throws.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_my_vip_username, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_my_vip_date, "field 'tvDate'", TextView.class);
    target.rvTips = Utils.findRequiredViewAsType(source, R.id.rv_my_vip_recharge_tips, "field 'rvTips'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The row and the button below are two separate views with the same handler, so each keeps its
    // own field for unbind.
    view = Utils.findRequiredView(source, R.id.ll_my_vip_recharge_one, "method 'clickRecharge'");
    rechargeLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRecharge();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_vip_recharge_one, "method 'clickRecharge'");
    rechargeButtonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRecharge();
      }
    });
  }

  @Override
  public void unbind() {
    MyVipInfoActivity target = this.target;
    // A second unbind throws here, before it can touch listener views that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDate = null;
    target.rvTips = null;

    // Clearing listeners drops their captured activity reference before the view fields are
    // dropped.
    backClick.setOnClickListener(null);
    backClick = null;
    rechargeLayoutClick.setOnClickListener(null);
    rechargeLayoutClick = null;
    rechargeButtonClick.setOnClickListener(null);
    rechargeButtonClick = null;
  }
}

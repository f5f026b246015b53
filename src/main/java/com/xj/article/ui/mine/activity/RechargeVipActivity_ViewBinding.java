/*
 * Butter Knife binding for RechargeVipActivity. The constructor finds every bound view by id in
 * the layout and stores it in the activity's fields. Some views are stored as fields, some only
 * get a click listener, and some get both. Each listener is debounced and forwards to one activity
 * method: three plan choices, three count choices, two payment choices, confirm, back, login and
 * the user agreement link. The twelve clickable views are also kept here so unbind can detach
 * their listeners. unbind clears every field it set, and throws on a second call.
 */
package com.xj.article.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

public class RechargeVipActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  private RechargeVipActivity target;

  /**
   * Each view-plus-number field holds one clickable view only so that unbind can remove its
   * listener; none is read anywhere else.
   */
  private View view2131297439;

  private View view2131297443;

  private View view2131297441;

  private View view2131297440;

  private View view2131297444;

  private View view2131297442;

  private View view2131297469;

  private View view2131297468;

  private View view2131296435;

  private View view2131296718;

  private View view2131297438;

  private View view2131297931;

  public RechargeVipActivity_ViewBinding(RechargeVipActivity target) {
    // Uses the activity's decor view as the search root, so any id in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeVipActivity_ViewBinding(final RechargeVipActivity target, View source) {
    this.target = target;

    View view;
    // Display-only lookup: no listener, and it throws if the id is missing or not a RecyclerView.
    target.rvTips = Utils.findRequiredViewAsType(source, R.id.rv_recharge_tips, "field 'rvTips'", RecyclerView.class);
    // For views that are both a field and a click target, findRequiredView fetches the view once.
    // castView then checks its type and reports the field name if it does not match.
    view = Utils.findRequiredView(source, R.id.ll_activity_recharge_money_one, "field 'llMoneyOne' and method 'clickMoneyOne'");
    target.llMoneyOne = Utils.castView(view, R.id.ll_activity_recharge_money_one, "field 'llMoneyOne'", LinearLayout.class);
    view2131297439 = view;
    // Debounced, so a quick double tap on a plan calls clickMoneyOne only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoneyOne();
      }
    });
    // The second plan option follows the same find, cast, store and listen steps as the first.
    view = Utils.findRequiredView(source, R.id.ll_activity_recharge_money_two, "field 'llMoneyTwo' and method 'clickMoneyTwo'");
    target.llMoneyTwo = Utils.castView(view, R.id.ll_activity_recharge_money_two, "field 'llMoneyTwo'", LinearLayout.class);
    view2131297443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoneyTwo();
      }
    });
    // The third plan option, wired the same way to clickMoneyThree.
    view = Utils.findRequiredView(source, R.id.ll_activity_recharge_money_three, "field 'llMoneyThree' and method 'clickMoneyThree'");
    target.llMoneyThree = Utils.castView(view, R.id.ll_activity_recharge_money_three, "field 'llMoneyThree'", LinearLayout.class);
    view2131297441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoneyThree();
      }
    });
    // The three count options use separate ids, fields and handlers from the three plan options
    // above.
    view = Utils.findRequiredView(source, R.id.ll_activity_recharge_money_one_count, "field 'llMoneyOneCount' and method 'clickMoneyOneCount'");
    target.llMoneyOneCount = Utils.castView(view, R.id.ll_activity_recharge_money_one_count, "field 'llMoneyOneCount'", LinearLayout.class);
    view2131297440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoneyOneCount();
      }
    });
    // The second count option, wired to clickMoneyTwoCount.
    view = Utils.findRequiredView(source, R.id.ll_activity_recharge_money_two_count, "field 'llMoneyTwoCount' and method 'clickMoneyTwoCount'");
    target.llMoneyTwoCount = Utils.castView(view, R.id.ll_activity_recharge_money_two_count, "field 'llMoneyTwoCount'", LinearLayout.class);
    view2131297444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoneyTwoCount();
      }
    });
    // The third count option, wired to clickMoneyThreeCount.
    view = Utils.findRequiredView(source, R.id.ll_activity_recharge_money_three_count, "field 'llMoneyThreeCount' and method 'clickMoneyThreeCount'");
    target.llMoneyThreeCount = Utils.castView(view, R.id.ll_activity_recharge_money_three_count, "field 'llMoneyThreeCount'", LinearLayout.class);
    view2131297442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoneyThreeCount();
      }
    });
    // These title views are display only. The activity fills them; they have no listeners, so
    // unbind just nulls them.
    target.tvMoneyOneTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_one_title, "field 'tvMoneyOneTitle'", TextView.class);
    target.tvMoneyTwoTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_two_title, "field 'tvMoneyTwoTitle'", TextView.class);
    target.tvMoneyThreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_three_title, "field 'tvMoneyThreeTitle'", TextView.class);
    target.tvMoneyOneTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_one_title_count, "field 'tvMoneyOneTitleCount'", TextView.class);
    target.tvMoneyTwoTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_two_title_count, "field 'tvMoneyTwoTitleCount'", TextView.class);
    target.tvMoneyThreeTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_three_title_count, "field 'tvMoneyThreeTitleCount'", TextView.class);
    // The description, deadline and user-name texts are also display only.
    target.tvVipDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_desc, "field 'tvVipDesc'", TextView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_date, "field 'tvDeadline'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_name, "field 'tvUsername'", TextView.class);
    // The WeChat pay row is stored as llWxPay and forwards taps to clickWxPay.
    view = Utils.findRequiredView(source, R.id.ll_mine_pay_wx, "field 'llWxPay' and method 'clickWxPay'");
    target.llWxPay = Utils.castView(view, R.id.ll_mine_pay_wx, "field 'llWxPay'", LinearLayout.class);
    view2131297469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWxPay();
      }
    });
    // The Alipay row is stored as llAliPay but forwards taps to the method named clickWxAli.
    view = Utils.findRequiredView(source, R.id.ll_mine_pay_ali, "field 'llAliPay' and method 'clickWxAli'");
    target.llAliPay = Utils.castView(view, R.id.ll_mine_pay_ali, "field 'llAliPay'", LinearLayout.class);
    view2131297468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWxAli();
      }
    });
    // The count and amount texts have no listeners and are only set by the activity.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_price_count, "field 'tvCount'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money, "field 'tvMoney'", TextView.class);
    // The confirm button is cast to TextView, so the layout view must be a TextView or one of its
    // subclasses, such as Button.
    view = Utils.findRequiredView(source, R.id.btn_activity_recharge_buy_confirm, "field 'tvDescConfirm' and method 'clickMoneyConfirm'");
    target.tvDescConfirm = Utils.castView(view, R.id.btn_activity_recharge_buy_confirm, "field 'tvDescConfirm'", TextView.class);
    view2131296435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoneyConfirm();
      }
    });
    // The state text and the two selection icons are display only, and the activity toggles them.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_state, "field 'tvState'", TextView.class);
    target.ivSelectWX = Utils.findRequiredViewAsType(source, R.id.iv_pay_select_wx, "field 'ivSelectWX'", ImageView.class);
    target.ivSelectAli = Utils.findRequiredViewAsType(source, R.id.iv_pay_select_ali, "field 'ivSelectAli'", ImageView.class);
    // The back, login and agreement views get listeners but no activity field, because the
    // activity only needs their clicks.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Taps on the login row go to clickLogin.
    view = Utils.findRequiredView(source, R.id.ll_activity_pay_login, "method 'clickLogin'");
    view2131297438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogin();
      }
    });
    // Taps on the agreement link go to clickUserWeb.
    view = Utils.findRequiredView(source, R.id.tv_activity_login_user_web, "method 'clickUserWeb'");
    view2131297931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUserWeb();
      }
    });
  }

  @Override
  public void unbind() {
    RechargeVipActivity target = this.target;
    // A second unbind fails here, because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field set in the constructor, so the activity keeps no views after unbind.
    target.rvTips = null;
    target.llMoneyOne = null;
    target.llMoneyTwo = null;
    target.llMoneyThree = null;
    target.llMoneyOneCount = null;
    target.llMoneyTwoCount = null;
    target.llMoneyThreeCount = null;
    target.tvMoneyOneTitle = null;
    target.tvMoneyTwoTitle = null;
    target.tvMoneyThreeTitle = null;
    target.tvMoneyOneTitleCount = null;
    target.tvMoneyTwoTitleCount = null;
    target.tvMoneyThreeTitleCount = null;
    target.tvVipDesc = null;
    target.tvDeadline = null;
    target.tvUsername = null;
    target.llWxPay = null;
    target.llAliPay = null;
    target.tvCount = null;
    target.tvMoney = null;
    target.tvDescConfirm = null;
    target.tvState = null;
    target.ivSelectWX = null;
    target.ivSelectAli = null;

    // Removes the listener from each of the twelve clickable views in turn and then drops the
    // reference. This stops those views from reaching the activity through target.
    view2131297439.setOnClickListener(null);
    view2131297439 = null;
    view2131297443.setOnClickListener(null);
    view2131297443 = null;
    view2131297441.setOnClickListener(null);
    view2131297441 = null;
    view2131297440.setOnClickListener(null);
    view2131297440 = null;
    view2131297444.setOnClickListener(null);
    view2131297444 = null;
    view2131297442.setOnClickListener(null);
    view2131297442 = null;
    view2131297469.setOnClickListener(null);
    view2131297469 = null;
    view2131297468.setOnClickListener(null);
    view2131297468 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131297438.setOnClickListener(null);
    view2131297438 = null;
    view2131297931.setOnClickListener(null);
    view2131297931 = null;
  }
}

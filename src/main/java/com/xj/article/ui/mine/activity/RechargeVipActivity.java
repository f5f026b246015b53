/*
 * Shows a membership purchase screen and sends the chosen plan to a payment service. Each time the
 * screen starts, refresh asks the presenter for the user profile, the plan list and the rights
 * list, and the matching return callbacks fill the views. The three upper cards pick a plan group
 * by memberType code "01", "02" or "03". The three lower cards pick one plan inside that group and
 * write its planId to carType and its price to tvMoney. Confirm asks the presenter for Alipay or
 * WeChat payment parameters, chosen by payStyle, and the returned parameters launch that SDK.
 * Every card handler indexes the lists that returnPayMealsInfo fills, so they depend on that
 * callback having run first.
 */
package com.xj.article.ui.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xj.article.R;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseDataStringBean;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.bean.OfficeDataBean;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.mine.adapter.MemberRightsAdapter;
import com.xj.article.ui.mine.adapter.VipInfoIntroductionAdapter;
import com.xj.article.ui.mine.contract.UserContract;
import com.xj.article.ui.mine.model.UserModel;
import com.xj.article.ui.mine.presenter.UserPresenter;
import com.xj.article.utils.PreferenceUtils;
import com.xj.article.utils.StatusBarUtil;
import com.xj.article.utils.XzyAdUtils;
import com.xj.article.widget.AutoPollRecyclerView;
import com.xj.article.widget.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargeVipActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {


    @BindView(R.id.tv_activity_recharge_name)
    TextView tvUsername;
    @BindView(R.id.tv_activity_recharge_date)
    TextView tvDeadline;
    @BindView(R.id.tv_activity_recharge_state)
    TextView tvState;
    @BindView(R.id.tv_activity_recharge_money)
    TextView tvMoney;
    @BindView(R.id.tv_activity_recharge_price_count)
    TextView tvCount;
    @BindView(R.id.btn_activity_recharge_buy_confirm)
    TextView tvDescConfirm;
    @BindView(R.id.tv_activity_recharge_desc)
    TextView tvVipDesc;
    @BindView(R.id.rv_recharge_tips)
    RecyclerView rvTips;
    /**
     * Backed by datasIntroduction. showAbandonDialog hands the same list to its own adapter, so
     * both views show the same entries.
     */
    private VipInfoIntroductionAdapter mAdapterIntroduction;
    private List<OfficeDataBean> datasIntroduction = new ArrayList<>();
    private String strMap;
    private String userName;
    private String memberType;
    @BindView(R.id.ll_activity_recharge_money_one)
    LinearLayout llMoneyOne;
    @BindView(R.id.ll_activity_recharge_money_two)
    LinearLayout llMoneyTwo;
    @BindView(R.id.ll_activity_recharge_money_three)
    LinearLayout llMoneyThree;

    @BindView(R.id.tv_activity_recharge_money_one_title)
    TextView tvMoneyOneTitle;
    @BindView(R.id.tv_activity_recharge_money_two_title)
    TextView tvMoneyTwoTitle;
    @BindView(R.id.tv_activity_recharge_money_three_title)
    TextView tvMoneyThreeTitle;

    @BindView(R.id.ll_activity_recharge_money_one_count)
    LinearLayout llMoneyOneCount;
    @BindView(R.id.ll_activity_recharge_money_two_count)
    LinearLayout llMoneyTwoCount;
    @BindView(R.id.ll_activity_recharge_money_three_count)
    LinearLayout llMoneyThreeCount;

    @BindView(R.id.tv_activity_recharge_money_one_title_count)
    TextView tvMoneyOneTitleCount;
    @BindView(R.id.tv_activity_recharge_money_two_title_count)
    TextView tvMoneyTwoTitleCount;
    @BindView(R.id.tv_activity_recharge_money_three_title_count)
    TextView tvMoneyThreeTitleCount;

    @BindView(R.id.ll_mine_pay_ali)
    LinearLayout llAliPay;
    @BindView(R.id.ll_mine_pay_wx)
    LinearLayout llWxPay;

    @BindView(R.id.iv_pay_select_ali)
    ImageView ivSelectAli;
    @BindView(R.id.iv_pay_select_wx)
    ImageView ivSelectWX;

    /**
     * Full plan list in server order. Upper card n (0, 1, 2) reads entry n for its planId and
     * memberType.
     */
    private List<OfficeDataBean> datasVip = new ArrayList<>();
    /**
     * Plans with memberType "01", "02" and "03" respectively, rebuilt on every plan response. Card
     * handlers read indices 0 to 2 of whichever group planType selects, so that group needs at
     * least three plans or get throws IndexOutOfBoundsException.
     */
    private List<OfficeDataBean> datasVipMonth = new ArrayList<>();
    private List<OfficeDataBean> datasVipSeason = new ArrayList<>();
    private List<OfficeDataBean> datasVipYear = new ArrayList<>();
    /**
     * planId of the currently selected plan. clickMoneyConfirm sends it as "planId". The last card
     * handler to run decides its value.
     */
    private int carType;
    /**
     * Selects which presenter call clickMoneyConfirm makes. initAdapter overrides the default when
     * only one payment switch is on.
     */
    private String payStyle = "wx";//wx  ali
    /**
     * Empty until returnPayMealsInfo runs. While it is empty, no "01"/"02"/"03" branch in the card
     * handlers matches, and only their highlight changes apply.
     */
    private String planType = "";//01-月，02-季，03-年

    private boolean moreTips=false;
    private boolean isEnd=true;

    @OnClick(R.id.iv_title_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.ll_recharge_username)
    public void clickLogin() {
        // The login state is read from the label text. onStart and the logout handler both set
        // this exact placeholder when no user is signed in.
        if (tvUsername.getText().toString().equals("立即登录")) {
            startActivity(LoginActivity.class);
            // Clears the in-memory token before login. When the screen returns, onStart falls back
            // to the persisted "token" preference.
            MyApplication.access_token = "";
        } else {
            // A user is shown, so the tap offers logout through a confirmation dialog instead.
            Dialog dialogOutLogin = DialogUtil.showMineChangeOutLogin(this);
            dialogOutLogin.show();
            final TextView cancel = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
            final TextView confirm = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }
                    // Clears both the in-memory token and the persisted "token" preference. The
                    // next onStart therefore takes its logged-out branch, and refresh sends an
                    // empty token.
                    MyApplication.access_token = "";
                    tvUsername.setText("立即登录");
                    tvDeadline.setText("已是会员？登录尊享会员权益");
                    PreferenceUtils.putString(MyApplication.context, "token", "");
                    ToastUitl.showShort("退出成功");
                }
            });
        }
    }

    @OnClick(R.id.btn_activity_recharge_buy_confirm)
    public void clickMoneyConfirm() {
        // A price of "-" counts as no plan chosen. returnPayMealsInfo and the card handlers
        // replace it with a real price once plans load.
        if (tvMoney.getText().toString().equals("-")) {
            ToastUitl.showShort("需要选择一个套餐");
            return;
        }
        // Hands the shown price string to XzyAdUtils before the order request. The Alipay success
        // path later calls its pay method.
        XzyAdUtils.INSTANCE.setPay_sum(tvMoney.getText().toString());
        // Both branches build the same request map and differ only in the presenter call. Any
        // payStyle other than "wx" or "ali" sends nothing.
        if (payStyle.equals("wx")) {
            try {
                //获取包管理器
                PackageManager pm = getPackageManager();
                //获取包信息
                ApplicationInfo appInfo = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null) {
                    //获取渠道号
                    String channelName = appInfo.metaData.getString("UMENG_CHANNEL");
                    if (channelName != null) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("app_sso_token", MyApplication.access_token);
                        map.put("devName", "Paper");
                        map.put("channelAbbreviation", channelName);
                        map.put("appCode", "wenzhang");
                        // Boxed Integer planId of the selected plan, as last set by a card handler
                        // or returnPayMealsInfo.
                        map.put("planId", carType);
                        mPresenter.getPayForWxInfo(map);
                    }
                }
            } catch (Exception e) {
            }

        } else if (payStyle.equals("ali")) {
            // Same channel lookup and silent exception handling as the WeChat branch above.
            try {
                //获取包管理器
                PackageManager pm = getPackageManager();
                //获取包信息
                ApplicationInfo appInfo = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null) {
                    //获取渠道号
                    String channelName = appInfo.metaData.getString("UMENG_CHANNEL");
                    if (channelName != null) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("app_sso_token", MyApplication.access_token);
                        map.put("devName", "Paper");
                        map.put("channelAbbreviation", channelName);
                        map.put("appCode", "wenzhang");
                        map.put("planId", carType);
                        mPresenter.getPayForAliInfo(map);
                    }
                }
            } catch (Exception e) {
            }

        }
    }

    @OnClick(R.id.ll_activity_recharge_money_one)
    public void clickMoneyOne() {
        // Takes planId and memberType from the first server plan. clickMoneyOneCount below then
        // replaces carType with the first plan of the matching group.
        carType = datasVip.get(0).getPlanId();
        planType = datasVip.get(0).getMemberType();
        llMoneyOne.setBackgroundResource(R.drawable.bg_login_red_tip_pree);
        llMoneyTwo.setBackgroundResource(R.drawable.bg_login_red_tip_white);
        llMoneyThree.setBackgroundResource(R.drawable.bg_login_red_tip_white);
        tvMoneyOneTitle.setTextColor(Color.parseColor("#ffffff"));
        tvMoneyTwoTitle.setTextColor(Color.parseColor("#333333"));
        tvMoneyThreeTitle.setTextColor(Color.parseColor("#333333"));
        // Fills the lower cards from the group whose code matches planType. Example: datasVip[0]
        // has memberType "03", so the lower cards show datasVipYear[0..2] descriptions and the
        // price of datasVipYear[0].
        if (planType.equals("01")) {
            tvMoneyOneTitleCount.setText(datasVipMonth.get(0).getPlanDescription());
            tvMoneyTwoTitleCount.setText(datasVipMonth.get(1).getPlanDescription());
            tvMoneyThreeTitleCount.setText(datasVipMonth.get(2).getPlanDescription());
            tvMoney.setText(""+datasVipMonth.get(0).getActualPrice());
        } else if (planType.equals("02")) {
            tvMoneyOneTitleCount.setText(datasVipSeason.get(0).getPlanDescription());
            tvMoneyTwoTitleCount.setText(datasVipSeason.get(1).getPlanDescription());
            tvMoneyThreeTitleCount.setText(datasVipSeason.get(2).getPlanDescription());
            tvMoney.setText(""+datasVipSeason.get(0).getActualPrice());
        } else if (planType.equals("03")) {
            tvMoneyOneTitleCount.setText(datasVipYear.get(0).getPlanDescription());
            tvMoneyTwoTitleCount.setText(datasVipYear.get(1).getPlanDescription());
            tvMoneyThreeTitleCount.setText(datasVipYear.get(2).getPlanDescription());
            tvMoney.setText(""+datasVipYear.get(0).getActualPrice());
        }
        // Resets the lower selection to its first card. That also resets carType, so switching
        // groups never keeps a plan from the old group.
        clickMoneyOneCount();
        // This note text is tied to the card position, not derived from planType.
        tvVipDesc.setText("说明：年度会员365天，购买后有效期将顺延");
    }

    @OnClick(R.id.ll_activity_recharge_money_two)
    public void clickMoneyTwo() {
        // Same flow as clickMoneyOne, using the second server plan to choose the group.
        carType = datasVip.get(1).getPlanId();
        planType = datasVip.get(1).getMemberType();
        llMoneyOne.setBackgroundResource(R.drawable.bg_login_red_tip_white);
        llMoneyTwo.setBackgroundResource(R.drawable.bg_login_red_tip_pree);
        llMoneyThree.setBackgroundResource(R.drawable.bg_login_red_tip_white);
        tvMoneyOneTitle.setTextColor(Color.parseColor("#333333"));
        tvMoneyTwoTitle.setTextColor(Color.parseColor("#ffffff"));
        tvMoneyThreeTitle.setTextColor(Color.parseColor("#333333"));
        if (planType.equals("01")) {
            tvMoneyOneTitleCount.setText(datasVipMonth.get(0).getPlanDescription());
            tvMoneyTwoTitleCount.setText(datasVipMonth.get(1).getPlanDescription());
            tvMoneyThreeTitleCount.setText(datasVipMonth.get(2).getPlanDescription());
            tvMoney.setText(""+datasVipMonth.get(0).getActualPrice());
        } else if (planType.equals("02")) {
            tvMoneyOneTitleCount.setText(datasVipSeason.get(0).getPlanDescription());
            tvMoneyTwoTitleCount.setText(datasVipSeason.get(1).getPlanDescription());
            tvMoneyThreeTitleCount.setText(datasVipSeason.get(2).getPlanDescription());
            tvMoney.setText(""+datasVipSeason.get(0).getActualPrice());
        } else if (planType.equals("03")) {
            tvMoneyOneTitleCount.setText(datasVipYear.get(0).getPlanDescription());
            tvMoneyTwoTitleCount.setText(datasVipYear.get(1).getPlanDescription());
            tvMoneyThreeTitleCount.setText(datasVipYear.get(2).getPlanDescription());
            tvMoney.setText(""+datasVipYear.get(0).getActualPrice());
        }
        clickMoneyOneCount();
        // This note text is tied to the card position, not derived from planType.
        tvVipDesc.setText("说明：季度会员90天，购买后有效期将顺延");
    }

    @OnClick(R.id.ll_activity_recharge_money_three)
    public void clickMoneyThree() {
        // Same flow as clickMoneyOne, using the third server plan to choose the group.
        carType = datasVip.get(2).getPlanId();
        planType = datasVip.get(2).getMemberType();
        llMoneyOne.setBackgroundResource(R.drawable.bg_login_red_tip_white);
        llMoneyTwo.setBackgroundResource(R.drawable.bg_login_red_tip_white);
        llMoneyThree.setBackgroundResource(R.drawable.bg_login_red_tip_pree);
        tvMoneyOneTitle.setTextColor(Color.parseColor("#333333"));
        tvMoneyTwoTitle.setTextColor(Color.parseColor("#333333"));
        tvMoneyThreeTitle.setTextColor(Color.parseColor("#ffffff"));
        if (planType.equals("01")) {
            tvMoneyOneTitleCount.setText(datasVipMonth.get(0).getPlanDescription());
            tvMoneyTwoTitleCount.setText(datasVipMonth.get(1).getPlanDescription());
            tvMoneyThreeTitleCount.setText(datasVipMonth.get(2).getPlanDescription());
            tvMoney.setText(""+datasVipMonth.get(0).getActualPrice());
        } else if (planType.equals("02")) {
            tvMoneyOneTitleCount.setText(datasVipSeason.get(0).getPlanDescription());
            tvMoneyTwoTitleCount.setText(datasVipSeason.get(1).getPlanDescription());
            tvMoneyThreeTitleCount.setText(datasVipSeason.get(2).getPlanDescription());
            tvMoney.setText(""+datasVipSeason.get(0).getActualPrice());
        } else if (planType.equals("03")) {
            tvMoneyOneTitleCount.setText(datasVipYear.get(0).getPlanDescription());
            tvMoneyTwoTitleCount.setText(datasVipYear.get(1).getPlanDescription());
            tvMoneyThreeTitleCount.setText(datasVipYear.get(2).getPlanDescription());
            tvMoney.setText(""+datasVipYear.get(0).getActualPrice());
        }
        clickMoneyOneCount();
        // This note text is tied to the card position, not derived from planType.
        tvVipDesc.setText("说明：月度会员30天，购买后有效期将顺延");
    }

    /**
     * Selects the first plan inside the current group. It highlights card one, shows that plan's
     * price and stores its planId in carType. Every upper card handler calls it to reset the lower
     * selection.
     */
    @OnClick(R.id.ll_activity_recharge_money_one_count)
    public void clickMoneyOneCount() {
        llMoneyOneCount.setBackgroundResource(R.drawable.bg_login_red_tip_pree);
        llMoneyTwoCount.setBackgroundResource(R.drawable.bg_login_red_tip_white);
        llMoneyThreeCount.setBackgroundResource(R.drawable.bg_login_red_tip_white);
        tvMoneyOneTitleCount.setTextColor(Color.parseColor("#ffffff"));
        tvMoneyTwoTitleCount.setTextColor(Color.parseColor("#333333"));
        tvMoneyThreeTitleCount.setTextColor(Color.parseColor("#333333"));

        // Rewrites all three descriptions as well as the price, so the lower cards always match
        // planType's group.
        if (planType.equals("01")) {
            tvMoneyOneTitleCount.setText(datasVipMonth.get(0).getPlanDescription());
            tvMoneyTwoTitleCount.setText(datasVipMonth.get(1).getPlanDescription());
            tvMoneyThreeTitleCount.setText(datasVipMonth.get(2).getPlanDescription());
            tvMoney.setText(""+datasVipMonth.get(0).getActualPrice());
            carType = datasVipMonth.get(0).getPlanId();
        } else if (planType.equals("02")) {
            tvMoneyOneTitleCount.setText(datasVipSeason.get(0).getPlanDescription());
            tvMoneyTwoTitleCount.setText(datasVipSeason.get(1).getPlanDescription());
            tvMoneyThreeTitleCount.setText(datasVipSeason.get(2).getPlanDescription());
            tvMoney.setText(""+datasVipSeason.get(0).getActualPrice());
            carType = datasVipSeason.get(0).getPlanId();
        } else if (planType.equals("03")) {
            tvMoneyOneTitleCount.setText(datasVipYear.get(0).getPlanDescription());
            tvMoneyTwoTitleCount.setText(datasVipYear.get(1).getPlanDescription());
            tvMoneyThreeTitleCount.setText(datasVipYear.get(2).getPlanDescription());
            tvMoney.setText(""+datasVipYear.get(0).getActualPrice());
            carType = datasVipYear.get(0).getPlanId();
        }
    }

    /**
     * Same as clickMoneyOneCount but selects index 1 of the current group. Example: with planType
     * "02", price and carType come from datasVipSeason[1].
     */
    @OnClick(R.id.ll_activity_recharge_money_two_count)
    public void clickMoneyTwoCount() {
        llMoneyOneCount.setBackgroundResource(R.drawable.bg_login_red_tip_white);
        llMoneyTwoCount.setBackgroundResource(R.drawable.bg_login_red_tip_pree);
        llMoneyThreeCount.setBackgroundResource(R.drawable.bg_login_red_tip_white);
        tvMoneyOneTitleCount.setTextColor(Color.parseColor("#333333"));
        tvMoneyTwoTitleCount.setTextColor(Color.parseColor("#ffffff"));
        tvMoneyThreeTitleCount.setTextColor(Color.parseColor("#333333"));
        if (planType.equals("01")) {
            tvMoneyOneTitleCount.setText(datasVipMonth.get(0).getPlanDescription());
            tvMoneyTwoTitleCount.setText(datasVipMonth.get(1).getPlanDescription());
            tvMoneyThreeTitleCount.setText(datasVipMonth.get(2).getPlanDescription());
            tvMoney.setText(""+datasVipMonth.get(1).getActualPrice());
            carType = datasVipMonth.get(1).getPlanId();
        } else if (planType.equals("02")) {
            tvMoneyOneTitleCount.setText(datasVipSeason.get(0).getPlanDescription());
            tvMoneyTwoTitleCount.setText(datasVipSeason.get(1).getPlanDescription());
            tvMoneyThreeTitleCount.setText(datasVipSeason.get(2).getPlanDescription());
            tvMoney.setText(""+datasVipSeason.get(1).getActualPrice());
            carType = datasVipSeason.get(1).getPlanId();
        } else if (planType.equals("03")) {
            tvMoneyOneTitleCount.setText(datasVipYear.get(0).getPlanDescription());
            tvMoneyTwoTitleCount.setText(datasVipYear.get(1).getPlanDescription());
            tvMoneyThreeTitleCount.setText(datasVipYear.get(2).getPlanDescription());
            tvMoney.setText(""+datasVipYear.get(1).getActualPrice());
            carType = datasVipYear.get(1).getPlanId();
        }
    }

    /**
     * Same as clickMoneyOneCount but selects index 2 of the current group, the last plan the lower
     * cards can show.
     */
    @OnClick(R.id.ll_activity_recharge_money_three_count)
    public void clickMoneyThreeCount() {
        llMoneyOneCount.setBackgroundResource(R.drawable.bg_login_red_tip_white);
        llMoneyTwoCount.setBackgroundResource(R.drawable.bg_login_red_tip_white);
        llMoneyThreeCount.setBackgroundResource(R.drawable.bg_login_red_tip_pree);
        tvMoneyOneTitleCount.setTextColor(Color.parseColor("#333333"));
        tvMoneyTwoTitleCount.setTextColor(Color.parseColor("#333333"));
        tvMoneyThreeTitleCount.setTextColor(Color.parseColor("#ffffff"));
        if (planType.equals("01")) {
            tvMoneyOneTitleCount.setText(datasVipMonth.get(0).getPlanDescription());
            tvMoneyTwoTitleCount.setText(datasVipMonth.get(1).getPlanDescription());
            tvMoneyThreeTitleCount.setText(datasVipMonth.get(2).getPlanDescription());
            tvMoney.setText(""+datasVipMonth.get(2).getActualPrice());
            carType = datasVipMonth.get(2).getPlanId();
        } else if (planType.equals("02")) {
            tvMoneyOneTitleCount.setText(datasVipSeason.get(0).getPlanDescription());
            tvMoneyTwoTitleCount.setText(datasVipSeason.get(1).getPlanDescription());
            tvMoneyThreeTitleCount.setText(datasVipSeason.get(2).getPlanDescription());
            tvMoney.setText(""+datasVipSeason.get(2).getActualPrice());
            carType = datasVipSeason.get(2).getPlanId();
        } else if (planType.equals("03")) {
            tvMoneyOneTitleCount.setText(datasVipYear.get(0).getPlanDescription());
            tvMoneyTwoTitleCount.setText(datasVipYear.get(1).getPlanDescription());
            tvMoneyThreeTitleCount.setText(datasVipYear.get(2).getPlanDescription());
            tvMoney.setText(""+datasVipYear.get(2).getActualPrice());
            carType = datasVipYear.get(2).getPlanId();
        }
    }

    /**
     * Marks WeChat as the payment method. initAdapter also calls it when only the WeChat switch is
     * on.
     */
    @OnClick(R.id.ll_mine_pay_wx)
    public void clickWxPay() {
        payStyle = "wx";
        ivSelectWX.setImageResource(R.drawable.icon_history_select);
        ivSelectAli.setImageResource(R.drawable.icon_history_unselect);
    }

    /**
     * Marks Alipay as the payment method despite the method name. initAdapter calls it when only
     * the Alipay switch is on.
     */
    @OnClick(R.id.ll_mine_pay_ali)
    public void clickWxAli() {
        payStyle = "ali";
        ivSelectAli.setImageResource(R.drawable.icon_history_select);
        ivSelectWX.setImageResource(R.drawable.icon_history_unselect);
    }

    @OnClick(R.id.tv_new_web_file)
    public void clickUserWeb() {
        Intent intent = new Intent(RechargeVipActivity.this, UserFileWebActivity.class);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_vip;
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model. Presenter results come back through
        // the return* callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.main_color);
        initAdapter();
    }

    /**
     * Sets up the rights grid and the payment options. The grid has four columns, with vertical
     * and nested scrolling off, so the items lay out in place inside the page.
     */
    private void initAdapter() {
        rvTips.setHasFixedSize(true);
        rvTips.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager = new GridLayoutManager(this,4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvTips.setLayoutManager(layoutManager);

        mAdapterIntroduction = new VipInfoIntroductionAdapter(R.layout.item_vip_introduction, datasIntroduction,this);
        rvTips.setAdapter(mAdapterIntroduction);

        // With both switches on, both options stay visible and payStyle keeps its "wx" default.
        if (MyApplication.wxSwitch && MyApplication.aliSwitch){

        }else{
            // With both switches off, both options are hidden, but payStyle still holds "wx", so
            // confirm would still request WeChat parameters.
            if (!MyApplication.wxSwitch && !MyApplication.aliSwitch){
                llAliPay.setVisibility(View.GONE);
                llWxPay.setVisibility(View.GONE);
            }else{
                if (MyApplication.wxSwitch){
                    llAliPay.setVisibility(View.GONE);
                    llWxPay.setVisibility(View.VISIBLE);
                    clickWxPay();
                }else if (MyApplication.aliSwitch){
                    llAliPay.setVisibility(View.VISIBLE);
                    llWxPay.setVisibility(View.GONE);
                    clickWxAli();
                }
            }

        }

    }

    /**
     * Runs on every start, including the return from LoginActivity, so a fresh login reloads user
     * and plan data. The token is taken from memory, else from the persisted preference, else the
     * logged-out labels are shown. refresh is called in all three cases.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!MyApplication.access_token.equals("")) {
            refresh();
        } else {
            if (!PreferenceUtils.getString(MyApplication.context, "token", "").equals("")) {
                MyApplication.access_token = PreferenceUtils.getString(MyApplication.context, "token", "");

                refresh();
            } else {
                refresh();
                MyApplication.access_token = "";
                tvUsername.setText("立即登录");
                tvDeadline.setText("已是会员？登录尊享会员权益");
            }
        }
    }

    /**
     * Issues three independent presenter requests. The profile request sends the persisted token
     * while the plan request sends the in-memory one. onStart aligns the two before calling this.
     */
    private void refresh() {
        strMap = "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("app_sso_token", PreferenceUtils.getString(this, "token", ""));
        mPresenter.getUserInformationInfo(map);

        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("appCode", "wenzhang");
        map1.put("app_sso_token",MyApplication.access_token);
        mPresenter.getPayMealsInfo(map1);

        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("appCode", "wenzhang");
        mPresenter.getVipJurisdictionInfo(map2);
    }

    /**
     * Fills the account area from the profile response. The expiry date is shown only when a phone
     * number is present. The final display name is a non-empty phone number, else a non-empty user
     * name, else the phone value as it is.
     */
    @Override
    public void returnUserInformationInfo(BaseDataListBean data) {
        if (data.getData().getPhonenumber() != null) {
            tvUsername.setText(data.getData().getPhonenumber());
            userName = "" + data.getData().getPhonenumber();
            tvDeadline.setText("VIP到期时间:" + data.getData().getVipExpirationTime());
        }
        if (data.getData().getMemberType() != null) {
            memberType = data.getData().getMemberType();
        }
        if (data.getData().getVipUsageCount() != null) {
            // Appends the suffix "字" to the usage count from the server.
            tvCount.setText(data.getData().getVipUsageCount() + "字");
        }

        if (data.getData().getPhonenumber()!=null&& !data.getData().getPhonenumber().equals("")){
            tvUsername.setText(data.getData().getPhonenumber());
        }else if (data.getData().getUserName()!=null&& !data.getData().getUserName().equals("")){
            tvUsername.setText(data.getData().getUserName());
        }else{
            tvUsername.setText(data.getData().getPhonenumber());
        }

        if (MyApplication.getVip()) {
            tvState.setText("立即购买");
            tvDescConfirm.setText("立即购买");
        } else {
            tvState.setText("立即购买");
            tvDescConfirm.setText("立即购买");
        }
    }

    /**
     * Stores plans and sets up the default selection. It acts only when at least three plans
     * arrive; otherwise the cards keep their old text. Example: memberTypes
     * [01,02,03,01,01,02,02,03,03] give Month = entries 0,3,4, Season = 1,5,6 and Year = 2,7,8.
     * planType becomes "01", and the first card shows Month's first plan and price.
     */
    @Override
    public void returnPayMealsInfo(BaseWordListBean data) {
        if (data.getData().size() >= 3) {
            datasVip.clear();
            datasVip.addAll(data.getData());
            tvMoneyOneTitle.setText(data.getData().get(0).getPlanName());
            tvMoneyTwoTitle.setText(data.getData().get(1).getPlanName());
            tvMoneyThreeTitle.setText(data.getData().get(2).getPlanName());
            // Default selection before any tap: the first server plan and its group.
            carType = datasVip.get(0).getPlanId();
            planType = datasVip.get(0).getMemberType();

            datasVipMonth.clear();
            datasVipSeason.clear();
            datasVipYear.clear();
            for (int x = 0; x < data.getData().size(); x++) {
                // Three separate checks. A plan with any other code stays in datasVip but joins no
                // group.
                if (data.getData().get(x).getMemberType().equals("03")) {
                    datasVipYear.add(data.getData().get(x));
                }
                if (data.getData().get(x).getMemberType().equals("02")) {
                    datasVipSeason.add(data.getData().get(x));
                }
                if (data.getData().get(x).getMemberType().equals("01")) {
                    datasVipMonth.add(data.getData().get(x));
                }
            }


            if (planType.equals("01")) {
                tvMoneyOneTitleCount.setText(datasVipMonth.get(0).getPlanDescription());
                tvMoneyTwoTitleCount.setText(datasVipMonth.get(1).getPlanDescription());
                tvMoneyThreeTitleCount.setText(datasVipMonth.get(2).getPlanDescription());
                tvMoney.setText(""+datasVipMonth.get(0).getActualPrice());
            } else if (planType.equals("02")) {
                tvMoneyOneTitleCount.setText(datasVipSeason.get(0).getPlanDescription());
                tvMoneyTwoTitleCount.setText(datasVipSeason.get(1).getPlanDescription());
                tvMoneyThreeTitleCount.setText(datasVipSeason.get(2).getPlanDescription());
                tvMoney.setText(""+datasVipSeason.get(0).getActualPrice());
            } else if (planType.equals("03")) {
                tvMoneyOneTitleCount.setText(datasVipYear.get(0).getPlanDescription());
                tvMoneyTwoTitleCount.setText(datasVipYear.get(1).getPlanDescription());
                tvMoneyThreeTitleCount.setText(datasVipYear.get(2).getPlanDescription());
                tvMoney.setText(""+datasVipYear.get(0).getActualPrice());
            }

            // Highlights the first upper card and resets the lower cards. This also sets carType
            // to the first plan of the default group.
            clickMoneyOne();
        }
    }

    /**
     * Replaces the rights list with the server's entries. When the list is empty, or holds a
     * single entry with empty content, four built-in labels are used instead. A null list leaves
     * the previous entries in place.
     */
    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean data) {
        if (data.getData()!=null){
            datasIntroduction.clear();
            datasIntroduction.addAll(data.getData());

            if (datasIntroduction.size()==0){
                OfficeDataBean officeDataBean1=new OfficeDataBean();
                officeDataBean1.setContent("去广告");

                OfficeDataBean officeDataBean2=new OfficeDataBean();
                officeDataBean2.setContent("专属客服");

                OfficeDataBean officeDataBean3=new OfficeDataBean();
                officeDataBean3.setContent("全功能随意用");

                OfficeDataBean officeDataBean4=new OfficeDataBean();
                officeDataBean4.setContent("功能持续更新");

                datasIntroduction.add(officeDataBean1);
                datasIntroduction.add(officeDataBean2);
                datasIntroduction.add(officeDataBean3);
                datasIntroduction.add(officeDataBean4);
            }else if (datasIntroduction.size()==1 && datasIntroduction.get(0).getContent().equals("")){
                datasIntroduction.clear();
                OfficeDataBean officeDataBean1=new OfficeDataBean();
                officeDataBean1.setContent("去广告");

                OfficeDataBean officeDataBean2=new OfficeDataBean();
                officeDataBean2.setContent("专属客服");

                OfficeDataBean officeDataBean3=new OfficeDataBean();
                officeDataBean3.setContent("全功能随意用");

                OfficeDataBean officeDataBean4=new OfficeDataBean();
                officeDataBean4.setContent("功能持续更新");

                datasIntroduction.add(officeDataBean1);
                datasIntroduction.add(officeDataBean2);
                datasIntroduction.add(officeDataBean3);
                datasIntroduction.add(officeDataBean4);
            }
            // Required after mutating datasIntroduction in place, because the adapter holds that
            // same list.
            mAdapterIntroduction.notifyDataSetChanged();
        }
    }

    /**
     * Runs the Alipay payment only for code "200" with a non-empty payBody. payV2 blocks until the
     * Alipay flow returns, so it runs on a new thread, and the result is posted back to the UI
     * thread.
     */
    @Override
    public void returnPayForAliInfo(BaseDataListBean data) {
        if (data != null && data.getCode().equals("200")) {
            if (data.getData().getPayBody() != null && !data.getData().getPayBody().equals("")) {
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(RechargeVipActivity.this);
                        Map<String, String> result = alipay.payV2(data.getData().getPayBody(), true);
                        if (RechargeVipActivity.this != null) {
                            RechargeVipActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    final String resultStatus = "" + result.get("resultStatus");
                                    //返回状态
                                    if (resultStatus.trim().equals("9000")) {
                                        ToastUitl.showLong("支付成功");
                                        XzyAdUtils.INSTANCE.pay();
                                        MyApplication.isVip = 1;
                                        RechargeVipActivity.this.finish();
                                    } else {
                                        Log.e("pay_ali_result", "" + result.get("resultStatus").trim());
                                        ToastUitl.showLong("支付失败" + result.get("resultStatus").trim());
                                    }
                                }
                            });
                        }
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {
                // Code "200" arrived but without a payBody, so there is nothing to hand to
                // PayTask.
                ToastUitl.showLong("获取服务器信息错误");
            }
        } else {
            ToastUitl.showShort("" + data.getMsg());
        }
    }

    /**
     * Registers the server-supplied appid with the WeChat SDK and builds a PayReq from the server
     * fields, with the fixed package value "Sign=WXPay". The request is sent on a new thread. If
     * the WeChat client is not installed, it shows a toast and sends nothing.
     */
    @Override
    public void returnPayForWxInfo(BaseDataListBean data) {
        if (data != null && data.getCode().equals("200")) {
            final IWXAPI api = WXAPIFactory.createWXAPI(this, data.getData().getAppid());
            //将应用的appId注册到微信
            api.registerApp(data.getData().getAppid());
            boolean isPaySupported = api.isWXAppInstalled();
            if (!isPaySupported) {
                Toast.makeText(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
                return;
            }
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayReq request = new PayReq();
                    request.appId = data.getData().getAppid();
                    request.partnerId = data.getData().getPartnerid();
                    request.prepayId = data.getData().getPrepayid();
                    request.nonceStr = data.getData().getNoncestr();
                    request.timeStamp = data.getData().getTimestamp();
                    request.packageValue = "Sign=WXPay";
                    request.sign = data.getData().getSign();
                    //微信支付
                    api.sendReq(request);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            ToastUitl.showLong(data.getMsg());
        }
    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean data) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Presenter errors only surface as a short toast. No other view state is reset.
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }

    /**
     * Back does not close the screen directly; it opens a retention dialog first.
     */
    @Override
    public void onBackPressed() {
        showAbandonDialog();
    }

    /**
     * Builds the retention dialog. Cancel closes the dialog and finishes the screen. OK only
     * closes the dialog. Feedback closes it and opens QuestionActivity while leaving this screen
     * on the stack.
     */
    private void showAbandonDialog() {
        Dialog dialog = DialogUtil.showAbandonDialog(this);
        dialog.show();
        AutoPollRecyclerView rv_right = dialog.findViewById(R.id.rv_right);
        TextView dialog_cancel = dialog.findViewById(R.id.dialog_cancel);
        TextView dialog_ok = dialog.findViewById(R.id.dialog_ok);
        TextView tv_feedback = dialog.findViewById(R.id.tv_feedback);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_right.setLayoutManager(linearLayoutManager);
        // Shares datasIntroduction with the page grid. If back is pressed before the rights
        // response arrives, the scroller shows whatever the list holds at that moment.
        MemberRightsAdapter adapter = new MemberRightsAdapter(datasIntroduction, true);
        rv_right.setAdapter(adapter);
        // Called only after the layout manager and adapter are attached, so the scroller has items
        // to cycle through.
        rv_right.start();

        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.cancel();
                }
                finish();
            }
        });

        dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });

        tv_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.cancel();
                }
                startActivity(new Intent(RechargeVipActivity.this, QuestionActivity.class));
            }
        });

    }

    @Override
    public void returnRegisterInfo(BaseDataListBean data) {

    }

    @Override
    public void returnLoginInfo(BaseDataListBean data) {

    }

    @Override
    public void returnAutoLoginInfo(BaseDataListBean data) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean data) {

    }

    @Override
    public void returnContactInfo(BaseDataListBean data) {

    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean data) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean data) {

    }

    @Override
    public void returnConfigDataInfo(BaseDataListBean data) {
    }

    @Override
    public void returnQuestionInfo(BaseDataListBean data) {

    }
}

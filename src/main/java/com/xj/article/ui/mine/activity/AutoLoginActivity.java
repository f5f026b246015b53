/*
 * Starts the login flow and handles the server answers. initView reads the stored "pre_login"
 * flag: when it is true it calls getToken at once. Otherwise preLogin first clears the flag, runs
 * the RichAuth pre-login, and calls getToken from either callback, storing true only on success.
 * getToken shows an ad, and each of its three callbacks opens LoginTwoActivity and finishes this
 * screen. returnAutoLoginInfo saves the username, phone and token to preferences and
 * MyApplication.access_token, then requests user information. returnUserInformationInfo then sets
 * the MyApplication VIP flags.
 */
package com.xj.article.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.DeviceUtils;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;
import com.rich.oauth.core.RichAuth;
import com.rich.oauth.core.UIConfigBuild;
import com.rich.oauth.util.AuthConstants;
import com.rich.oauth.util.RichLogUtil;
import com.xj.article.R;
import com.xj.article.api.ApiCode;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseDataStringBean;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.mine.contract.UserContract;
import com.xj.article.ui.mine.model.UserModel;
import com.xj.article.ui.mine.presenter.UserPresenter;
import com.xj.article.utils.PreferenceUtils;
import com.xj.article.utils.StatusBarUtil;
import com.xj.article.utils.XClickUtil;
import com.xj.article.utils.XzyAdUtils;
import com.xj.article.widget.OneKeyLoginDialog;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Login screen for carrier one-key login through RichAuth. Its own layout shows the same page
 * as the custom view handed to the SDK's authorization page in getToken.
 */
public class AutoLoginActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {
    @BindView(R.id.tv_activity_login_user_web)
    TextView tvUserWeb;
    @BindView(R.id.tv_activity_login_private_web)
    TextView tvPrivateWeb;
    /**
     * Only read, in returnAutoLoginInfo, where its trimmed text is saved as "user_login_phone";
     * nothing in this class writes its text.
     */
    @BindView(R.id.tv_auto_login_phone_number)//手机号码
            TextView tvPhoneNumber;
    @BindView(R.id.tv_auto_login_phone_number_tips)//运营商
            TextView tvPhoneTips;
    /**
     * At most one dialog is held here: showOneKeyLoginDialog dismisses any earlier one before
     * creating a new one, and the dismiss listener resets the field to null.
     */
    public OneKeyLoginDialog oneKeyLoginDialog;
    @BindView(R.id.cb_activity_login)
    CheckBox cbLogin;
    private String strMap;

    @OnClick(R.id.iv_activity_login_back)
    public void back() {
        finish();
    }

    /**
     * Requires the agreement box to be ticked; when it is not, a short toast is shown and the
     * method returns.
     */
    @OnClick(R.id.btn_activity_login_confirm)
    public void clickLogin() {
        if (!cbLogin.isChecked()) {//没选中，提醒
            ToastUitl.showShort("请勾选同意相关隐私政策和用户协议");
            return;
        }

    }

    @OnClick(R.id.tv_activity_login_private_web)
    public void clickPrivateWeb() {//加载隐私协议
        startActivity(new Intent(AutoLoginActivity.this, PrivateFileWebActivity.class));
    }

    @OnClick(R.id.tv_activity_login_user_web)
    public void clickUserWeb() {//加载用户协议
        startActivity(new Intent(AutoLoginActivity.this, UserFileWebActivity.class));
    }

    /**
     * Finishes after starting LoginActivity so this screen is not left underneath, which matters
     * because the back key does nothing on this activity.
     */
    @OnClick(R.id.btn_activity_enter_login)//选择其他方式登录
    public void clickOtherLogin() {
        startActivity(new Intent(AutoLoginActivity.this, LoginActivity.class));
        this.finish();
    }

    @Override
    public int getLayoutId() {
        // The activity's own content comes from activity_null; the one-key page content is
        // inflated separately from activity_auto_login in getContentView.
        return R.layout.activity_null;
    }

    @Override
    public void initPresenter() {
        // Wires the presenter to this view and the model; the getAutoLoginInfo and
        // getUserInformationInfo requests made below go through this wiring.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        // The flag defaults to false, so a first launch goes through preLogin; once a pre-login
        // has stored true, this screen goes straight to getToken and no longer calls preLogin.
        boolean preLogin = PreferenceUtils.getBoolean(this, "pre_login", false);
        if (preLogin) {//预登录成功，直接调用
            getToken(this);
        } else {
            preLogin(this);
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Errors reach the user only as a short toast; both loading callbacks are empty, so no
        // progress is shown.
        ToastUitl.showShort(msg);
    }

    /**
     * Expects a non-null code and, when it equals ApiCode.SUCCESS_CODE, non-null data. Either way
     * the screen is finished; a failure code only shows the server's message first.
     */
    @Override
    public void returnAutoLoginInfo(BaseDataListBean data) {
        if (data.getCode().equals(ApiCode.SUCCESS_CODE)) {//成功
            if (data.getData().getUserName() != null) {
                PreferenceUtils.putString(MyApplication.context, "username", data.getData().getUserName());
                // The phone is saved only together with a non-null username, taken from
                // tvPhoneNumber's current trimmed text.
                PreferenceUtils.putString(MyApplication.context, "user_login_phone", tvPhoneNumber.getText().toString().trim());
            }
            if (data.getData().getApp_sso_token() != null) {//存在token，进行用户信息验证
                // The token is kept both in preferences and in MyApplication.access_token, and the
                // access_token value is what the request below sends as app_sso_token.
                PreferenceUtils.putString(MyApplication.context, "token", data.getData().getApp_sso_token());
                MyApplication.access_token = data.getData().getApp_sso_token();

                HashMap<String, Object> maps = new HashMap<>();
                maps.put("app_sso_token", MyApplication.access_token);//登录凭证
                // Sends only the token; the VIP flags are set later from the answer in
                // returnUserInformationInfo.
                mPresenter.getUserInformationInfo(maps);
            }
            // Finishes right after sending the request, whether or not a token was present;
            // returnUserInformationInfo also calls finish when its answer succeeds.
            finish();
        } else {
            ToastUitl.showShort(data.getMsg());
            finish();
        }
    }

    /**
     * The back key is swallowed here. Only the back view, the other-login button, the jump to the
     * SMS login or a login result closes this screen.
     */
    @Override
    public void onBackPressed() {
    }

    //获取用户信息
    @Override
    public void returnUserInformationInfo(BaseDataListBean data) {
        // Success here is the literal "200"; on any other code no flag changes and this method
        // does not finish the screen.
        if (data.getCode().equals("200")) {//登录成功
            // Example: memberFlag 1 with memberType "04" gives isVip 1 and isExperienceVip true;
            // memberFlag 1 with any other type gives isVip 1 only; any other flag gives isVip 0
            // and leaves isExperienceVip as it was. memberType must be non-null for members.
            if (data.getData().getMemberFlag() == 1) {//是会员
                if (data.getData().getMemberType().equals("04")) {//体验会员
                    Log.i("XzyAdUtils", "XzyAdUtils:" + "   体验会员");
                    MyApplication.isExperienceVip = true;
                }
                MyApplication.isVip = 1;
            } else {
                MyApplication.isVip = 0;
            }
            finish();//结束登陆页面
        }
    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean data) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean data) {

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean data) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean data) {

    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean data) {

    }

    @Override
    public void returnRegisterInfo(BaseDataListBean data) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean data) {

    }

    @Override
    public void returnLoginInfo(BaseDataListBean data) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean data) {

    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean data) {

    }

    @Override
    public void returnConfigDataInfo(BaseDataListBean data) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean data) {

    }

    @Override
    public void returnContactInfo(BaseDataListBean data) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    /**
     * Called from initView when the pre-login flag is stored, and from both preLogin callbacks,
     * each passing this activity; the ad request is started on this instance, and activity serves
     * as the Intent context.
     */
    public void getToken(final Activity activity) {
        // Whatever the ad outcome (shown, failed or timed out), the SMS login screen
        // LoginTwoActivity is opened, so the login flow never depends on the ad, and this screen
        // closes so that it is not left beneath it.
        XzyAdUtils.INSTANCE.showOtherAd(this, "click", "to_login", new XzyAdUtils.AdCallback() {
            @Override
            public void onSuccess() {
                startActivity(new Intent(activity, LoginTwoActivity.class));
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                startActivity(new Intent(activity, LoginTwoActivity.class));
                finish();
            }

            @Override
            public void onTimeout() {
                startActivity(new Intent(activity, LoginTwoActivity.class));
                finish();
            }
        });


        RichAuth mRichAuth;
        // 广告流程已跳转到短信登录页，这里不再进入一键登录
        if (activity != null) {
            return;
        }
        if (activity != null) {
            mRichAuth = RichAuth.getInstance();


            // Base vertical offset for the SDK page: the number field sits at 245 + 40 = 285 and
            // the login button at 245 + 115 = 360, which places the button 75 below the number.
            int paddingTop = 245;
            UIConfigBuild.Builder Builder = new UIConfigBuild.Builder();

            // The custom view carries the back and SMS-switch buttons whose listeners are set in
            // getContentView.
            Builder.setAuthContentView(getContentView(activity, R.layout.activity_auto_login));
            Builder.setStatusBar(0, true);
            Builder.setFitsSystemWindows(false);
            //设置号码文本颜色
            Builder.setNumberColor(0xff333333);
            //设置号码文本字体大小
            Builder.setNumberSize(22, true);
            //设置号码字段X轴偏移量
            Builder.setNumberOffsetX(0);
            //设置号码字段Y轴偏移量
            Builder.setNumFieldOffsetY(paddingTop + 40);
            //设置登录按钮背景图片
            Builder.setLoginBtnBg(R.drawable.bg_mine_blue_ovle);
            //设置登录按钮文本字体内容
            Builder.setLoginBtnText("本机号码一键登录");
            //设置登录按钮文本字体大小
            Builder.setLoginBtnTextSize(15);
            //设置登录按钮文本字体是否加粗
            Builder.setLoginBtnTextBold(false);
            //设置登录按钮宽度
            Builder.setLoginBtnWidth(300);
            //设置登录按钮高度
            Builder.setLoginBtnHight(44);
            //设置登录按钮字体颜色
            Builder.setLoginBtnTextColor(0xffffffff);
            //设置登录按钮Y轴偏移量
            Builder.setLogBtnOffsetY(paddingTop + 115);
            //设置登录按钮相对于屏幕左边的外边距
            Builder.setLogBtnMarginLeft(40);
            //设置登录按钮相对于屏幕右边的外边距
            Builder.setLogBtnMarginRight(40);
            //设置checkBox是否默认选中
            Builder.setProtocolSelected(false);
            //设置隐私条款未勾选提示方式
            Builder.setUnCheckWay(AuthConstants.AUTHUNCHECKWAY_SECONDAUTHDIALOG);
            //设置勾选框的隐私条款提示语
            Builder.setCheckTipText("请勾选并同意服务条款");
            //设置隐私协议授权页protocol
            Builder.setProtocol("用户协议", "https://api.app.example/app/protocol/user?appCode=wenzhang&channelAbbreviation=umeng");
            //设置隐私协议授权页protocolI
            Builder.setSecondProtocol("隐私政策", "https://api.app.example/app/protocol/privacy?appCode=wenzhang&channelAbbreviation=umeng");
            //设置隐私条款框内容
            Builder.setPrivacyContentText("我已阅读并同意$$运营商条款$$用户协议、隐私政策");
            //设置隐私协议是否添加书名号
            Builder.setPrivacyBookSymbol(true);
            //设置隐私协议基础文字颜色和协议文字颜色
            Builder.setPrivacyColor(ContextCompat.getColor(activity, R.color.main_color), Color.parseColor("#999999"));
            //设置隐私协议框偏移Y轴的距离
            Builder.setPrivacyOffsetY(30);
            //设置隐私协议框相对底部的偏移量
            Builder.setPrivacyOffsetY_B(55);
            //设置隐私协议框相对于屏幕左边的外边距
            Builder.setPrivacyMarginLeft(20);
            //设置隐私协议框相对于屏幕右边的外边距
            Builder.setPrivacyMarginRight(30);
            //设置隐私协议框字体大小
            Builder.setPrivacyTextSize(12);
            //设置条款基础文字颜色和条款文字颜色
            Builder.setClauseBaseColor(0xff999999);
            Builder.setClauseColor(ContextCompat.getColor(activity, R.color.main_color));
            Builder.setIsGravityCenter(false);
            //设置勾选框Location
            Builder.setCheckBoxLocation(0);
            //设置勾选框图片大小
            Builder.setCheckBoxImageWidth(24);
            Builder.setCheckBoxImageheight(24);
            //设置隐私条款页导航栏背景颜色
            Builder.setPrivacyNavBgColor(0xffffffff);
            //设置隐私条款页导航栏文本颜色
            Builder.setPrivacyNavTextColor(Color.parseColor("#666666"));
            //设置隐私条款页导航栏文本字体大小
            Builder.setPrivacyNavTextSize(15);
            Builder.setAuthPageActIn("in_activity", "out_activity");
            Builder.setAuthPageActOut("in_activity", "out_activity");
            Builder.setAutoClosAuthPage(true);
            Builder.setAppLanguageType(0);

            UIConfigBuild configBuild = Builder.build();

            // On a token, the presenter is sent appCode, the carrier token as authToken, the
            // carrier name and the device id from DeviceUtils; a failure only logs and toasts the
            // message.
            mRichAuth.login(activity, new TokenCallback() {
                @Override
                public void onTokenSuccessResult(String token, String carrierName) {
                    RichLogUtil.e("token获取成功");
                    HashMap<String, Object> maps = new HashMap<>();
                    maps.put("appCode", "wenzhang");
                    maps.put("authToken",token);//登录凭证
                    maps.put("carrier",carrierName);
                    maps.put("deviceUniqueCode", DeviceUtils.getUniqueDeviceId());
                    mPresenter.getAutoLoginInfo(maps);

                }

                @Override
                public void onTokenFailureResult(String errorMsg) {
                    RichLogUtil.e("onTokenFailureResult" + errorMsg);
                    Toast.makeText(activity, "获取失败:" + errorMsg, Toast.LENGTH_SHORT).show();
                }


                @Override
                public void onLoginClickComplete(Context context, JSONObject jsonObject) {
                    RichLogUtil.e("onLoginClickComplete");
                }

                @Override
                public void onLoginClickStart(Context context, JSONObject jsonObject) {
                    RichLogUtil.e("onLoginClickStart");
                }

                @Override
                public void onCheckboxCheckedChange(boolean isChecked) {
                    //授权页勾选框实时监听事件 isChecked：当前是否选中 true是 false否
                    RichLogUtil.e("授权页勾选框实时监听事件");
                }

                @Override
                public void onCheckboxChecked(Context context, JSONObject jsonObject) {

                }

                @Override
                public void onAuthLoginListener(Context context) {
                    // context为空时提示勾选条款，否则弹出确认弹窗
                    if (context == null) {
                        Toast.makeText(activity, "请勾选同意服务条款", Toast.LENGTH_SHORT).show();
                    } else {
                        // Unticked terms arrive as a null context and only show a toast; otherwise
                        // the confirmation dialog's confirm button reports consent through
                        // setSecondPrivacyCallback(true).
                        showOneKeyLoginDialog(context);
                    }
                }

                @Override
                public void onPressBackListener(Context context) {
                    Log.e("Tag", "onPressBackListener");
                    // Because onBackPressed on this activity is empty, this callback is what
                    // closes it when the user backs out of the SDK page.
                    finish();
                }

            }, configBuild);
        }
    }

    /**
     * Wraps the layout in a full-screen RelativeLayout that only supplies layout parameters, since
     * inflation uses attachToRoot false; the layout's root must be a RelativeLayout or the cast
     * throws ClassCastException.
     */
    private View getContentView(Context context, final int layout) {
        // 创建一个新的相对位置
        RelativeLayout parent = new RelativeLayout(context);
        parent.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        // 设置自定义布局文件为顶层视图
        RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(context).inflate(layout, parent, false);
        contentView.findViewById(R.id.iv_activity_login_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RichLogUtil.e("退出页面");
                // Closes only the SDK page; this activity stays open.
                RichAuth.getInstance().closeOauthPage();
            }
        });
        TextView tvPhoneNumberTips = contentView.findViewById(R.id.tv_auto_login_phone_number_tips);//手机运营商
        // Codes "1", "2" and "3" set the matching carrier notice; any other code keeps the
        // layout's own text. opr must be non-null, as a switch on a null String throws
        // NullPointerException.
        String opr = RichAuth.getInstance().getOperatorType(context);
        switch (opr) {
            case "1": //中国移动
                tvPhoneNumberTips.setText("手机认证服务由中国移动提供");
                break;
            case "2":
                tvPhoneNumberTips.setText("手机认证服务由中国联通提供");
                break;
            case "3":
                tvPhoneNumberTips.setText("手机认证服务由中国电信提供");
                break;
            default:
                break;
        }
        //点击切换短信登录方式
        contentView.findViewById(R.id.btn_activity_enter_login).setOnClickListener((View v) -> {
            // Starts the SMS login before closing the SDK page and finishing, so the new screen is
            // already requested when both pages go away.
            startActivity(new Intent(this,LoginTwoActivity.class));
            RichAuth.getInstance().closeOauthPage();
            finish();
        });

        return contentView;
    }

    public void preLogin(final Activity activity) {
        // The flag is cleared before the SDK call, so a failure, or a process ended before any
        // callback, leaves it false and the next initView runs preLogin again.
        PreferenceUtils.putBoolean(this, "pre_login", false);

        RichAuth mRichAuth;
        mRichAuth = RichAuth.getInstance();
        mRichAuth.setDebugMode(false);
        // Timeout value 8000 handed to the SDK for the pre-login.
        mRichAuth.setOverTime(8000);
        mRichAuth.preLogin(activity, new PreLoginCallback() {
            @Override
            public void onPreLoginSuccess() {
                RichLogUtil.e("预登录成功");
                // Only success stores true; both callbacks go on to getToken.
                PreferenceUtils.putBoolean(AutoLoginActivity.this, "pre_login", true);
                getToken(activity);
            }

            @Override
            public void onPreLoginFailure(String errorType) {
                // On failure the flow goes on to the SMS login, as getToken does after a success.
                RichLogUtil.e("预登录失败:" + errorType);
                getToken(activity);
            }
        });
    }

    public void showOneKeyLoginDialog(Context context) {
        // Dismiss any earlier dialog first, so this method never leaves two referenced at once.
        if (oneKeyLoginDialog != null) {
            oneKeyLoginDialog.dismiss();
            oneKeyLoginDialog = null;
        }

        oneKeyLoginDialog = new OneKeyLoginDialog(context);
        oneKeyLoginDialog.setOnClickListener(() -> {
            // A click that XClickUtil flags as too fast is ignored; otherwise the dialog closes
            // and RichAuth is told the second privacy consent was given.
            if (!XClickUtil.getInstance().isFastClick()) {
                oneKeyLoginDialog.dismiss();
                RichAuth.getInstance().setSecondPrivacyCallback(true);
            }
        }).setOnBottomDialogDismissListener(() -> {
            if (oneKeyLoginDialog != null) {
                oneKeyLoginDialog = null;
            }
        });
        oneKeyLoginDialog.show();
    }


}

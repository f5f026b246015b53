/*
 * Drives the code-based sign-up screen: getCaptchaCode checks the phone number and asks the server
 * for a code, and clickRegister sends phone, code and password to finish registration. Unlike the
 * presenter route in RegisterActivity, both requests go straight to mModel and are subscribed
 * here, with the subscriptions added to mRxManager; the presenter is never set up and the
 * returnRegister callbacks stay empty. A successful code request starts a 60-second countdown held
 * in countDownTimer, which blocks new code requests until it ends, and onDestroy cancels it. A
 * successful registration closes the screen.
 */
package com.xj.article.ui.mine.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.xj.article.R;
import com.xj.article.api.ApiCode;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseDataStringBean;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.mine.contract.UserContract;
import com.xj.article.ui.mine.model.UserModel;
import com.xj.article.ui.mine.presenter.UserPresenter;
import com.xj.article.utils.DeviceIdUtil;
import com.xj.article.utils.StatusBarUtil;
import com.xj.article.utils.XzyAdUtils;

import java.util.HashMap;
import java.util.Map;

public class RegisterCaptchaActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {

    @BindView(R.id.tv_activity_register_captcha_user_web)
    TextView tvUserWeb;
    @BindView(R.id.tv_activity_register_captcha_private_web)
    TextView tvPrivateWeb;
    @BindView(R.id.et_activity_register_captcha_phone)
    EditText etPhone;
    @BindView(R.id.et_activity_register_captcha_code)
    EditText etCode;
    @BindView(R.id.et_activity_register_captcha_password)
    EditText etPassword;
    @BindView(R.id.tv_activity_register_captcha_get)
    TextView tvGetCode;
    @BindView(R.id.cb_activity_register_captcha)
    CheckBox cbLogin;
    /**
     * Last code returned by the server with the code request; it is also copied into etCode.
     */
    private String verifyCode = "";
    private String strMap;
    /**
     * Non-null while a countdown runs; getCaptchaCode refuses to send while it is set, and
     * onFinish clears it.
     */
    private CountDownTimer countDownTimer;

    /**
     * 打开用户协议界面
     */
    @OnClick(R.id.tv_activity_register_captcha_user_web)
    public void clickUserWeb() {
        startActivity(new Intent(this, UserFileWebActivity.class));
    }

    /**
     * 打开隐私政策界面
     */
    @OnClick(R.id.tv_activity_register_captcha_private_web)
    public void clickPrivateWeb() {
        startActivity(new Intent(this, PrivateFileWebActivity.class));
    }

    /**
     * 点击注册
     */
    @OnClick(R.id.btn_activity_register_captcha_confirm)
    public void clickRegister() {
        if (!cbLogin.isChecked()) {
            ToastUitl.showShort("请勾选同意相关隐私政策和用户协议");
            return;
        }

        // Only the code field is checked for emptiness here; the phone format is checked only in
        // getCaptchaCode, and the password is sent as typed, trimmed.
        if (etCode.getText().toString().trim().isEmpty()) {
            ToastUitl.showShort("请输入验证码");
            return;
        }

        try {
            PackageManager packageManager = this.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo == null) {
                return;
            }
            // The channel comes from manifest meta-data, which needs GET_META_DATA on the lookup;
            // a missing entry sends nothing and shows no message.
            String msg = applicationInfo.metaData.getString("UMENG_CHANNEL");
            if (msg != null) {
                strMap = "";
                // Object-valued to match getCaptchaRegisterInfo's parameter; unlike
                // RegisterActivity it carries the code and a single password, with no repeat
                // field.
                Map<String, Object> strMaps = new HashMap<>();
                strMaps.put("appCode", "wenzhang");
                strMaps.put("deviceUniqueCode", DeviceIdUtil.getRandomUUID());

                strMaps.put("phonenumber", etPhone.getText().toString().trim());
                strMaps.put("channelAbbreviation", msg);
                strMaps.put("code", etCode.getText().toString().trim());
                strMaps.put("isEncrypt", "1");
                // The password enters the map only after MyApplication.md5, with isEncrypt set to
                // "1".
                strMaps.put("password", MyApplication.md5(etPassword.getText().toString().trim()));
                getCaptchaRegisterInfo(strMaps);
            }
        } catch (Exception e) {
            // 读取渠道失败时使用默认渠道
            strMap = "";
            // Fallback for any exception while reading the channel: the same fields, with a fixed
            // channel value.
            Map<String, Object> strMaps = new HashMap<>();
            strMaps.put("appCode", "wenzhang");
            strMaps.put("deviceUniqueCode", DeviceIdUtil.getRandomUUID());
            strMaps.put("phonenumber", etPhone.getText().toString().trim());
            strMaps.put("channelAbbreviation", "huawei");
            strMaps.put("code", etCode.getText().toString().trim());
            strMaps.put("isEncrypt", "1");
            strMaps.put("password", MyApplication.md5(etPassword.getText().toString().trim()));
            getCaptchaRegisterInfo(strMaps);
        }
    }

    @OnClick(R.id.iv_activity_register_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_activity_register_captcha_get)
    public void getCaptchaCode() {
        if (etPhone.getText().toString().trim().isEmpty()) {
            ToastUitl.showShort("请输入手机号");
            return;
        }

        // Exactly 11 characters are required after trimming; for example "12345" fails here, and
        // so does a 12-character entry. Only the length is checked, not the content.
        if (etPhone.getText().toString().trim().length() != 11) {
            ToastUitl.showShort("请输入正确的手机号");
            return;
        }

        // A running countdown makes further taps return silently, so no second code request goes
        // out until onFinish clears the timer.
        if (countDownTimer != null) {
            return;
        }

        Map<String, Object> strMaps = new HashMap<>();
        strMaps.put("appCode", "wenzhang");
        strMaps.put("phonenumber", etPhone.getText().toString().trim());
        // No code or password goes with this request, only the app, phone and device fields.
        strMaps.put("deviceUniqueCode", DeviceIdUtil.getRandomUUID());
        getCaptchaRegInfo(strMaps);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_captcha;
    }

    /**
     * Left empty: this screen never calls mPresenter, using mModel directly in getCaptchaRegInfo
     * and getCaptchaRegisterInfo.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        XzyAdUtils.INSTANCE.showOtherAd(this, "activity_reg_captcha");
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnLoginInfo(BaseDataListBean baseDataListBean) {

    }

    public void onCaptchaRegSuccess(BaseDataListBean baseDataListBean) {
        // On success the countdown starts even if the response has no captcha; when it has one, it
        // is stored, typed into etCode and shown in a toast, so the user need not enter it. Any
        // other code just shows the server message.
        if (baseDataListBean.getCode().equals(ApiCode.SUCCESS_CODE)) {
            ToastUitl.showShort("验证码已发送");
            startCountDown();
            if (baseDataListBean.getData() != null && baseDataListBean.getData().getCaptcha() != null) {
                verifyCode = baseDataListBean.getData().getCaptcha();
                etCode.setText(verifyCode);
                ToastUitl.showShort("安全环境下，验证码：" + verifyCode);
            }
        } else {
            ToastUitl.showShort(baseDataListBean.getMsg());
        }
    }

    /**
     * Code and registration results arrive through onCaptchaRegSuccess and
     * onCaptchaRegisterSuccess instead, so these contract callbacks stay empty.
     */
    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean baseDataStringBean) {
    }

    @Override
    public void returnRegisterInfo(BaseDataListBean baseDataListBean) {
    }

    /**
     * Result of the registration request: success toasts the message and finishes; otherwise the
     * form stays for another try.
     */
    public void onCaptchaRegisterSuccess(BaseDataListBean baseDataListBean) {
        if (baseDataListBean.getCode().equals(ApiCode.SUCCESS_CODE)) {
            ToastUitl.showShort(baseDataListBean.getMsg());
            finish();
        } else {
            ToastUitl.showShort(baseDataListBean.getMsg());
        }
    }

    /**
     * Shared error path for both requests; it only toasts, so the countdown is not started when
     * the code request fails.
     */
    public void onCaptchaRegisterError(String msg) {
        ToastUitl.showShort(msg);
    }

    @Override
    public void returnAutoLoginInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnContactInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnConfigDataInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a running countdown so its onTick and onFinish don't touch views after the
        // screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void getCaptchaRegInfo(Map<String, Object> maps) {
        // The subscription is registered with mRxManager; RxSubscriber routes a response to
        // _onNext and a failure, as a message string, to _onError.
        mRxManager.add(mModel.getCaptchaRegInfo(maps).subscribe(new RxSubscriber<BaseDataListBean>(this, false) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void _onNext(BaseDataListBean model) {
                onCaptchaRegSuccess(model);
            }

            @Override
            protected void _onError(String message) {
                onCaptchaRegisterError(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    private void getCaptchaRegisterInfo(Map<String, Object> maps) {
        // Same wiring as getCaptchaRegInfo, but for the registration call and its result handler.
        mRxManager.add(mModel.getCaptchaRegisterInfo(maps).subscribe(new RxSubscriber<BaseDataListBean>(this, false) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void _onNext(BaseDataListBean model) {
                onCaptchaRegisterSuccess(model);
            }

            @Override
            protected void _onError(String message) {
                onCaptchaRegisterError(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    private void startCountDown() {
        // Cancelling any previous timer keeps a single countdown running, so two timers never
        // write to tvGetCode.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 60 000 ms in total with a tick each 1000 ms.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds by integer division: 42 900 ms left shows 42s. Disabling on each
                // tick keeps the button off for the whole countdown.
                tvGetCode.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
                tvGetCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                tvGetCode.setText("获取验证码");
                tvGetCode.setEnabled(true);
                // Clearing the field here is what lets getCaptchaCode send again.
                countDownTimer = null;
            }
        }.start();
    }
}

/*
 * Password-reset screen: the user enters a phone number, requests an SMS verification code, and
 * then submits that code with a new password. Both requests go out as parameter maps through
 * UserPresenter, and the results come back through the UserContract.View callbacks. Of those
 * callbacks, only returnRegisterVerifyInfo, returnChangePasswordInfo and showErrorTip act here. A
 * successful code request starts a 60-second countdown that disables the code button. A successful
 * reset empties the token in memory and in preferences and then closes the screen. onDestroy
 * cancels the timer.
 */
package com.xj.article.ui.mine.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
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
import com.xj.article.utils.PreferenceUtils;
import com.xj.article.utils.StatusBarUtil;

import java.util.HashMap;

public class ForgetPasswordActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View{

    @BindView(R.id.cb_activity_forget)
    CheckBox cbLogin;
    @BindView(R.id.btn_activity_forget_get_verify_code)
    TextView btnGetVerifyCode;
    @BindView(R.id.et_activity_forget_password)
    EditText etPassword;
    @BindView(R.id.et_activity_forget_phone)
    EditText etPhone;
    @BindView(R.id.et_activity_forget_verify_code)
    EditText etVerifyCode;
    private String strMap;

    @OnClick(R.id.iv_activity_forget_back)
    public void back(){
        finish();
    }

    @OnClick(R.id.tv_activity_forget_private_web)
    public void clickPrivateWeb(){
        startActivity(new Intent(ForgetPasswordActivity.this, PrivateFileWebActivity.class));
    }

    @OnClick(R.id.tv_activity_forget_user_web)
    public void clickUserWeb(){
        startActivity(new Intent(ForgetPasswordActivity.this, UserFileWebActivity.class));
    }

    @OnClick(R.id.btn_activity_forget_confirm)
    public void clickConfirm() {
        // Nothing is sent unless the agreement box is checked, and the return keeps the field
        // check below from running.
        if (!cbLogin.isChecked()){
            ToastUitl.showShort("请勾选同意相关隐私政策和用户协议");
            return;
        }if (etPhone.getText().toString().equals("")||etPassword.getText().toString().equals("")||etVerifyCode.getText().toString().equals("")){
            ToastUitl.showShort("必须输入选项不可以为空");
        }else {
            strMap = "";
            HashMap<String, Object> map = new HashMap<>();
            // The reset request and the code request both carry the same appCode.
            map.put("appCode", "wenzhang");
            map.put("code",etVerifyCode.getText().toString().trim());
            map.put("phonenumber",etPhone.getText().toString().trim());
            map.put("isEncrypt", "1");
            // The password goes out as its md5 digest, paired with isEncrypt "1".
            map.put("password", MyApplication.md5(etPassword.getText().toString().trim()));

            // The outcome arrives later through returnChangePasswordInfo.
            mPresenter.getChangePasswordInfo(map);
        }
    }

    @OnClick(R.id.btn_activity_forget_get_verify_code)
    public void clickGetVerifyCode(){

        // No local check runs on the phone number; the server's answer comes back through
        // returnRegisterVerifyInfo.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", "wenzhang");
        map.put("phonenumber",etPhone.getText().toString().trim());

        mPresenter.getRegisterVerifyInfo(map);

    }

    /**
     * Counts down 60000 ms in 1000 ms steps. It starts only after the server confirms that a code
     * was sent, so a failed request leaves the button usable.
     */
    private final CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

            // The button stays unclickable on every tick. The label shows whole seconds left: for
            // example, 42500 ms remaining gives 42500 / 1000 = 42 in the text.
            btnGetVerifyCode.setClickable(false);
            btnGetVerifyCode.setTextColor(getResources().getColor(R.color.tv_desc_color_a1a1a1));
            btnGetVerifyCode.setText("重新获取" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Re-enables the button and restores its color so another code can be requested.
            btnGetVerifyCode.setClickable(true);
            btnGetVerifyCode.setTextColor(getResources().getColor(R.color.indicator_blue));
            btnGetVerifyCode.setText("重新获取");
        }
    };

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model; this must happen before any mPresenter
        // request is made.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(ForgetPasswordActivity.this);
    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean registerInfo) {
        // Success means the code equals ApiCode.SUCCESS_CODE. For any other code only a generic
        // toast appears, not the server message.
        if (registerInfo.getCode().equals(ApiCode.SUCCESS_CODE)){
            timer.start();
            ToastUitl.showShort(" " + registerInfo.getMsg());
        }else{
            ToastUitl.showShort("获取失败");
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }


    @Override
    public void returnChangePasswordInfo(BaseDataListBean changePassword) {
        if (changePassword.getCode().equals(ApiCode.SUCCESS_CODE)){
            ToastUitl.showShort("修改密码成功 请重新登陆");
            // Emptying both the in-memory token and the saved "token" preference ends the session,
            // so the user has to log in again.
            MyApplication.access_token="";
            PreferenceUtils.putString(MyApplication.context, "token", "");
            finish();
        }else{
            ToastUitl.showShort("修改失败");
        }

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean questionInfo) {

    }

    @Override
    public void returnAutoLoginInfo(BaseDataListBean questionInfo) {

    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean questionInfo) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean questionInfo) {

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean questionInfo) {

    }

    @Override
    public void returnLoginInfo(BaseDataListBean questionInfo) {

    }


    @Override
    public void returnRegisterInfo(BaseDataListBean registerInfo) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean payStatus) {

    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean questionInfo) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean lJurisdictionInfo) {

    }

    @Override
    public void returnConfigDataInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnContactInfo(BaseDataListBean questionInfo) {

    }

    @Override
    public void showErrorTip(String msg) {
        // Presenter errors reach the user as a short toast.
        ToastUitl.showShort(msg);
    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean questionInfo) {

    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops later ticks from touching the button once the activity is gone.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }
}

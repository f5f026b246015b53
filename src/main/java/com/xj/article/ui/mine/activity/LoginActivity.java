/*
 * Login screen for phone and password, with links to the policy pages, password reset and the two
 * registration screens. initView starts AutoLoginActivity and finishes this activity at once, then
 * requests an ad. The login path runs from clickLogin through the presenter to returnLoginInfo,
 * which saves the user name, phone and token and then queries the user's profile.
 * returnUserInformationInfo sets the app-wide VIP flags in MyApplication and closes the screen.
 * returnAutoLoginInfo saves the same values but finishes as soon as the code is a success.
 */
package com.xj.article.ui.mine.activity;

import android.content.Intent;
import android.util.Log;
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
import com.xj.article.utils.XzyAdUtils;

import java.util.HashMap;

public class LoginActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View{

    @BindView(R.id.cb_activity_login)
    CheckBox cbLogin;
    @BindView(R.id.et_activity_login_password)
    EditText tvPassword;
    @BindView(R.id.et_activity_login_phone)
    EditText tvPhone;
    @BindView(R.id.tv_activity_login_private_web)
    TextView tvPrivateWeb;
    @BindView(R.id.tv_activity_login_user_web)
    TextView tvUserWeb;

    private String strMap;

    @OnClick(R.id.iv_activity_login_back)
    public void back(){
        finish();
    }

    @OnClick(R.id.btn_activity_login_auto_confirm)
    public void clickAutoLogin(){
    }

    @OnClick(R.id.btn_activity_login_confirm)
    public void clickLogin(){

        // The agreement box must be checked before credentials are sent. Unlike the reset screen,
        // this screen does not check for empty fields.
        if (!cbLogin.isChecked()){
            ToastUitl.showShort("请勾选同意相关隐私政策和用户协议");

            return;
        }
        strMap = "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", "wenzhang");
        map.put("phonenumber",tvPhone.getText().toString().trim());
        map.put("isEncrypt", "1");
        // Same password handling as the reset screen: the md5 digest plus isEncrypt "1".
        map.put("password", MyApplication.md5(tvPassword.getText().toString().trim()));

        // The reply arrives through returnLoginInfo.
        mPresenter.getLoginInfo(map);

    }

    @OnClick(R.id.tv_activity_login_private_web)
    public void clickPrivateWeb(){
        startActivity(new Intent(LoginActivity.this, PrivateFileWebActivity.class));
    }

    @OnClick(R.id.tv_activity_login_user_web)
    public void clickUserWeb(){
        startActivity(new Intent(LoginActivity.this, UserFileWebActivity.class));
    }

    // 忘记密码
    @OnClick(R.id.tv_activity_login_forget_password)
    public void clickForgetPassword(){
        startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
    }

    @OnClick(R.id.btn_activity_login_reg_confirm)
    public void clickEnterReg(){
        // The flag is read on every tap, so a change made elsewhere in the app takes effect on the
        // next click.
        if (MyApplication.isSmsOpen){
            // 短信校验 注册
            startActivity(new Intent(LoginActivity.this, RegisterCaptchaActivity.class));
        }else{
            // 快速注册
            startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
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
    public void returnLoginInfo(BaseDataListBean loginInfo) {
        if (loginInfo.getCode().equals(ApiCode.SUCCESS_CODE)) {
            // The name and phone are saved only when the response carries a user name. The phone
            // comes from the input field, not from the response.
            if (loginInfo.getData().getUserName() != null) {
                // 保存用户名 token
                PreferenceUtils.putString(MyApplication.context, "username", loginInfo.getData().getUserName());
                PreferenceUtils.putString(MyApplication.context, "user_login_phone", tvPhone.getText().toString().trim());
            }
            // A non-null token goes into the "token" preference and into
            // MyApplication.access_token, and the profile query sends it as app_sso_token. Without
            // a token, no query runs and the screen stays open.
            if (loginInfo.getData().getApp_sso_token() != null) {
                PreferenceUtils.putString(MyApplication.context, "token", loginInfo.getData().getApp_sso_token());
                MyApplication.access_token= loginInfo.getData().getApp_sso_token();

                // 查询个人信息
                HashMap<String, Object> map = new HashMap<>();
                map.put("app_sso_token", MyApplication.access_token);

                mPresenter.getUserInformationInfo(map);
            }
        } else {
            // On failure the server's own message is shown.
            ToastUitl.showShort(loginInfo.getMsg());
        }
    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean loginInfo) {

    }

    @Override
    public void returnAutoLoginInfo(BaseDataListBean autoLoginInfo) {
        if (autoLoginInfo.getCode().equals(ApiCode.SUCCESS_CODE)) {
            if (autoLoginInfo.getData().getUserName() != null) {
                // 保存用户名
                PreferenceUtils.putString(MyApplication.context, "username", autoLoginInfo.getData().getUserName());
                // Unlike returnLoginInfo, the phone here is taken from the response.
                PreferenceUtils.putString(MyApplication.context, "user_login_phone", autoLoginInfo.getData().getPhonenumber());
            }
            if (autoLoginInfo.getData().getApp_sso_token() != null) {
                PreferenceUtils.putString(MyApplication.context, "token", autoLoginInfo.getData().getApp_sso_token());
                MyApplication.access_token= autoLoginInfo.getData().getApp_sso_token();

                // 查询个人信息
                HashMap<String, Object> map = new HashMap<>();
                map.put("app_sso_token", MyApplication.access_token);

                mPresenter.getUserInformationInfo(map);
            }

            // finish() here does not wait for the profile reply that was just requested.
            finish();

        } else {
                ToastUitl.showShort(autoLoginInfo.getMsg());
        }
    }

    @Override
    public void returnRegisterInfo(BaseDataListBean registerInfo) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean registerInfo) {

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(LoginActivity.this);
        //跳出登陆界面
        startActivity(new Intent(LoginActivity.this, AutoLoginActivity.class));
        // finish() only marks the activity as finishing, so the ad call below still runs with this
        // activity.
        finish();

        XzyAdUtils.INSTANCE.showOtherAd(this,"activity_login");
    }

    @Override
    public void returnQuestionInfo(BaseDataListBean questionInfo) {

    }

    @Override
    public void returnConfigDataInfo(BaseDataListBean questionInfo) {

    }

    @Override
    public void returnContactInfo(BaseDataListBean contactInfo) {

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
    public void returnPayStatusInfo(BaseDataListBean payStatus) {

    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean vipJurisdiction) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean lJurisdictionInfo) {
        // Any code other than "200" leaves the VIP flags untouched and the screen open.
        if (lJurisdictionInfo.getCode().equals("200")){
            // memberFlag 1 sets isVip to 1, and memberType "04" also sets isExperienceVip; any
            // other flag sets isVip to 0. This method only ever sets isExperienceVip to true, so
            // an earlier true value remains.
            if (lJurisdictionInfo.getData().getMemberFlag()==1){
                if (lJurisdictionInfo.getData().getMemberType().equals("04")){
                    Log.i("XzyAdUtils","XzyAdUtils:   体验会员");
                    MyApplication.isExperienceVip = true;
                }
                MyApplication.isVip = 1;
            }else{
                MyApplication.isVip = 0;
            }

            finish();
        }
    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean changePassword) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

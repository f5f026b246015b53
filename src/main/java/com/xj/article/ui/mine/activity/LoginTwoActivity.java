/*
 * Login screen. clickLogin needs the consent checkbox to be ticked; it hashes the password and
 * sends the phone and password through the presenter. At startup initView requests the
 * app_sms_open config. Its reply sets MyApplication.isSmsOpen, which decides which registration
 * screen clickEnterReg opens. When login succeeds, the reply's user name, phone and token are
 * saved to preferences and MyApplication, and a user-info request follows. That reply sets the
 * global VIP flags and closes the screen. Several other callbacks are left empty.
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

public class LoginTwoActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {
    @BindView(R.id.tv_activity_login_user_web)
    TextView tvUserWeb;
    @BindView(R.id.tv_activity_login_private_web)
    TextView tvPrivateWeb;
    @BindView(R.id.et_activity_login_phone)
    EditText tvPhone;
    @BindView(R.id.et_activity_login_password)
    EditText tvPassword;
    @BindView(R.id.cb_activity_login)
    CheckBox cbLogin;
    private  String strMap;
    /**
     * LoginTwoActivity_ViewBinding requires every bound id to be in this layout, including the
     * back, forget-password and register views.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_login_two;
    }

    @OnClick(R.id.iv_activity_login_back)
    public void back(){
        finish();
    }

    @OnClick(R.id.btn_activity_login_confirm)
    public void clickLogin(){
        // Nothing is sent until the checkbox is ticked. The toast asks the user to agree to the
        // privacy policy and the user agreement.
        if (!cbLogin.isChecked()){
            ToastUitl.showShort("请勾选同意相关隐私政策和用户协议");
            return;
        }
        strMap = "";
        HashMap<String,Object> map = new HashMap<>();
        map.put("appCode", "wenzhang");
        // The input is only trimmed, not checked. An empty phone number or password is still sent,
        // and the server's reply decides the result.
        map.put("phonenumber", tvPhone.getText().toString().trim());
        map.put("isEncrypt", "1");
        // The password goes through MyApplication.md5, and "isEncrypt" is sent as "1" with
        // it. Change the two together.
        map.put("password", MyApplication.md5(tvPassword.getText().toString().trim()));
        // The reply arrives in returnLoginInfo.
        mPresenter.getLoginInfo(map);
    }

    @OnClick(R.id.tv_activity_login_private_web)
    public void clickPrivateWeb(){
        Intent intent = new Intent(this, PrivateFileWebActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_activity_login_user_web)
    public void clickUserWeb(){
        Intent intent = new Intent(this, UserFileWebActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_activity_login_forget_password)
    public void clickForgetPassword(){
        Intent intent = new Intent(this, ForgetPasswordActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_activity_login_reg_confirm)
    public void clickEnterReg(){
        // This reads the global flag set in returnConfigDataInfo. Until that response arrives, it
        // keeps whatever value it had before.
        if (MyApplication.isSmsOpen){
            Intent intent = new Intent(this, RegisterCaptchaActivity.class);
            startActivity(intent);
        }else {
            Intent intent = new Intent(this, RegisterActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model. The mPresenter requests in initView and the
        // click handlers depend on this having run.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        // The response lands in returnConfigDataInfo and decides which registration screen
        // clickEnterReg opens.
        getSmsConfig();//获取配置信息 ， 是否开启短信验证
        XzyAdUtils.INSTANCE.showOtherAd(this, "activity_login");
    }

    /**
     * showLoading and stopLoading are empty, so requests show no progress indicator. showErrorTip
     * only shows a short toast.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }
    /**
     * 获取配置信息
     */
    private  void getSmsConfig(){
        // Uses the same appCode as the login request. configKey selects which server setting comes
        // back through returnConfigDataInfo.
        HashMap<String,Object> map = new HashMap<>();
        map.put("appCode", "wenzhang");
        map.put("configKey", "app_sms_open");
        mPresenter.getConfigDataInfo(map);
    }

    @Override
    public void returnConfigDataInfo(BaseDataListBean data) {
        // A null or empty value leaves MyApplication.isSmsOpen as it was. "1" turns SMS
        // registration on, and any other non-empty value, for example "0", turns it off.
        if (data.getData().getConfigValue()!=null && !data.getData().getConfigValue().equals("")){
            if (data.getData().getConfigValue().equals("1")){
                MyApplication.isSmsOpen = true;
            }else {
                MyApplication.isSmsOpen = false;
            }
        }
    }

    @Override
    public void returnRegisterInfo(BaseDataListBean data) {

    }

    @Override
    public void returnLoginInfo(BaseDataListBean data) {
        // Any code other than ApiCode.SUCCESS_CODE only shows the server's message, and the screen
        // stays open.
        if (data.getCode().equals(ApiCode.SUCCESS_CODE)){
            // The user name and the phone typed on this screen are saved together, and only when
            // the reply includes a user name.
            if (data.getData().getUserName()!=null){
                PreferenceUtils.putString(MyApplication.context,"username",data.getData().getUserName());
                PreferenceUtils.putString(MyApplication.context,"user_login_phone", tvPhone.getText().toString().trim());
            }
            // The token is kept both in preferences and in MyApplication.access_token. The
            // user-info request, and so the finish that follows it, happens only when a token came
            // back. A successful reply with no token leaves the screen open.
            if (data.getData().getApp_sso_token()!=null) {
                PreferenceUtils.putString(MyApplication.context, "token", data.getData().getApp_sso_token());
                MyApplication.access_token = data.getData().getApp_sso_token();
                HashMap<String,Object> map = new HashMap<>();
                map.put("app_sso_token",MyApplication.access_token);
                mPresenter.getUserInformationInfo(map);
            }
        }else {
            ToastUitl.showShort(data.getMsg());
        }
    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean data) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean data) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean data) {

    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean data) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean data) {

    }

    @Override
    public void returnContactInfo(BaseDataListBean data) {

    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean data) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean data) {
        // Only a "200" reply updates the flags and closes the screen. Any other code leaves
        // everything as it was and shows nothing.
        if (data.getCode().equals("200")){
            // memberFlag 1 marks a member. Member type "04" also sets isExperienceVip to true, and
            // the non-member branch does not clear it.
            if (data.getData().getMemberFlag() == 1){
                if (data.getData().getMemberType().equals("04")){
                    Log.i("XzyAdUtils","XzyAdUtils:   体验会员");
                    MyApplication.isExperienceVip = true;
                }
                MyApplication.isVip = 1;
            }else {
                MyApplication.isVip = 0;
            }
            // finish runs after the global flags are set, so the screen underneath sees the
            // updated MyApplication state.
            finish();
        }
    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean data) {

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean data) {

    }

    @Override
    public void returnAutoLoginInfo(BaseDataListBean data) {
        // Stores the same values as returnLoginInfo, except the phone comes from the reply instead
        // of the input field. On success the screen finishes right after sending the user-info
        // request, without waiting for its reply.
        if (data.getCode().equals(ApiCode.SUCCESS_CODE)){
            if (data.getData().getUserName()!=null){
                PreferenceUtils.putString(MyApplication.context,"username",data.getData().getUserName());
                PreferenceUtils.putString(MyApplication.context,"user_login_phone", data.getData().getPhonenumber());
            }
            if (data.getData().getApp_sso_token()!=null) {
                PreferenceUtils.putString(MyApplication.context, "token", data.getData().getApp_sso_token());
                MyApplication.access_token = data.getData().getApp_sso_token();
                HashMap<String,Object> map = new HashMap<>();
                map.put("app_sso_token",MyApplication.access_token);
                mPresenter.getUserInformationInfo(map);
            }
            finish();
        }else {
            ToastUitl.showShort(data.getMsg());
        }
    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean data) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

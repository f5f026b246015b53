/*
 * Drives the password sign-up screen: the user ticks the agreement box, enters a phone number and
 * a password twice, and clickRegister builds a parameter map that it hands to the presenter's
 * getRegisterInfo. The channel value in that map comes from the app's manifest meta-data, with a
 * fixed fallback when reading it throws. The answer comes back through the UserContract.View
 * callback returnRegisterInfo, which toasts the server message and closes the screen on success.
 * The two links open the user agreement and privacy policy pages, and the fields are filled by the
 * generated RegisterActivity_ViewBinding.
 */
package com.xj.article.ui.mine.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.CheckBox;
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
import com.xj.article.utils.DeviceIdUtil;
import com.xj.article.utils.StatusBarUtil;
import com.xj.article.utils.XzyAdUtils;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {
    @BindView(R.id.tv_activity_register_user_web)
    TextView tvUserWeb;
    @BindView(R.id.tv_activity_register_private_web)
    TextView tvPrivateWeb;
    @BindView(R.id.et_activity_register_phone)
    TextView tvPhone;
    @BindView(R.id.et_activity_register_password)
    TextView tvPassword;
    @BindView(R.id.et_activity_register_repassword)
    TextView tvRePassword;
    @BindView(R.id.cb_activity_register)
    CheckBox cbLogin;
    private String strMap;
    /**
     * Filled by returnRegisterVerifyInfo; starts empty and keeps its last value when a response
     * carries no data.
     */
    private String verifyCode = "";

    /**
     * 打开用户协议界面
     */
    @OnClick(R.id.tv_activity_register_user_web)
    public void clickUserWeb() {
        startActivity(new Intent(this, UserFileWebActivity.class));
    }

    /**
     * 打开隐私政策界面
     */
    @OnClick(R.id.tv_activity_register_private_web)
    public void clickPrivateWeb() {
        startActivity(new Intent(this, PrivateFileWebActivity.class));
    }

    /**
     * 点击注册
     */
    @OnClick(R.id.btn_activity_register_confirm)
    public void clickRegister() {
        // The agreement box is checked first, so an unticked box stops the flow before any field
        // is compared.
        if (!cbLogin.isChecked()) {
            ToastUitl.showShort("请勾选同意相关隐私政策和用户协议");
            return;
        }
        // Both passwords are trimmed before comparing, so surrounding spaces don't count; two
        // empty fields are equal and still go on to the request.
        if (tvPassword.getText().toString().trim().equals(tvRePassword.getText().toString().trim())) {

            try {
                PackageManager packageManager = this.getPackageManager();
                // GET_META_DATA is needed for metaData to be filled on the returned
                // ApplicationInfo.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo == null) {
                    return;
                }
                String msg = applicationInfo.metaData.getString("UMENG_CHANNEL");
                // With no channel entry in the meta-data, nothing is sent and no message is shown.
                if (msg != null) {
                    strMap = "";
                    Map<String, String> strMaps = new HashMap<String, String>();
                    strMaps.put("appCode", "wenzhang");
                    strMaps.put("deviceUniqueCode", DeviceIdUtil.getRandomUUID());

                    strMaps.put("phonenumber", tvPhone.getText().toString().trim());
                    strMaps.put("channelAbbreviation", msg);
                    // Both passwords go through MyApplication.md5 before they enter the map, and
                    // isEncrypt is sent as "1" alongside them.
                    strMaps.put("isEncrypt", "1");
                    strMaps.put("password", MyApplication.md5(tvPassword.getText().toString().trim()));//密码
                    strMaps.put("repassword", MyApplication.md5(tvRePassword.getText().toString().trim()));//密码
                    mPresenter.getRegisterInfo(strMaps);
                }
            } catch (Exception e) {
                // 读取渠道失败时使用默认渠道
                strMap = "";
                // Same map as the try branch, but with a fixed fallback channel value; reached
                // when the package lookup or the meta-data read throws.
                Map<String, String> strMaps = new HashMap<String, String>();
                strMaps.put("appCode", "wenzhang");
                strMaps.put("deviceUniqueCode", DeviceIdUtil.getRandomUUID());
                strMaps.put("phonenumber", tvPhone.getText().toString().trim());
                strMaps.put("channelAbbreviation", "huawei");
                strMaps.put("isEncrypt", "1");
                strMaps.put("password", MyApplication.md5(tvPassword.getText().toString().trim()));//密码
                strMaps.put("repassword", MyApplication.md5(tvRePassword.getText().toString().trim()));//密码
                mPresenter.getRegisterInfo(strMaps);
            }
        } else {
            ToastUitl.showShort("两次的密码不同");
        }


    }

    @OnClick(R.id.iv_activity_register_back)
    public void back() {
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initPresenter() {
        // Hands this view and mModel to the presenter before any click can send a request through
        // mPresenter.
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        // The string is the placement key passed to the ad helper for this screen.
        XzyAdUtils.INSTANCE.showOtherAd(this, "activity_reg");
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * This screen only sends the register request, so the other UserContract.View callbacks are
     * left empty.
     */
    @Override
    public void returnConfigDataInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnLoginInfo(BaseDataListBean baseDataListBean) {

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
    public void returnRegisterInfo(BaseDataListBean baseDataListBean) {
        // A success code toasts the server message and finishes, returning to the previous screen;
        // any other code only toasts the message and keeps the form for another try.
        if (baseDataListBean.getCode().equals(ApiCode.SUCCESS_CODE)) {
            ToastUitl.showShort(baseDataListBean.getMsg());
            finish();
        } else {
            ToastUitl.showShort(baseDataListBean.getMsg());
        }
    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean baseDataStringBean) {
        if (baseDataStringBean.getData() != null) {
            verifyCode = baseDataStringBean.getData();
        }
    }
}

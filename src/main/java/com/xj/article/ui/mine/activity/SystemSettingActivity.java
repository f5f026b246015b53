/*
 * Settings screen that shows the app version and, for a signed-in user, buttons to log out or
 * delete the account. A user counts as signed in only when MyApplication.access_token is
 * non-empty. Logging out is handled locally: it clears the token in memory and in preferences
 * under the key token, then closes the screen. Account deletion goes through a confirmation dialog
 * to UserPresenter.getLoginOffMemberInfo. Its result comes back to returnLoginOffMemberInfo, which
 * on success clears the token the same way. The other UserContract.View callbacks are left empty
 * here.
 */
package com.xj.article.ui.mine.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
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
import com.blankj.utilcode.util.AppUtils;
import com.xj.article.utils.PreferenceUtils;
import com.xj.article.utils.StatusBarUtil;
import com.xj.article.widget.DialogUtil;

import java.util.HashMap;

/**
 * Implements the whole UserContract.View, but acts only on the account-deletion result.
 */
public class SystemSettingActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {
    /**
     * These fields are assigned directly by SystemSettingActivity_ViewBinding from the same
     * package, so they cannot be private.
     */
    @BindView(R.id.btn_activity_set_out_login)
    Button btnOutLogin;
    @BindView(R.id.btn_activity_set_delete_user)
    Button btnDelete;
    @BindView(R.id.tv_fragment_mine_version)
    TextView tvVersion;


    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter, so its requests can report back through
        // the return methods below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        tvVersion.setText(AppUtils.getAppVersionName());
        // Visibility is decided once, here. An access_token equal to the empty string hides both
        // account buttons, and the check is not repeated while the screen stays open.
        if (MyApplication.access_token.equals("")) {
            btnOutLogin.setVisibility(View.GONE);
            btnDelete.setVisibility(View.GONE);
        } else {
            btnOutLogin.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_activity_login_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_activity_set_out_login)
    public void clickOutLogin() {
        // A new dialog is built on every tap. Its cancel and confirm views are looked up on that
        // instance, so the listeners attach only to this dialog.
        final Dialog dialogOutLogin = DialogUtil.showMineChangeOutLogin(this);
        dialogOutLogin.show();

        TextView tvCancel = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
        TextView tvConfirm = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogOutLogin != null) {
                    dialogOutLogin.cancel();
                }
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogOutLogin != null) {
                    dialogOutLogin.cancel();
                }
                // Clears both the in-memory token and the stored one; no server request is made
                // for logging out.
                MyApplication.access_token = "";
                PreferenceUtils.putString(MyApplication.context,"token", "");
                ToastUitl.showShort("退出成功");
                finish();
            }
        });
    }

    @OnClick(R.id.btn_activity_set_delete_user)
    public void outOffLogin() {
        // Guards against a tap with no token, even though initView hides this button in that case.
        if (MyApplication.access_token.equals("")) {
            ToastUitl.showShort("获取不到用户信息，请先登录");
        } else {
            final Dialog dialogOffLogin = DialogUtil.showMineChangeOutLoginOffAllUser(this);
            dialogOffLogin.show();

            TextView tvCancel = dialogOffLogin.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
            TextView tvConfirm = dialogOffLogin.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialogOffLogin != null) {
                        dialogOffLogin.cancel();
                    }
                }
            });

            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialogOffLogin != null) {
                        dialogOffLogin.cancel();
                    }
                    // The request carries the token, the fixed app code and the phone number
                    // stored under username, which falls back to an empty string if nothing was
                    // saved.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("app_sso_token", MyApplication.access_token);
                    params.put("appCode", "wenzhang");
                    params.put("phonenumber", PreferenceUtils.getString(MyApplication.context,"username",""));
                    // Returns without waiting; the outcome arrives later in
                    // returnLoginOffMemberInfo.
                    mPresenter.getLoginOffMemberInfo(params);
                }
            });
        }
    }

    /**
     * The loading and error hooks do nothing on this screen, so no progress or error text is shown
     * through them.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * These result callbacks are ignored on this screen.
     */
    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean baseBeanList) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean baseBeanList) {

    }

    @Override
    public void returnLoginInfo(BaseDataListBean baseBeanList) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean baseBeanList) {

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean baseBeanList) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean baseBeanList) {

    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean baseBeanList) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean userDataInformationBean) {

    }

    @Override
    public void returnConfigDataInfo(BaseDataListBean upFileBean) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean baseBeanList) {

    }

    @Override
    public void returnAutoLoginInfo(BaseDataListBean baseBeanList) {

    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean baseDataListBean) {
        // Success means the code equals ApiCode.SUCCESS_CODE. In that case the token is cleared
        // exactly as on logout, and the server's message is shown before the screen closes.
        if (baseDataListBean.getCode().equals(ApiCode.SUCCESS_CODE)) {
            MyApplication.access_token = "";
            PreferenceUtils.putString(MyApplication.context,"token", "");
            ToastUitl.showShort(baseDataListBean.getMsg());
            finish();
        } else {
            // On failure the screen stays open and shows the server's message with a
            // deletion-failed suffix appended.
            ToastUitl.showShort(baseDataListBean.getMsg() + "注销失败");
        }
    }

    /**
     * Registration and contact results are likewise unused here.
     */
    @Override
    public void returnRegisterInfo(BaseDataListBean baseBeanList) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean baseBeanList) {

    }

    @Override
    public void returnContactInfo(BaseDataListBean baseBeanList) {

    }

}

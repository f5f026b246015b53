/*
 * Collects a problem description and a contact email, then submits them as feedback through
 * UserPresenter. clickConfirm makes a rough check of the email and builds the request map. The
 * presenter's reply arrives in returnQuestionInfo, which shows the server message and closes the
 * screen only on success. The other UserContract.View callbacks are empty because this screen
 * never triggers them.
 */
package com.xj.article.ui.mine.activity;

import android.widget.EditText;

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
import com.xj.article.utils.StatusBarUtil;

import java.util.HashMap;

public class QuestionActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {
    @BindView(R.id.et_activity_mine_question_desc)
    EditText etDesc;
    @BindView(R.id.et_activity_mine_question_contacts)
    EditText etContacts;

    @OnClick(R.id.btn_activity_login_confirm)
    public void clickConfirm() {
        // Trimmed first, so a value of only spaces becomes empty and fails the check below.
        String contacts = etContacts.getText().toString().trim();
        // The only check is that an "@" appears anywhere, so "a@" passes and "name.example" does
        // not. Failing input shows a toast saying the email address is not valid, and nothing is
        // sent.
        if (contacts.contains("@")) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", "wenzhang");
            // The session token is read from a static field on MyApplication at submit time.
            map.put("app_sso_token", MyApplication.access_token);
            // The description is sent trimmed and may be empty; nothing checks it.
            map.put("problemDescription", etDesc.getText().toString().trim());
            map.put("contactEmail", contacts);
            mPresenter.getQuestionInfo(map);

        } else {
            ToastUitl.showLong("邮箱地址不规范");
        }

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * The unused UserContract.View callbacks start here; this screen only calls getQuestionInfo.
     */
    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean data) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean data) {
        // The server message is shown either way. Only a success code closes the screen, so after
        // a failure the user's text stays in the form for another try.
        if (data.getCode().equals(ApiCode.SUCCESS_CODE)) {
            ToastUitl.showShort(data.getMsg());
            finish();
        } else {
            ToastUitl.showShort(data.getMsg());
        }

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean data) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean data) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean data) {

    }

    @Override
    public void returnConfigDataInfo(BaseDataListBean data) {

    }

    @Override
    public void returnLoginInfo(BaseDataListBean data) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean data) {

    }

    @Override
    public void returnRegisterInfo(BaseDataListBean data) {

    }

    @Override
    public void returnContactInfo(BaseDataListBean data) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean data) {

    }

    @Override
    public void returnAutoLoginInfo(BaseDataListBean data) {

    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean data) {

    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean data) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean data) {

    }

    /**
     * Errors are not shown, so a failed request gives no feedback here beyond what the presenter
     * does.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

}

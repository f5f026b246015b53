/*
 * Shows the contact page: initView asks the presenter for contact data for app code "wenzhang",
 * and returnContactInfo loads the returned WeChat QR image into ivWx. showErrorTip, the loading
 * callbacks and every other presenter callback are empty.
 */
package com.xj.article.ui.mine.activity;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaydenxiao.common.base.BaseActivity;
import com.xj.article.R;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseDataStringBean;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.mine.contract.UserContract;
import com.xj.article.ui.mine.model.UserModel;
import com.xj.article.ui.mine.presenter.UserPresenter;
import com.xj.article.utils.StatusBarUtil;

import java.util.HashMap;

public class ContactActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {
    @BindView(R.id.iv_activity_contact_wx)
    ImageView ivWx;
    /**
     * Memory cache stays on, there is no fade-in, the alpha color fills the view while loading,
     * and fitCenter scales the whole image inside the view, possibly leaving empty margins.
     */
    RequestOptions options = new RequestOptions().skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .fitCenter();//展示整张图片，但不保证填满整个控件

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @OnClick(R.id.iv_activity_mine_contact_back)
    public void back() {
        finish();
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        HashMap<String, Object> maps = new HashMap<>();
        maps.put("appCode", "wenzhang");
        mPresenter.getContactInfo(maps);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Empty: a failed contact request shows no message and leaves the QR view as the layout set
     * it.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnAutoLoginInfo(BaseDataListBean data) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean data) {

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
        // getData() must be non-null; a null QR value skips the load, so the view keeps what the
        // layout gave it.
        if (data.getData().getWxQr() != null) {
            // With the application context, Glide ties this request to the app's lifecycle instead
            // of this activity's; thumbnail(0.5f) first shows a load at half the target size.
            Glide.with(MyApplication.context)
                    .load(data.getData().getWxQr()).thumbnail(0.5f)
                    .apply(options)
                    .into(ivWx);
        }
    }
}

/*
 * A fragment of category buttons that open article screens. enterXhzd and enterTfyc start
 * XhzdActivity and TfycActivity with no extras. Twelve other handlers start NewArticleActivity
 * with a Chinese label as the "type" extra. Handlers are bound with ButterKnife @OnClick, so each
 * id must exist in fragment_default. The class implements OfficeContract.View and wires the
 * OfficePresenter in initPresenter, yet issues no requests, so every result callback is empty and
 * showErrorTip only closes the progress dialog.
 */
package com.xj.article.ui.main.fragment;

import android.content.Intent;

import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseFragment;
import com.xj.article.R;
import com.xj.article.bean.BaseDataArticleBean;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.ui.main.activity.NewArticleActivity;
import com.xj.article.ui.main.activity.TfycActivity;
import com.xj.article.ui.main.activity.XhzdActivity;
import com.xj.article.ui.main.contract.OfficeContract;
import com.xj.article.ui.main.model.OfficeModel;
import com.xj.article.ui.main.presenter.OfficePresenter;

public class DefaultFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {
    public static final String TAG = "DefaultFragment";
    private String searchWord = "";

    @Override
    protected int getLayoutResource() {
        // This layout must also provide ll_fragment_home_type_three, _nine and _eleven, which
        // AiFragment does not handle.
        return R.layout.fragment_default;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this fragment and mModel; nothing below calls mPresenter afterwards.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {

    }

    /**
     * Same destinations as the matching AiFragment handlers, with no extras added.
     */
    @OnClick(R.id.ll_first_xhzd)
    public void enterXhzd() {
        Intent intent = new Intent(getActivity(), XhzdActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_first_tfyc)
    public void enterTfyc() {
        Intent intent = new Intent(getActivity(), TfycActivity.class);
        startActivity(intent);
    }

    /**
     * 搜索
     */
    @OnClick(R.id.ll_fragment_home_type_twelve)
    public void clickSearch() {
        Intent intent = new Intent(getActivity(), NewArticleActivity.class);
        // NewArticleActivity receives only the "type" string, so the exact label text is what
        // tells that screen which entry was tapped. 全部 here differs from every category label
        // below.
        intent.putExtra("type", "全部");
        startActivity(intent);
    }

    /**
     * 作文
     */
    @OnClick(R.id.ll_fragment_home_type_one)
    public void clickTypeOne() {
        Intent intent = new Intent(getActivity(), NewArticleActivity.class);
        // Each category handler differs only in its label. Adding a category means a new view id
        // in the layout, an @OnClick method and its label, written the same way.
        intent.putExtra("type", "作文");
        startActivity(intent);
    }

    /**
     * 论文
     */
    @OnClick(R.id.ll_fragment_home_type_two)
    public void clickTypeTwo() {
        Intent intent = new Intent(getActivity(), NewArticleActivity.class);
        intent.putExtra("type", "论文");
        startActivity(intent);
    }

    /**
     * 演讲稿
     */
    @OnClick(R.id.ll_fragment_home_type_three)
    public void clickTypeThree() {
        Intent intent = new Intent(getActivity(), NewArticleActivity.class);
        intent.putExtra("type", "演讲稿");
        startActivity(intent);
    }

    /**
     * 广告词
     */
    @OnClick(R.id.ll_fragment_home_type_four)
    public void clickTypeFour() {
        Intent intent = new Intent(getActivity(), NewArticleActivity.class);
        intent.putExtra("type", "广告词");
        startActivity(intent);
    }

    /**
     * 文秘知识
     */
    @OnClick(R.id.ll_fragment_home_type_five)
    public void clickTypeFive() {
        Intent intent = new Intent(getActivity(), NewArticleActivity.class);
        intent.putExtra("type", "文秘知识");
        startActivity(intent);
    }

    /**
     * 党团范文
     */
    @OnClick(R.id.ll_fragment_home_type_six)
    public void clickTypeSix() {
        Intent intent = new Intent(getActivity(), NewArticleActivity.class);
        intent.putExtra("type", "党团范文");
        startActivity(intent);
    }

    /**
     * 工作总结
     */
    @OnClick(R.id.ll_fragment_home_type_seven)
    public void clickTypeSeven() {
        Intent intent = new Intent(getActivity(), NewArticleActivity.class);
        intent.putExtra("type", "工作总结");
        startActivity(intent);
    }

    /**
     * 工作计划
     */
    @OnClick(R.id.ll_fragment_home_type_eight)
    public void clickTypeEight() {
        Intent intent = new Intent(getActivity(), NewArticleActivity.class);
        intent.putExtra("type", "工作计划");
        startActivity(intent);
    }

    /**
     * 工作报告
     */
    @OnClick(R.id.ll_fragment_home_type_nine)
    public void clickTypeNine() {
        Intent intent = new Intent(getActivity(), NewArticleActivity.class);
        intent.putExtra("type", "工作报告");
        startActivity(intent);
    }

    /**
     * 礼仪知识
     */
    @OnClick(R.id.ll_fragment_home_type_ten)
    public void clickTypeTen() {
        Intent intent = new Intent(getActivity(), NewArticleActivity.class);
        intent.putExtra("type", "礼仪知识");
        startActivity(intent);
    }

    /**
     * 合同范文
     */
    @OnClick(R.id.ll_fragment_home_type_eleven)
    public void clickTypeEleven() {
        Intent intent = new Intent(getActivity(), NewArticleActivity.class);
        intent.putExtra("type", "合同范文");
        startActivity(intent);
    }

    /**
     * msg is dropped; only the progress dialog is closed.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
    }

    /**
     * This class never sends a request, so all ten callbacks are empty. They must stay declared
     * because OfficeContract.View requires them.
     */
    @Override
    public void returnOfficeBottomList(BaseDataListBean baseBean) {

    }

    @Override
    public void returnOfficeCenterList(BaseDataArticleBean baseBean) {

    }

    @Override
    public void returnOfficeList(BaseDataArticleBean baseBean) {

    }

    @Override
    public void returnImageList(BaseWordListBean baseBean) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean baseBean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean baseBean) {

    }

     @Override
    public void returnAutoLoginInfo(BaseDataListBean baseBean) {

    }

    @Override
    public void returnOpenaiHomeTypeInfo(BaseWordListBean baseBean) {

    }

    @Override
    public void returnOpenaiDetailsTypeInfo(BaseWordListBean baseBean) {

    }

    @Override
    public void returnOpenaiTypeInfo(BaseWordListBean baseBean) {

    }

    /**
     * Only delegates, since every screen here is opened with startActivity and none with
     * startActivityForResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Both loading hooks are empty, so nothing is shown while a request runs.
     */
    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    /**
     * Hiding, showing or starting the fragment does nothing beyond the superclass.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}

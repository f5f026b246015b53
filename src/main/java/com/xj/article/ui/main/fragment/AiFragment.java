/*
 * A fragment whose buttons each open another screen. enterXhzd and enterTfyc start XhzdActivity
 * and TfycActivity directly. Nine other handlers start ChatArticleActivity with a "type" string
 * extra chosen by which view was tapped. Clicks reach these methods through the listeners that
 * AiFragment_ViewBinding sets. The fragment joins the Office MVP contract through initPresenter,
 * but nothing here issues a presenter request, so the ten result callbacks are left empty.
 */
package com.xj.article.ui.main.fragment;

import android.content.Intent;

import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseFragment;
import com.xj.article.R;
import com.xj.article.bean.BaseDataArticleBean;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.ui.main.activity.ChatArticleActivity;
import com.xj.article.ui.main.activity.TfycActivity;
import com.xj.article.ui.main.activity.XhzdActivity;
import com.xj.article.ui.main.contract.OfficeContract;
import com.xj.article.ui.main.model.OfficeModel;
import com.xj.article.ui.main.presenter.OfficePresenter;

public class AiFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {
    public static final String TAG = "AiFragment";
    private String searchWord = "";

    /**
     * The fragment_ai layout must contain every id that AiFragment_ViewBinding looks up, because
     * that binder treats each one as required.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ai;
    }

    /**
     * Hands this fragment and mModel to mPresenter via setVM.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {

    }

    /**
     * Opens XhzdActivity with no extras; enterTfyc does the same for TfycActivity.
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
        Intent intent = new Intent(getActivity(), ChatArticleActivity.class);
        // ChatArticleActivity learns which entry was tapped only from the "type" extra, so each
        // handler must send a distinct string. Here the search view sends A1 and the numbered
        // views follow in declaration order, ending with type_ten sending A9.
        intent.putExtra("type", "A1");
        startActivity(intent);
    }

    @OnClick(R.id.ll_fragment_home_type_one)
    public void clickTypeOne() {
        Intent intent = new Intent(getActivity(), ChatArticleActivity.class);
        intent.putExtra("type", "A2");
        startActivity(intent);
    }

    @OnClick(R.id.ll_fragment_home_type_two)
    public void clickTypeTwo() {
        Intent intent = new Intent(getActivity(), ChatArticleActivity.class);
        intent.putExtra("type", "A3");
        startActivity(intent);
    }

    @OnClick(R.id.ll_fragment_home_type_four)
    public void clickTypeFour() {
        Intent intent = new Intent(getActivity(), ChatArticleActivity.class);
        intent.putExtra("type", "A4");
        startActivity(intent);
    }

    @OnClick(R.id.ll_fragment_home_type_five)
    public void clickTypeFive() {
        Intent intent = new Intent(getActivity(), ChatArticleActivity.class);
        intent.putExtra("type", "A5");
        startActivity(intent);
    }

    @OnClick(R.id.ll_fragment_home_type_six)
    public void clickTypeSix() {
        Intent intent = new Intent(getActivity(), ChatArticleActivity.class);
        intent.putExtra("type", "A6");
        startActivity(intent);
    }

    @OnClick(R.id.ll_fragment_home_type_seven)
    public void clickTypeSeven() {
        Intent intent = new Intent(getActivity(), ChatArticleActivity.class);
        intent.putExtra("type", "A7");
        startActivity(intent);
    }

    @OnClick(R.id.ll_fragment_home_type_eight)
    public void clickTypeEight() {
        Intent intent = new Intent(getActivity(), ChatArticleActivity.class);
        intent.putExtra("type", "A8");
        startActivity(intent);
    }

    @OnClick(R.id.ll_fragment_home_type_ten)
    public void clickTypeTen() {
        Intent intent = new Intent(getActivity(), ChatArticleActivity.class);
        intent.putExtra("type", "A9");
        startActivity(intent);
    }

    /**
     * Only closes the progress dialog; msg is not shown to the user here.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
    }

    /**
     * No method in this class sends a presenter request, so these ten callbacks are empty and
     * exist to satisfy OfficeContract.View.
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
     * Only forwards to the superclass; no request codes are handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Loading state is not displayed, since both showLoading and stopLoading are empty.
     */
    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    /**
     * Both overrides only call the superclass, so showing, hiding or starting the fragment
     * triggers no reload.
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

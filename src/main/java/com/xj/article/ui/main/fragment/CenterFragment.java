/*
 * Hosts five office tool entries, and each click handler runs the same access check before opening
 * a screen. A logged-in VIP (non-empty access_token and getVip true) goes straight to the tool,
 * and an empty token goes to login. A logged-in non-VIP still reaches the tool while getOpenVip is
 * false; otherwise they are sent to the VIP recharge screen. The presenter and model are wired in
 * initPresenter, but the only OfficeContract.View callback that acts is showErrorTip, which toasts
 * the message.
 */
package com.xj.article.ui.main.fragment;

import android.content.Intent;

import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.xj.article.R;
import com.xj.article.bean.BaseDataArticleBean;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.main.activity.Pdf2WordFileListActivity;
import com.xj.article.ui.main.activity.Word2PdfFileListActivity;
import com.xj.article.ui.main.activity.WordListActivity;
import com.xj.article.ui.main.activity.excel.Excel2PdfFileListActivity;
import com.xj.article.ui.main.contract.OfficeContract;
import com.xj.article.ui.main.model.OfficeModel;
import com.xj.article.ui.main.presenter.OfficePresenter;
import com.xj.article.ui.mine.activity.LoginActivity;
import com.xj.article.ui.mine.activity.RechargeVipActivity;

public class CenterFragment extends BaseFragment<OfficePresenter, OfficeModel> implements
        OfficeContract.View {

    public static final String TAG = CenterFragment.class.getSimpleName();

    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .centerCrop()
            .fitCenter();

    @Override

    protected int getLayoutResource() {
        return R.layout.fragment_center;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model, so results come back through the
        // OfficeContract.View methods below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {

    }

    /**
     * Branch order matters: the VIP test comes first, so a logged-in VIP is never sent to login or
     * recharge, and the empty-token test comes before the getOpenVip test, so a user with no token
     * never reaches the tool.
     */
    @OnClick({R.id.ll_fragment_pdf2_word})
    public void clickPdf2Word(){
        if(!MyApplication.access_token.equals("") && MyApplication.getVip()){
            Intent pdf2WordIntent = new Intent(getActivity(), Pdf2WordFileListActivity.class);
            // This list screen is shared with the PDF-to-Excel entry; the "type" extra is what
            // tells the two apart.
            pdf2WordIntent.putExtra("type", "pdf2word");
            startActivity(pdf2WordIntent);
        }else if(MyApplication.access_token.equals("")){
            Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
            startActivity(loginIntent);
        }else if(!MyApplication.getOpenVip()){
            Intent pdf2WordIntent = new Intent(getActivity(), Pdf2WordFileListActivity.class);
            pdf2WordIntent.putExtra("type", "pdf2word");
            startActivity(pdf2WordIntent);
        }else if(!MyApplication.getVip()){
            Intent pdf2WordIntent = new Intent(getActivity(), RechargeVipActivity.class);
            startActivity(pdf2WordIntent);
        }

    }

    /**
     * Same gate as clickPdf2Word and the same list screen, told apart only by the "pdf2excel" type
     * extra.
     */
    @OnClick({R.id.ll_fragment_pdf2_excel})
    public void clickPdf2Excel(){
        if(!MyApplication.access_token.equals("") && MyApplication.getVip()){
            Intent pdf2ExcelIntent = new Intent(getActivity(), Pdf2WordFileListActivity.class);
            pdf2ExcelIntent.putExtra("type", "pdf2excel");
            startActivity(pdf2ExcelIntent);
        }else if(MyApplication.access_token.equals("")){
            Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
            startActivity(loginIntent);
        }else if(!MyApplication.getOpenVip()){
            Intent pdf2ExcelIntent = new Intent(getActivity(), Pdf2WordFileListActivity.class);
            pdf2ExcelIntent.putExtra("type", "pdf2excel");
            startActivity(pdf2ExcelIntent);
        }else if(!MyApplication.getVip()){
            Intent pdf2WordIntent = new Intent(getActivity(), RechargeVipActivity.class);
            startActivity(pdf2WordIntent);
        }

    }

    /**
     * Same gate; WordListActivity is opened with no extras.
     */
    @OnClick({R.id.ll_fragment_pdf2_market})
    public void clickPdfMarket(){
        if(!MyApplication.access_token.equals("") && MyApplication.getVip()){
            Intent word2PdfIntent = new Intent(getActivity(), WordListActivity.class);
            startActivity(word2PdfIntent);
        }else if(MyApplication.access_token.equals("")){
            Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
            startActivity(loginIntent);
        }else if(!MyApplication.getOpenVip()){
            Intent word2PdfIntent = new Intent(getActivity(), WordListActivity.class);
            startActivity(word2PdfIntent);
        }else if(!MyApplication.getVip()){
            Intent pdf2WordIntent = new Intent(getActivity(), RechargeVipActivity.class);
            startActivity(pdf2WordIntent);
        }

    }

    /**
     * Same gate; unlike the PDF entries, Word2PdfFileListActivity gets no type extra.
     */
    @OnClick({R.id.ll_fragment_word2_pdf})
    public void clickWord2Pdf(){
        if(!MyApplication.access_token.equals("") && MyApplication.getVip()){
            Intent pdf2WordIntent = new Intent(getActivity(), Word2PdfFileListActivity.class);
            startActivity(pdf2WordIntent);
        }else if(MyApplication.access_token.equals("")){
            Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
            startActivity(loginIntent);
        }else if(!MyApplication.getOpenVip()){
            Intent pdf2WordIntent = new Intent(getActivity(), Word2PdfFileListActivity.class);
            startActivity(pdf2WordIntent);
        }else if(!MyApplication.getVip()){
            Intent pdf2WordIntent = new Intent(getActivity(), RechargeVipActivity.class);
            startActivity(pdf2WordIntent);
        }

    }

    /**
     * Same gate; passes "excel2pdf" as the type extra to its list screen.
     */
    @OnClick({R.id.ll_fragment_excel2_pdf})
    public void clickExcel2Pdf(){
        if(!MyApplication.access_token.equals("") && MyApplication.getVip()){
            Intent excel2PdfIntent = new Intent(getActivity(), Excel2PdfFileListActivity.class);
            excel2PdfIntent.putExtra("type", "excel2pdf");
            startActivity(excel2PdfIntent);
        }else if(MyApplication.access_token.equals("")){
            Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
            startActivity(loginIntent);
        }else if(!MyApplication.getOpenVip()){
            Intent excel2PdfIntent = new Intent(getActivity(), Excel2PdfFileListActivity.class);
            excel2PdfIntent.putExtra("type", "excel2pdf");
            startActivity(excel2PdfIntent);
        }else if(!MyApplication.getVip()){
            Intent pdf2WordIntent = new Intent(getActivity(), RechargeVipActivity.class);
            startActivity(pdf2WordIntent);
        }
    }

    /**
     * The loading callbacks do nothing, so presenter requests show no progress on this screen.
     */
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

    /**
     * The data callbacks are required by OfficeContract.View but ignore their responses.
     */
    @Override
    public void returnOfficeCenterList(BaseDataArticleBean response) {

    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean response) {

    }

    @Override
    public void returnImageList(BaseWordListBean response) {

    }

    @Override
    public void returnOfficeList(BaseDataArticleBean response) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean response) {

    }


    /**
     * The account and Openai callbacks are no-ops as well.
     */
    @Override public void returnUserInformationInfo(BaseDataListBean response) {}
    @Override public void returnAutoLoginInfo(BaseDataListBean response) {}
    @Override public void returnOpenaiHomeTypeInfo(BaseWordListBean response) {}
    @Override public void returnOpenaiDetailsTypeInfo(BaseWordListBean response) {}
    @Override public void returnOpenaiTypeInfo(BaseWordListBean response) {}

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}

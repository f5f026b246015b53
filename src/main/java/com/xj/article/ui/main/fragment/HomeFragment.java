/*
 * Home screen that sends a keyword through OfficePresenter and shows the returned text in
 * tvMainWord, where the user can copy, edit or share it. clickSearch checks login and a stored
 * first_ad flag, then calls refresh, which starts a progress dialog and requests the office list.
 * The presenter answers through the return callbacks: returnOfficeList or showErrorTip stops the
 * progress, and returnOfficeBottomList fills the text with searchWord substituted in. Login, VIP
 * state and the ad switch are read from MyApplication's static state.
 */
package com.xj.article.ui.main.fragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseFragment;
import com.xj.article.R;
import com.xj.article.bean.BaseDataArticleBean;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.main.activity.PhotoStudyActivity;
import com.xj.article.ui.main.contract.OfficeContract;
import com.xj.article.ui.main.model.OfficeModel;
import com.xj.article.ui.main.presenter.OfficePresenter;
import com.xj.article.ui.mine.activity.LoginActivity;
import com.xj.article.ui.mine.activity.RechargeVipActivity;
import com.xj.article.utils.PreferenceUtils;
import com.xj.article.utils.XzyAdUtils;
import com.xj.article.utils.share.Share2;
import com.xj.article.widget.DialogUtil;

import java.util.HashMap;

public class HomeFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {


    public static final String TAG = "HomeFragment";

    @BindView(R.id.et_home_search_key_word)
    EditText etKeyWord;


    @BindView(R.id.tv_home_main_key_word)
    TextView tvMainWord;

    /**
     * Last submitted keyword, stored untrimmed; substituted into bottom-list content and cleared
     * by clickClear.
     */
    private String searchWord = "";


    @OnClick(R.id.iv_home_clear_search)
    public void clickClear() {
        etKeyWord.setText("");
        // Cleared along with the field so a later returnOfficeBottomList response does not
        // substitute a stale keyword.
        searchWord = "";
    }

    @OnClick(R.id.tv_home_click_search)
    public void clickSearch() {

        // Without a token nothing is requested; the login screen opens and the search is dropped.
        if (MyApplication.access_token.equals("")) {

            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }

        // The first search runs directly; later searches go through the VIP check
        if (PreferenceUtils.getBoolean(getActivity(), "first_ad", false)) {
            PreferenceUtils.putBoolean(getActivity(), "first_ad", true);
            // With VIP gating on and the user not VIP, the search is replaced by a prompt: confirm
            // opens RechargeVipActivity, cancel only closes the dialog, and no request is sent
            // either way.
            if (MyApplication.getOpenVip() && !MyApplication.getVip()) {
                Dialog dialog = DialogUtil.showVideoAdConfirm(getActivity());
                dialog.show();
                TextView tvConfirm = (TextView) dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
                View tvCancel = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.cancel();
                        }

                        startActivity(new Intent(getActivity(),
                                RechargeVipActivity.class));
                        stopProgressDialog();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }
                });

            } else {
                // Blank or whitespace-only input shows a toast and sends nothing; otherwise the
                // untrimmed text is stored and sent.
                if (etKeyWord.getText().toString().trim().equals("")) {
                    Toast.makeText(getActivity(), "请输入关键词后重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                searchWord = etKeyWord.getText().toString();
                refresh();
            }
        } else {
            // The flag is set before the blank check, so even an empty first attempt counts as the
            // first search and the next one goes through the VIP branch.
            PreferenceUtils.putBoolean(getActivity(), "first_ad", true);
            if (etKeyWord.getText().toString().trim().equals("")) {
                Toast.makeText(getActivity(), "请输入关键词后重试", Toast.LENGTH_SHORT).show();
                return;
            }
            searchWord = etKeyWord.getText().toString();
            refresh();
            if (MyApplication.getAdOpen()) {
                MyApplication.getVip();
            }
        }
    }

    @OnClick(R.id.ll_home_start_study)
    public void clickStudy() {
        startActivity(new Intent(getActivity(), PhotoStudyActivity.class));
    }

    /**
     * Copies whatever tvMainWord shows now, including any edits made through clickEdit.
     */
    @OnClick(R.id.tv_home_copy_all_word)
    public void clickCopy() {
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("lable", tvMainWord.getText().toString());
        cmb.setPrimaryClip(clipData);
        Toast.makeText(getActivity(), "已复制到剪贴板", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.tv_home_edit_all_word)
    public void clickEdit() {

        // The dialog is prefilled with the trimmed text; confirm writes the edited text back into
        // tvMainWord only, and cancel leaves it unchanged.
        Dialog dialogEdit = DialogUtil.showEditWordTip(getActivity());
        dialogEdit.show();
        EditText etDesc = dialogEdit.findViewById(R.id.tv_dialog_main_edit_desc);
        TextView tvConfirm = dialogEdit.findViewById(R.id.tv_dialog_main_edit_confirm);
        TextView tvCancel = dialogEdit.findViewById(R.id.tv_dialog_main_edit_cancel);
        etDesc.setText(tvMainWord.getText().toString().trim());

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvMainWord.setText(etDesc.getText().toString());

                if (dialogEdit != null) {
                    dialogEdit.cancel();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogEdit != null) {
                    dialogEdit.cancel();
                }
            }
        });
    }

    /**
     * Opens the system share sheet with tvMainWord's current text as plain text.
     */
    @OnClick(R.id.tv_home_share_all_word)
    public void clickShare() {
        new Share2.Builder(getActivity())
                .setContentType("text/plain")
                .setTextContent(tvMainWord.getText().toString())
                .build()
                .shareBySystem(); //系统分享
    }

    @Override
    public void initPresenter() {
        // Links this view and the model to the presenter, whose results come back through the
        // return methods below; refresh depends on it.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home;
    }


    @Override
    protected void initView() {
        if (MyApplication.getAdOpen()) {
            MyApplication.getVip();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the home ad each time the fragment's view is created.
        XzyAdUtils.INSTANCE.showHome(getActivity());
    }

    /**
     * This screen ignores the login, user-info and word-list callbacks of the shared contract.
     */
    @Override
    public void returnAutoLoginInfo(BaseDataListBean dataInfo) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean dataInfo) {

    }

    @Override
    public void returnOpenaiTypeInfo(BaseWordListBean dataInfo) {

    }

    @Override
    public void returnOpenaiDetailsTypeInfo(BaseWordListBean dataInfo) {
    }

    @Override
    public void returnOpenaiHomeTypeInfo(BaseWordListBean dataInfo) {
    }

    @Override
    public void returnPhotoTextList(BaseWordListBean dataInfo) {
    }

    @Override
    public void returnImageList(BaseWordListBean dataInfo) {
    }

    @Override
    public void returnOfficeList(BaseDataArticleBean dataInfo) {
        // Hides the progress shown by refresh() and shows the returned text, if any.
        stopProgressDialog();
        if (dataInfo.getData().getResult() != null) tvMainWord.setText(dataInfo.getData().getResult());
    }


    /**
     * Starts the progress dialog before the request; it is stopped in returnOfficeList or
     * showErrorTip.
     */
    private void refresh() {
        startProgressDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("appCode", "wenzhang");
        params.put("app_sso_token", MyApplication.access_token);
        // Sends the field's current text, which matches searchWord because clickSearch stores it
        // just before calling here.
        params.put("keyword", etKeyWord.getText().toString());
        mPresenter.getOfficeList(params);
    }

    @Override

    public void returnOfficeCenterList(BaseDataArticleBean dataInfo) {

    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean dataInfo) {

        if (dataInfo.getData().getContent() != null) {
            tvMainWord.setText(dataInfo.getData().getContent());
            // Each literal "replace" in the content becomes the keyword, e.g. content "essay on
            // replace" with searchWord "spring" shows "essay on spring".
            tvMainWord.setText(tvMainWord.getText().toString().replace("replace", searchWord));
        }

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void showErrorTip(String msg) {

        // Stops the progress on failure so the spinner does not stay up after a failed request.
        stopProgressDialog();
    }

    @Override
    public void stopLoading() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}

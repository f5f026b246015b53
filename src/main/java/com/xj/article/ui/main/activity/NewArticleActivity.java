/*
 * Lets a signed-in user type a keyword, fetch text for it through the presenter, and then copy,
 * edit or share the text shown in tvMainWord. initView reads the "type" extra into cateName.
 * clickSearch checks the token and the VIP gate, stores searchWord, opens a progress dialog and
 * calls refresh. refresh builds the request map and passes it to OfficePresenter.getImageList. The
 * answer returns through returnImageList, which fills tvMainWord and closes the dialog;
 * showErrorTip closes it on failure. tvMainWord is the shared text that clickCopy, clickEdit and
 * returnOfficeBottomList read or rewrite.
 */
package com.xj.article.ui.main.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.xj.article.R;
import com.xj.article.bean.BaseDataArticleBean;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.main.contract.OfficeContract;
import com.xj.article.ui.main.model.OfficeModel;
import com.xj.article.ui.main.presenter.OfficePresenter;
import com.xj.article.ui.mine.activity.AutoLoginActivity;
import com.xj.article.ui.mine.activity.RechargeVipActivity;
import com.xj.article.utils.StatusBarUtil;
import com.xj.article.utils.share.Share2;
import com.xj.article.widget.DialogUtil;

import java.util.HashMap;
import java.util.Random;

public class NewArticleActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    @BindView(R.id.et_home_search_key_word)
    EditText etKeyWord;
    @BindView(R.id.tv_home_main_key_word)
    TextView tvMainWord;

    /**
     * Keyword kept from the last accepted search. returnOfficeBottomList puts it in place of the
     * literal "replace" in returned content, and clickClear resets it to empty.
     */
    private String searchWord = "";
    /**
     * Category sent as cateName with every request; it is set once in initView from the "type"
     * extra.
     */
    private String cateName = "";

    @Override
    public void initPresenter() {
        // Connects this view and mModel to the presenter so that getImageList results reach the
        // return callbacks in this class.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        cateName = getIntent().getStringExtra("type");
        // A missing or empty extra falls back to "0", so the request never carries a null or empty
        // cateName.
        if (cateName == null || cateName.equals("")){
            cateName = "0";
        }
    }

    @OnClick(R.id.iv_activity_login_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_home_click_search)
    public void clickSearch() {
        // An empty access_token means the user is not signed in, so AutoLoginActivity opens
        // instead and no request is sent.
        if (MyApplication.access_token.equals("")) {
            startActivity(new Intent(this, AutoLoginActivity.class));
        } else {
            // When the VIP gate is on and the user is not VIP, a dialog offers the recharge screen
            // instead of searching, and no request is made on this branch.
            if (MyApplication.getOpenVip() && !MyApplication.getVip()){
                Dialog dialog = DialogUtil.showVideoAdConfirm(this);
                dialog.show();

                TextView tvConfirm = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
                ImageView tvCancel = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.cancel();
                        }
                        startActivity(new Intent(NewArticleActivity.this, RechargeVipActivity.class));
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
                // Blank or whitespace-only input is rejected with a toast. The check trims the
                // text, but searchWord keeps it untrimmed, e.g. "  tea " passes and is stored as "
                // tea ".
                if (etKeyWord.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请输入关键词后重试", Toast.LENGTH_SHORT).show();
                } else {
                    searchWord = etKeyWord.getText().toString();
                    // The progress dialog opened here is closed by returnImageList on success or
                    // by showErrorTip on failure.
                    startProgressDialog();
                    refresh();
                }
            }
        }
    }

    @OnClick(R.id.tv_home_copy_all_word)
    public void clickCopy() {
        // Copies the current tvMainWord text, including any changes made through clickEdit, as a
        // plain-text clip.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("lable", tvMainWord.getText().toString());
        cm.setPrimaryClip(myClip);
        Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.tv_home_edit_all_word)
    public void clickEdit() {
        // The dialog is filled with the trimmed current text. Only confirm writes the edited text
        // back to tvMainWord, and cancel discards the edit.
        Dialog dialogEdit = DialogUtil.showEditWordTip(this);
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

    @OnClick(R.id.tv_home_share_all_word)
    public void clickShare() {
        // Sends a fixed plain-text invitation to the system share sheet through Share2. The text
        // on screen is not included.
        new Share2.Builder(this)
                //设置分享内容类型
                .setContentType("text/plain")
                .setTextContent("我发现这个文章生成器很有用，你也来试试吧：" + "\n" + "http://download.example/app")
                .build()
                .shareBySystem();
    }

    /**
     * Builds the request parameters. keyword is read again from the field, which holds the same
     * text clickSearch just saved in searchWord. The presenter delivers the answer to
     * returnImageList.
     */
    private void refresh() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", "wenzhang");
        map.put("app_sso_token", MyApplication.access_token);
        map.put("keyword", etKeyWord.getText().toString());
        map.put("cateName", cateName);
        mPresenter.getImageList(map);
    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean data) {
        // Only non-null content replaces the display. The second setText swaps every literal
        // "replace" for searchWord, e.g. content "about replace" with searchWord "tea" becomes
        // "about tea".
        if (data.getData().getContent() != null) {
            tvMainWord.setText(data.getData().getContent());
            tvMainWord.setText(tvMainWord.getText().toString().replace("replace", searchWord));
        }
    }

    /**
     * This and the other empty callbacks below are required by OfficeContract.View and do nothing
     * on this screen.
     */
    @Override
    public void returnOfficeCenterList(BaseDataArticleBean data) {

    }

    @Override
    public void returnOfficeList(BaseDataArticleBean data) {

    }

    @Override
    public void returnOpenaiHomeTypeInfo(BaseWordListBean data) {

    }

    @Override
    public void returnOpenaiTypeInfo(BaseWordListBean data) {

    }

    @Override
    public void returnAutoLoginInfo(BaseDataListBean data) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean data) {

    }

    @Override
    public void returnOpenaiDetailsTypeInfo(BaseWordListBean data) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean data) {

    }

    @Override
    public void returnImageList(BaseWordListBean data) {
        // An empty list shows a fixed placeholder. Otherwise one item is chosen at random:
        // nextInt(size) returns 0 to size-1, so with 3 items the index is 0, 1 or 2.
        if (data.getData().size() > 0) {
            // API 24 and above use the Html.fromHtml overload that takes a flag, and older
            // versions use the single-argument form. Prefixing "" turns a null content into the
            // text "null".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvMainWord.setText(Html.fromHtml("" + data.getData().get(new Random().nextInt(data.getData().size())).getContent(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvMainWord.setText(Html.fromHtml("" + data.getData().get(new Random().nextInt(data.getData().size())).getContent()));
            }
        } else {
            tvMainWord.setText("暂无内容");
        }
        // Closes the progress dialog from clickSearch on both the empty and the non-empty branch.
        stopProgressDialog();
    }

    @OnClick(R.id.iv_home_clear_search)
    public void clickClear() {
        // Clears both the field and searchWord, so a later returnOfficeBottomList would replace
        // the placeholder with empty text.
        etKeyWord.setText("");
        searchWord = "";
    }

    @Override
    public void showErrorTip(String msg) {
        // Closes the progress dialog first so it does not stay on screen after a failure, then
        // shows the message.
        stopProgressDialog();
        ToastUitl.showShort(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_article;
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
    }
}

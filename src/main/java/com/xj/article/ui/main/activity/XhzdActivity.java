/*
 * Looks up one character in a dictionary service and shows its readings and definitions. The
 * search button first requires a non-empty access token, otherwise it opens the auto-login screen,
 * and then a non-blank keyword. refresh sends the fixed app code, the token and the typed word
 * through the presenter, whose answer arrives in returnDictionaryList or, on error, in
 * showErrorTip. Success fills the text views and joins the brief and detailed definition lists one
 * entry per line; failure hides the results and shows the no-data image.
 */
package com.xj.article.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.xj.article.R;
import com.xj.article.api.ApiCode;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.main.contract.DictionaryContract;
import com.xj.article.ui.main.model.DictionaryModel;
import com.xj.article.ui.main.presenter.DictionaryPresenter;
import com.xj.article.ui.mine.activity.AutoLoginActivity;
import com.xj.article.utils.PreferenceUtils;
import com.xj.article.utils.StatusBarUtil;

import java.util.HashMap;

public class XhzdActivity extends BaseActivity<DictionaryPresenter,DictionaryModel> implements DictionaryContract.View {
    @BindView(R.id.et_home_search_key_word)
    EditText etKeyWord;
    @BindView(R.id.tv_xhzd_zi)
    TextView tvZi;
    @BindView(R.id.tv_xhzd_bushou)
    TextView tvBushou;
    @BindView(R.id.tv_xhzd_wubi)
    TextView tvWubi;
    @BindView(R.id.tv_xhzd_pinyin)
    TextView tvPinyin;
    @BindView(R.id.tv_xhzd_jijie)
    TextView tvJijie;
    @BindView(R.id.tv_xhzd_xiangjie)
    TextView tvXiangjie;
    @BindView(R.id.tv_xhzd_bihua)
    TextView tvBihua;
    @BindView(R.id.iv_xhzd_nodata)
    ImageView ivNo;
    @BindView(R.id.sv_xhzd_data)
    ScrollView svData;
    /**
     * Set on each accepted search and cleared by clickClear; the request itself reads the edit
     * text directly.
     */
    private String searchWord = "";
    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model; it has to be done before any
        // getDictionaryInfo call.
        mPresenter.setVM(this,mModel);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xhzd;
    }

    @OnClick(R.id.iv_activity_login_back)
    public void clickBack(){
        finish();
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this,true,R.color.white);
    }
    @OnClick(R.id.iv_home_clear_search)
    public void clickClear(){
        // Clears the keyword box and searchWord; the results on screen are left as they were.
        etKeyWord.setText("");
        searchWord = "";
    }
    @OnClick(R.id.tv_home_click_search)
    public void clickSearch(){
        // An empty token counts as not logged in; it returns before any view changes or request.
        if (MyApplication.access_token.equals("")) {
            startActivity(new Intent(XhzdActivity.this, AutoLoginActivity.class));
            return;
        }
        // The result area is shown before the keyword is checked, so a blank keyword still leaves
        // it visible.
        ivNo.setVisibility(View.GONE);
        svData.setVisibility(View.VISIBLE);
        PreferenceUtils.putBoolean(this,"first_ad",true);
        // Trimming rejects whitespace-only input, e.g. "   " becomes "" and only the toast is
        // shown.
        if (etKeyWord.getText().toString().trim().equals("")) {
            Toast.makeText(this,"请输入关键词后重试",Toast.LENGTH_SHORT).show();
            return;
        }else {
            // The stored word keeps any surrounding spaces, since only the check above trims.
            searchWord = etKeyWord.getText().toString();
            refresh();
        }
    }
    private void  refresh(){
        // The progress dialog is closed again in returnDictionaryList or showErrorTip, whichever
        // the presenter calls.
        startProgressDialog();
        //        appCode 写死wenzhang
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", "wenzhang");
        map.put("app_sso_token", MyApplication.access_token);
        // The word is sent as typed, untrimmed.
        map.put("word",etKeyWord.getText().toString());
        mPresenter.getDictionaryInfo(map);
    }
    //    字典词典的展示方法
    @Override
    public void returnDictionaryList(BaseDataListBean dataBean) {
        stopProgressDialog();
        if (dataBean.getCode().equals(ApiCode.SUCCESS_CODE)) {
            // Concatenating with "" turns any field value into text; a null field is shown as the
            // text null.
            tvZi.setText(""+dataBean.getData().getZi());
            tvBushou.setText(""+dataBean.getData().getBushou());
            tvWubi.setText(""+dataBean.getData().getWubi());
            tvPinyin.setText(""+dataBean.getData().getPinyin());
            tvBihua.setText(""+dataBean.getData().getBihua());
            String jijie = "";
            // Each entry is followed by a newline, e.g. ["a","b"] becomes "a\nb\n"; an empty list
            // leaves the view blank.
            for (int i = 0; i < dataBean.getData().getJijie().size(); i++) {
                jijie +=  dataBean.getData().getJijie().get(i) + "\n";
            }
            String xiangjie = "";
            for (int i = 0; i < dataBean.getData().getXiangjie().size(); i++) {
                xiangjie +=  dataBean.getData().getXiangjie().get(i) + "\n";
            }
            tvJijie.setText(jijie);
            tvXiangjie.setText(xiangjie);
        } else {
            // Shows the server's message and switches to the no-data image.
            ToastUitl.showShort(dataBean.getMsg());
            svData.setVisibility(View.GONE);
            ivNo.setVisibility(View.VISIBLE);
        }
    }
 //   近义词反义词的展示方法
    @Override
    public void returnSynonymsAndAntonymsList(BaseDataListBean dataBean) {
    }
  //    成语信息的展示方法
    @Override
    public void returnIdiomsInfo(BaseDataListBean dataBean) {
    }
    /**
     * The loading hooks do nothing; this screen drives its own progress dialog.
     */
    @Override
    public void showLoading(String title) {
    }
    @Override
    public void stopLoading() {
    }
    /**
     * A failed request closes the dialog and shows the no-data image in place of results.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        svData.setVisibility(View.GONE);
        ivNo.setVisibility(View.VISIBLE);
    }
}

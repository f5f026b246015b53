/*
 * Runs a synonym and antonym search screen. The spinner sets `type` (1 or 2). `clickSearch` checks
 * the login token and the input, then `refresh` sends the word and `type` to the presenter.
 * `returnSynonymsAndAntonymsList` shows the returned words in `tvCi` and starts one
 * `getIdiomsInfo` request per word. Each successful `returnIdiomsInfo` then appends one entry to
 * `documentList`, which `CiAdapter` renders. `initView` must run before any callback, because
 * `mAdapter` is created there.
 */
package com.xj.article.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.xj.article.R;
import com.xj.article.api.ApiCode;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.DataBean;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.main.adapter.CiAdapter;
import com.xj.article.ui.main.contract.DictionaryContract;
import com.xj.article.ui.main.model.DictionaryModel;
import com.xj.article.ui.main.presenter.DictionaryPresenter;
import com.xj.article.ui.mine.activity.AutoLoginActivity;
import com.xj.article.utils.PreferenceUtils;
import com.xj.article.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 同反义词
 */

public class TfycActivity extends BaseActivity<DictionaryPresenter, DictionaryModel>
        implements DictionaryContract.View {

    @BindView(R.id.et_home_search_key_word)
    EditText etKeyWord;
    @BindView(R.id.spinner_text_search)
    Spinner spinner;
    private String searchWord = "";
    private ArrayAdapter<String> adapter;
    /**
     * Backing list of the spinner adapter. It is filled only after the adapter is attached, which
     * is why `initView` calls `notifyDataSetChanged` afterwards.
     */
    private final List<String> spinnerItems = new ArrayList<>();
    /**
     * One-based copy of the spinner position: 1 for the first item and 2 for the second. It is
     * sent as the "type" request parameter and picks the label prefix in the list callback.
     */
    private int type = 1;
    @BindView(R.id.iv_xhzd_nodata)
    ImageView ivNo;
    @BindView(R.id.tv_tfyc_desc)
    TextView tvDesc;

    @BindView(R.id.tv_tfyc_ci)
    TextView tvCi;
    @BindView(R.id.ll_xhzd_data)
    LinearLayout llData;
    @BindView(R.id.rv_activity_tfyc)
    RecyclerView rvCi;
    private CiAdapter mAdapter;
    /**
     * This list object is the one handed to `CiAdapter`, so clearing or adding to it followed by a
     * notify call changes what the RecyclerView shows.
     */
    private final List<DataBean> documentList = new ArrayList<>();

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model. Every later `mPresenter` call depends
        // on this having run.
        mPresenter.setVM(this, mModel);

    }

    @OnClick({R.id.iv_activity_login_back})
    public void clickBack() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tfyc;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        // 新建一个ArrayAdapter并把类型列表设置进去
        adapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item, spinnerItems);
        // 为spinner添加内容
        spinner.setAdapter(adapter);
        // The listener is registered before the items exist. It fires once the items are added and
        // the selection is set below.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Converts the zero-based position: choosing "反义词" at position 1 gives `type` 2.
                type = position + 1;
                spinner.setSelection(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Items are added after `setAdapter`, so the adapter must be told the data changed.
        spinnerItems.add("同义词");
        spinnerItems.add("反义词");
        adapter.notifyDataSetChanged();
        // Preselects the first item, so `type` starts as 1.
        spinner.setSelection(0);
        initAdapter();
    }

    private void initAdapter() {
        rvCi.setLayoutManager(new LinearLayoutManager(this));
        // Passes `documentList` itself, so this activity and the adapter share one list.
        mAdapter = new CiAdapter(R.layout.item_play_bill, documentList, this);
        rvCi.setAdapter(mAdapter);
    }

    @Override
    public void returnDictionaryList(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnIdiomsInfo(BaseDataListBean baseDataListBean) {
        // On success one entry is appended. On failure the list is hidden only if nothing has
        // arrived yet, so one failed lookup does not hide entries from other words of the same
        // search.
        if (baseDataListBean.getCode().equals(ApiCode.SUCCESS_CODE)) {
            rvCi.setVisibility(View.VISIBLE);
            documentList.add(baseDataListBean.getData());
            mAdapter.notifyDataSetChanged();
        } else if (documentList.isEmpty()) {
            rvCi.setVisibility(View.GONE);
        }
    }

    @Override
    public void returnSynonymsAndAntonymsList(BaseDataListBean baseDataListBean) {
        // The dialog opened in `refresh` is closed before either branch runs.
        stopProgressDialog();

        if (baseDataListBean.getCode().equals(ApiCode.SUCCESS_CODE)) {
            // Drops entries from the previous search before the per-word lookups below add new
            // ones.
            documentList.clear();
            mAdapter.notifyDataSetChanged();
            ivNo.setVisibility(View.GONE);
            llData.setVisibility(View.VISIBLE);

            // With null words, `tvCi` keeps the empty text set in `clickSearch`, and no lookups
            // are sent.
            if (baseDataListBean.getData().getWords() != null) {
                String words = "";
                // Builds the display text with two spaces after each word. For words A and B it
                // becomes "A  B  ". Each word also sends its own request, so N words lead to N
                // `returnIdiomsInfo` calls.
                for (int i = 0; i < baseDataListBean.getData().getWords().size(); i++) {
                    words = words + baseDataListBean.getData().getWords().get(i) + "  ";
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("appCode", "wenzhang");
                    map.put("app_sso_token", MyApplication.access_token);
                    map.put("word", baseDataListBean.getData().getWords().get(i));
                    mPresenter.getIdiomsInfo(map);
                    tvCi.setText(words);
                }
            }

            // Reads the edit text and `type` when the response arrives, not when the request was
            // sent. Changing either while waiting changes the label.
            if (type == 1) {
                tvDesc.setText(etKeyWord.getText().toString() + "近义词：");
            } else if (type == 2) {
                tvDesc.setText(etKeyWord.getText().toString() + "反义词：");
            }
        } else {
            // The failure branch shows the server message and swaps the data area for the no-data
            // image.
            ToastUitl.showShort(baseDataListBean.getMsg());
            llData.setVisibility(View.GONE);
            rvCi.setVisibility(View.GONE);
            ivNo.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_home_clear_search)
    public void clickClear() {
        etKeyWord.setText("");
        searchWord = "";
    }

    @OnClick(R.id.tv_home_click_search)
    public void clickSearch() {
        // An empty token sends the user to the login screen instead of searching.
        if (MyApplication.access_token.equals("")) {
            Intent intent = new Intent(this, AutoLoginActivity.class);
            startActivity(intent);
        } else {
            ivNo.setVisibility(View.GONE);
            llData.setVisibility(View.VISIBLE);
            tvDesc.setText("");
            tvCi.setText("");
            // This flag is stored on every logged-in tap, including taps with empty input.
            PreferenceUtils.putBoolean(this, "first_ad", true);

            // Whitespace-only input counts as empty, but `refresh` sends the untrimmed text.
            if (etKeyWord.getText().toString().trim().equals("")) {
                Toast.makeText(this, "请输入关键词后重试", Toast.LENGTH_SHORT).show();
            } else {
                searchWord = etKeyWord.getText().toString();
                refresh();
            }
        }
    }

    private void refresh() {
        startProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", "wenzhang");
        map.put("app_sso_token", MyApplication.access_token);
        // The word is read straight from the edit text, and `type` is sent as an Integer.
        map.put("word", etKeyWord.getText().toString());
        map.put("type", type);
        mPresenter.getSynonymsAndAntonymsInfo(map);
    }

    /**
     * Closes the dialog and shows only the no-data image, hiding both result views.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        rvCi.setVisibility(View.GONE);
        llData.setVisibility(View.GONE);
        ivNo.setVisibility(View.VISIBLE);
    }

    /**
     * Progress on this screen is shown through `startProgressDialog` and `stopProgressDialog`
     * instead of these hooks.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}

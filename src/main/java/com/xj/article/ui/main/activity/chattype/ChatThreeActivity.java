/*
 * Builds a generation form whose two text inputs, their length limits and a grid of prompt
 * templates are configured from a guide-details response requested in initView with the
 * "guide_name", "type" and length extras from the launching Intent. The tapped template's text,
 * with its ${neirong} and ${fangxiang} placeholders filled from the two inputs, becomes the
 * prompt. On confirm, a user without an access token is sent to the login screen after an ad;
 * otherwise startSearchGpt checks required inputs and a stored try counter, then refresh either
 * opens ChatResultArticleActivity directly or posts the prompt through the presenter. The result
 * callbacks then open the result page with the reply text. A one-click carrier login path built on
 * RichAuth is pre-warmed in initView and reports its token to the presenter.
 */
package com.xj.article.ui.main.activity.chattype;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.DeviceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;
import com.rich.oauth.core.RichAuth;
import com.rich.oauth.core.UIConfigBuild;
import com.rich.oauth.util.AuthConstants;
import com.rich.oauth.util.RichLogUtil;
import com.xj.article.R;
import com.xj.article.api.ApiCode;
import com.xj.article.bean.BaseDataArticleBean;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.bean.OfficeDataBean;
import com.xj.article.bean.OfficeDataGuides;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.main.activity.ChatResultArticleActivity;
import com.xj.article.ui.main.adapter.ReportThreeAdapter;
import com.xj.article.ui.main.contract.OfficeContract;
import com.xj.article.ui.main.model.OfficeModel;
import com.xj.article.ui.main.presenter.OfficePresenter;
import com.xj.article.ui.mine.activity.LoginTwoActivity;
import com.xj.article.ui.mine.activity.RechargeVipActivity;
import com.xj.article.utils.PreferenceUtils;
import com.xj.article.utils.StatusBarUtil;
import com.xj.article.utils.XClickUtil;
import com.xj.article.utils.XzyAdUtils;
import com.xj.article.widget.DialogUtil;
import com.xj.article.widget.OneKeyLoginDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the view for OfficePresenter: it issues requests through mPresenter and receives every
 * answer through the OfficeContract.View callbacks below, several of which are left empty because
 * this screen never triggers them.
 */
public class ChatThreeActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {


    @BindView(R.id.et_home_search_key_word_two)
    EditText etKeyWordTwo;
    @BindView(R.id.tv_activity_chat_count_two)
    TextView tvCountTwo;
    @BindView(R.id.tv_activity_chat_count_two_desc)
    TextView tvCountTwoDesc;
    @BindView(R.id.tv_activity_chat_count_two_desc_xuan)
    TextView tvCountTwoDescXuan;
    @BindView(R.id.et_home_search_key_word_three)
    EditText etKeyWordThree;
    @BindView(R.id.tv_activity_chat_count_three)
    TextView tvCountThree;
    @BindView(R.id.tv_activity_chat_count_three_desc)
    TextView tvCountThreeDesc;
    @BindView(R.id.tv_activity_chat_count_three_desc_xuan)
    TextView tvCountThreeDescXuan;
    @BindView(R.id.tv_activity_chat_tile)
    TextView tvTitle;
    @BindView(R.id.tv_activity_chat_count_four_desc)
    TextView tvCountFourDesc;
    @BindView(R.id.rv_type)
    RecyclerView rvTemplate;

    /**
     * Created in initAdapter; returnOpenaiDetailsTypeInfo calls notifyDataSetChanged on it, so
     * initAdapter must have run before a "types" entry is handled.
     */
    private ReportThreeAdapter mAdapter;
    /**
     * Character limits for the two inputs, shown as the right half of the counters; 400 and 100
     * apply only until returnOpenaiDetailsTypeInfo replaces them with the server's maxLength
     * values.
     */
    private int tvCountTwoMax = 400;
    private int tvCountThreeMax = 100;
    private String searchWordTwo = "";
    private String searchWordThree = "";
    private String cateName = "";
    /**
     * Copy of the guide input items from the details response, kept so startSearchGpt can check
     * which inputs are marked required.
     */
    private final List<OfficeDataBean> dataBeanList = new ArrayList<>();
    /**
     * The same list instance is handed to ReportThreeAdapter, so changing it in place and then
     * calling notifyDataSetChanged is how the grid refreshes.
     */
    private final List<OfficeDataGuides> documentList = new ArrayList<>();
    /**
     * Prompt template of the currently selected grid item; stays empty until the details response
     * or a tap sets it, and every prompt or title is built from it by placeholder replacement.
     */
    private String templateContent = "";

    @BindView(R.id.ll_activity_chat_size)
    LinearLayout llSize;
    @BindView(R.id.tv_activity_chat_size)
    TextView tvSize;
    @BindView(R.id.seekbar_activity_chat_size)
    RangeSeekBar rsbSize;

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model, which has to happen before initView
        // issues its first request through mPresenter.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // The guide name serves both as the page title and as cateName, which is later sent as
        // "type" to the result page and as "gptType" in the generation request.
        String title = getIntent().getStringExtra("guide_name");
        tvTitle.setText(title);
        cateName = title;
        String id = getIntent().getStringExtra("type");
        String maxLength = getIntent().getStringExtra("max_length");
        String min_length = getIntent().getStringExtra("min_length");
        String default_length = getIntent().getStringExtra("default_length");
        // min_length, max_length and default_length must be numeric strings; a missing or
        // non-numeric extra makes Integer.parseInt throw and the screen fails to start.
        rsbSize.setRange(Integer.parseInt(min_length), Integer.parseInt(maxLength));
        rsbSize.setProgress(Integer.parseInt(default_length));
        tvSize.setText(default_length);

        // Requests the input and template configuration for this guide; the answer arrives in
        // returnOpenaiDetailsTypeInfo, which fills the labels, limits and template grid.
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("appCode", "wenzhang");
        stringObjectHashMap.put("guideId", id);
        mPresenter.getOpenaiDetailsTypeInfo(stringObjectHashMap);

        // Places the cursor after any text already present, so typing continues at the end.
        etKeyWordTwo.setSelection(etKeyWordTwo.getText().toString().length());
        etKeyWordTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the counter as "typed/limit"; for example, 12 characters against the
                // default limit gives "12/400".
                tvCountTwo.setText(s.length() + "/" + tvCountTwoMax);
            }
        });
        etKeyWordThree.setSelection(etKeyWordThree.getText().toString().length());
        etKeyWordThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvCountThree.setText(s.length() + "/" + tvCountThreeMax);
            }
        });
        rsbSize.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                if (tvSize != null) {
                    // Only the left thumb's value is shown, cast to int so it is truncated; 350.7
                    // becomes "350". This text is later read back as maxTokens, so it must stay a
                    // plain integer string.
                    tvSize.setText("" + (int) leftValue);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        // Starts the carrier pre-login early so a later one-click login does not have to wait for
        // it.
        preLogin(this);
        initAdapter();

        XzyAdUtils.INSTANCE.showOtherAd(this, "activity_chat_three");
    }

    private void initAdapter() {
        // Three templates per row; each cell uses the item_word layout.
        rvTemplate.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new ReportThreeAdapter(R.layout.item_word, documentList, this);
        rvTemplate.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Single selection: exactly the tapped item gets status "1" and all others "0".
                // templateContent follows the tapped item's template.
                for (int i = 0; i < documentList.size(); i++) {
                    if (position == i) {
                        documentList.get(i).setStatus("1");
                        templateContent = documentList.get(i).getTemplateContent();
                    } else {
                        documentList.get(i).setStatus("0");
                    }
                }
                mAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_three;
    }

    @OnClick({R.id.rl_back})
    public void back() {
        this.finish();
    }

    @OnClick({R.id.rl_activity_comm_confirm})
    public void clickSearch() {

        // An empty access token is treated as logged out; the ad callback opens the login screen
        // on success, failure and timeout alike, so the user always reaches it.
        if (MyApplication.access_token.equals("")) {
            XzyAdUtils.INSTANCE.showOtherAd(ChatThreeActivity.this, "click", "to_login", new XzyAdUtils.AdCallback() {
                @Override
                public void onSuccess() {
                    startActivity(new Intent(activity, LoginTwoActivity.class));
                }

                @Override
                public void onFail(int code, String msg) {
                    startActivity(new Intent(activity, LoginTwoActivity.class));
                }

                @Override
                public void onTimeout() {
                    startActivity(new Intent(activity, LoginTwoActivity.class));
                }
            });

        } else {
            // Generation starts before the click ad is requested, so the ad does not block or
            // delay the request.
            startSearchGpt();

            XzyAdUtils.INSTANCE.showOtherAd(ChatThreeActivity.this, "click", "activity_chat_confirm");
        }
    }

    @Override
    public void returnAutoLoginInfo(BaseDataListBean baseDataBean) {
        // On success the username, phone and token are saved to preferences and the token is
        // mirrored into MyApplication.access_token, which clickSearch checks for login state.
        if (baseDataBean.getCode().equals(ApiCode.SUCCESS_CODE)) {
            if (baseDataBean.getData().getUserName() != null) {
                PreferenceUtils.putString(MyApplication.context, "username", baseDataBean.getData().getUserName());
                PreferenceUtils.putString(MyApplication.context, "user_login_phone", baseDataBean.getData().getPhonenumber());
            }
            if (baseDataBean.getData().getApp_sso_token() != null) {
                //保存token
                PreferenceUtils.putString(MyApplication.context, "token", baseDataBean.getData().getApp_sso_token());
                MyApplication.access_token = baseDataBean.getData().getApp_sso_token();

                HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                stringObjectHashMap.put("app_sso_token", MyApplication.access_token);
                // Fetches the member profile with the new token; returnUserInformationInfo then
                // updates the VIP flags that startSearchGpt consults.
                mPresenter.getUserInformationInfo(stringObjectHashMap);

            }
        } else {
            ToastUitl.showShort(baseDataBean.getMsg());
        }
    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean userInfoBean) {
        if (userInfoBean.getCode().equals("200")) {
            // A memberFlag of 1 sets isVip to 1 and any other value sets it to 0; a response whose
            // code is not "200" leaves both flags untouched.
            if (userInfoBean.getData().getMemberFlag() == 1) {
                if (userInfoBean.getData() != null) {
                    // Member type "04" additionally sets isExperienceVip, which is only ever set
                    // to true here, never cleared.
                    if (userInfoBean.getData().getMemberType().equals("04")) {
                        Log.i("XzyAdUtils", "XzyAdUtils:   体验会员");
                        MyApplication.isExperienceVip = true;
                    }
                }
                MyApplication.isVip = 1;
            } else {
                MyApplication.isVip = 0;
            }
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // 显示错误信息并停止进度框
        stopProgressDialog();
        ToastUitl.showShort(msg);
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }


    @Override
    public void returnOfficeList(BaseDataArticleBean baseWordListBean) {
        //请求成功
        stopProgressDialog();
        // Closes the progress dialog opened in startSearchGpt; a null result closes it and stays
        // on this screen without any message.
        if (baseWordListBean.getData().getResult() != null) {
            Intent intent = new Intent(this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordTwo.getText().toString());
            // Every occurrence of each placeholder in the selected template is replaced. For
            // example, "Write about ${neirong} in ${fangxiang} style" with inputs "cats" and
            // "short" gives "Write about cats in short style". An empty templateContent yields an
            // empty title.
            intent.putExtra("title", templateContent.replace("${neirong}", etKeyWordTwo.getText().toString())
                    .replace("${fangxiang}", etKeyWordThree.getText().toString()));
            intent.putExtra("desc", baseWordListBean.getData().getResult());
            intent.putExtra("jsonMessage", JSONObject.toJSONString(baseWordListBean.getData()));
            // maxTokens is forwarded only while the length row is visible, matching what refresh
            // sent in its request.
            if (llSize.getVisibility() == View.VISIBLE) {
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }
            startActivity(intent);
        }
    }

    @Override
    public void returnOfficeCenterList(BaseDataArticleBean baseWordListBean) {
        //请求成功
        stopProgressDialog();
        // Builds exactly the same result Intent as returnOfficeList, so a change to the extras
        // passed to ChatResultArticleActivity must be made in both methods and in refresh.
        if (baseWordListBean.getData().getResult() != null) {
            Intent intent = new Intent(this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordTwo.getText().toString());
            intent.putExtra("title", templateContent.replace("${neirong}", etKeyWordTwo.getText().toString())
                    .replace("${fangxiang}", etKeyWordThree.getText().toString()));
            intent.putExtra("desc", baseWordListBean.getData().getResult());
            intent.putExtra("jsonMessage", JSONObject.toJSONString(baseWordListBean.getData()));
            if (llSize.getVisibility() == View.VISIBLE) {
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }
            startActivity(intent);
        }
    }

    @Override
    public void returnOpenaiHomeTypeInfo(BaseWordListBean baseWordListBean) {
    }

    @Override
    public void returnOpenaiDetailsTypeInfo(BaseWordListBean baseWordListBean) {
        //gpt类型详情：按输入项代码配置输入框和模板列表
        if (baseWordListBean.getData().size() > 0) {
            // An empty data list leaves the default limits, labels and the empty template grid as
            // they are.
            dataBeanList.clear();
            dataBeanList.addAll(baseWordListBean.getData());
            for (int i = 0; i < baseWordListBean.getData().size(); i++) {
                // Each item configures one part of the form by its action code: "neirong" the
                // first input, "fangxiang" the second, "types" the template grid; any other code
                // is ignored.
                switch (baseWordListBean.getData().get(i).getGuideActionCode()) {
                    case "neirong":
                        // The server's maxLength both caps typing through a LengthFilter and
                        // resets the counter; for example "200" with nothing typed shows "0/200".
                        tvCountTwoMax = Integer.parseInt(baseWordListBean.getData().get(i).getMaxLength());
                        InputFilter[] filterGroupRule2 = new InputFilter[]{new InputFilter.LengthFilter(tvCountTwoMax)};
                        etKeyWordTwo.setFilters(filterGroupRule2);
                        tvCountTwo.setText(etKeyWordTwo.getText().toString().length() + "/" + tvCountTwoMax);

                        tvCountTwoDesc.setText(baseWordListBean.getData().get(i).getGuideActionName());

                        etKeyWordTwo.setHint(baseWordListBean.getData().get(i).getGuideActionExample());
                        // The optional marker is shown when required is anything other than 1; it
                        // is never hidden again here.
                        if (dataBeanList.get(i).getRequired() != 1) {
                            //非必填
                            tvCountTwoDescXuan.setVisibility(View.VISIBLE);
                        }

                        break;
                    case "fangxiang":
                        tvCountThreeMax = Integer.parseInt(baseWordListBean.getData().get(i).getMaxLength());
                        InputFilter[] filterGroupRule3 = new InputFilter[]{new InputFilter.LengthFilter(tvCountThreeMax)};
                        etKeyWordThree.setFilters(filterGroupRule3);
                        tvCountThree.setText(etKeyWordThree.getText().toString().length() + "/" + tvCountThreeMax);

                        tvCountThreeDesc.setText(baseWordListBean.getData().get(i).getGuideActionName());

                        etKeyWordThree.setHint(baseWordListBean.getData().get(i).getGuideActionExample());

                        if (dataBeanList.get(i).getRequired() != 1) {
                            //非必填
                            tvCountThreeDescXuan.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "types":
                        tvCountFourDesc.setText(baseWordListBean.getData().get(i).getGuideActionName());
                        //填入模板列表，默认选中第一项
                        documentList.addAll(baseWordListBean.getData().get(i).getGuideTemplateList());
                        // The first template is selected by default so a prompt exists even if the
                        // user never taps the grid; with no templates templateContent stays as it
                        // was.
                        if (baseWordListBean.getData().get(i).getGuideTemplateList().size() > 0) {
                            templateContent = documentList.get(0).getTemplateContent();
                        }
                        // Marks index 0 as selected ("1") and every other item as not selected
                        // ("0"), the same status scheme onItemClick uses.
                        for (int j = 0; j < documentList.size(); j++) {
                            if (j == 0) {
                                documentList.get(j).setStatus("1");
                            } else {
                                documentList.get(j).setStatus("0");
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        }
    }

    @Override
    public void returnOpenaiTypeInfo(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnImageList(BaseWordListBean baseWordListBean) {
    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean baseWordListBean) {
    }

    @Override
    public void returnPhotoTextList(BaseWordListBean baseWordListBean) {

    }

    private void startSearchGpt() {

        // Remaining free generations, 2 when never stored.
        int tryCount = PreferenceUtils.getInt(this, "try_count", 2);

        // The limit applies only when the VIP feature is switched on and the user is not a VIP;
        // with a stored count of 2, the first two confirms generate and the third shows the
        // upgrade dialog.
        if (MyApplication.getOpenVip() && !MyApplication.getVip()) {
            if (tryCount <= 0) {
                // The dialog's confirm view opens RechargeVipActivity and its cancel view only
                // closes the dialog; neither starts a generation or changes the counter.
                Dialog infoDialog = DialogUtil.showVideoAdConfirm(ChatThreeActivity.this);
                infoDialog.show();
                TextView textView = infoDialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
                ImageView menuImageView = infoDialog.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (infoDialog != null) {
                            infoDialog.cancel();
                        }
                        //开通会员
                        startActivity(new Intent(ChatThreeActivity.this, RechargeVipActivity.class));
                        stopProgressDialog();
                    }
                });

                menuImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (infoDialog != null) {
                            infoDialog.cancel();
                        }
                    }
                });
            } else {
                //生成
                for (int i = 0; i < dataBeanList.size(); i++) {
                    // Only items marked required are checked, and only the two known input codes;
                    // the first empty (after trimming) required input shows a toast naming it and
                    // stops the whole method.
                    if (dataBeanList.get(i).getRequired() == 1) {
                        //必填
                        if (dataBeanList.get(i).getGuideActionCode().equals("neirong")) {
                            if (etKeyWordTwo.getText().toString().trim().equals("")) {
                                Toast.makeText(this, "请输入" + dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        if (dataBeanList.get(i).getGuideActionCode().equals("fangxiang")) {
                            if (etKeyWordThree.getText().toString().trim().equals("")) {
                                Toast.makeText(this, "请输入" + dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                }

                searchWordTwo = etKeyWordTwo.getText().toString();
                searchWordThree = etKeyWordThree.getText().toString();
                startProgressDialog();

                // The counter drops only after validation passes, so a rejected attempt costs
                // nothing.
                PreferenceUtils.putInt(this, "try_count", tryCount - 1);

                refresh();
            }
        } else {
            // VIP users and builds with the VIP feature off run the same validation without the
            // free-use gate.
            for (int i = 0; i < dataBeanList.size(); i++) {
                if (dataBeanList.get(i).getRequired() == 1) {
                    //必填
                    if (dataBeanList.get(i).getGuideActionCode().equals("neirong")) {
                        if (etKeyWordTwo.getText().toString().trim().equals("")) {
                            Toast.makeText(this, "请输入" + dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    if (dataBeanList.get(i).getGuideActionCode().equals("fangxiang")) {
                        if (etKeyWordThree.getText().toString().trim().equals("")) {
                            Toast.makeText(this, "请输入" + dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
            }

            searchWordTwo = etKeyWordTwo.getText().toString();
            searchWordThree = etKeyWordThree.getText().toString();
            startProgressDialog();

            // The counter is decremented here too, so for VIP users it keeps falling below zero;
            // this matters only if the gate in the branch above is later applied to them.
            PreferenceUtils.putInt(this, "try_count", tryCount - 1);

            refresh();
        }
    }

    private void refresh() {
        // When isGpt is set, no request is made: the result page receives the prompt title and
        // optional maxTokens but no "desc" or "jsonMessage" extras, unlike the two result
        // callbacks.
        if (MyApplication.isGpt) {
            //直接跳转结果页
            stopProgressDialog();
            Intent intent = new Intent(this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordTwo.getText().toString());
            intent.putExtra("title", templateContent.replace("${neirong}", etKeyWordTwo.getText().toString())
                    .replace("${fangxiang}", etKeyWordThree.getText().toString()));
            if (llSize.getVisibility() == View.VISIBLE) {
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }
            startActivity(intent);
        } else {
            // The request carries the filled template as "keyword" and the guide name as
            // "gptType"; maxTokens is added only when the length row is visible.
            HashMap<String, Object> stringObjectHashMap = new HashMap<>();
            stringObjectHashMap.put("appCode", "wenzhang");
            stringObjectHashMap.put("app_sso_token", MyApplication.access_token);
            stringObjectHashMap.put("gptType", cateName);

            if (llSize.getVisibility() == View.VISIBLE) {
                stringObjectHashMap.put("maxTokens", tvSize.getText().toString());
            }
            stringObjectHashMap.put("keyword", templateContent.replace("${neirong}", etKeyWordTwo.getText().toString())
                    .replace("${fangxiang}", etKeyWordThree.getText().toString()));

            // The progress dialog started in startSearchGpt is stopped by the result callbacks or
            // by showErrorTip.
            mPresenter.getOfficeList(stringObjectHashMap);
        }
    }

    public void getToken(Activity authPageActivity) {
        // The ad callback opens LoginTwoActivity on top of the given activity whatever the ad
        // outcome.
        XzyAdUtils.INSTANCE.showOtherAd(ChatThreeActivity.this, "click", "to_login", new XzyAdUtils.AdCallback() {
            @Override
            public void onSuccess() {
                startActivity(new Intent(authPageActivity, LoginTwoActivity.class));
            }

            @Override
            public void onFail(int code, String msg) {
                startActivity(new Intent(authPageActivity, LoginTwoActivity.class));
            }

            @Override
            public void onTimeout() {
                startActivity(new Intent(authPageActivity, LoginTwoActivity.class));
            }
        });

        // With a non-null page activity, the method returns here right after starting the ad flow.
        if (authPageActivity != null) {
            return;
        }
        if (authPageActivity != null) {
            UIConfigBuild.Builder builder = new UIConfigBuild.Builder();
            View contentView = getContentView(authPageActivity, R.layout.activity_auto_login);
            //设置自定义布局
            builder.setAuthContentView(contentView);

            //是否隐藏状态栏
            builder.setStatusBar(0, true);

            //设置根布局的FitsSystemWindows属性
            builder.setFitsSystemWindows(false);

            //设置显示手机号码样式
            builder.setNumberColor(0xff333333);
            builder.setNumberSize(22, true);

            //设置显示手机号码位置的偏移
            builder.setNumberOffsetX(0);
            builder.setNumFieldOffsetY(285);

            //设置登录按钮样式
            builder.setLoginBtnBg(R.drawable.bg_mine_blue_ovle);
            builder.setLoginBtnText("本机号码一键登录");
            builder.setLoginBtnTextSize(15);
            builder.setLoginBtnTextBold(false);
            builder.setLoginBtnWidth(300);
            builder.setLoginBtnHight(44);
            builder.setLoginBtnTextColor(Color.WHITE);
            builder.setLogBtnOffsetY(360);
            builder.setLogBtnMarginLeft(40);
            builder.setLogBtnMarginRight(40);

            //设置授权页默认勾选状态，默认不勾选
            builder.setProtocolSelected(false);

            //设置未勾选拦截方式
            builder.setUnCheckWay(AuthConstants.AUTHUNCHECKWAY_SECONDAUTHDIALOG);
            //设置当前界面复选框的提示
            builder.setCheckTipText("请勾选并同意服务条款");

            //设置协议名以及跳转链接
            builder.setProtocol("用户协议", "https://api.sample-vendor.example/app/protocol/user?appCode=wenzhang&channelAbbreviation=umeng");
            builder.setSecondProtocol("隐私政策", "https://api.sample-vendor.example/app/protocol/privacy?appCode=wenzhang&channelAbbreviation=umeng");
            // 授权页隐私条款，$$包裹用来显示拼接运营商协议名
            builder.setPrivacyContentText("我已阅读并同意$$运营商条款$$用户协议、隐私政策");
            //设置隐私条款是否使用《》包裹多个协议
            builder.setPrivacyBookSymbol(true);
            builder.setPrivacyColor(ContextCompat.getColor(authPageActivity, R.color.main_color), Color.parseColor("#999999"));
            builder.setPrivacyOffsetY(30);
            builder.setPrivacyOffsetY_B(55);
            //设置隐私条款左右间距
            builder.setPrivacyMarginLeft(20);
            builder.setPrivacyMarginRight(30);
            builder.setPrivacyTextSize(12);
            builder.setClauseBaseColor(0xff999999);
            builder.setClauseColor(ContextCompat.getColor(authPageActivity, R.color.main_color));

            builder.setIsGravityCenter(false).setCheckBoxLocation(0);

            //设置勾选框大小
            builder.setCheckBoxImageWidth(24);
            builder.setCheckBoxImageheight(24);
            //设置privacy导航栏背景颜色
            builder.setPrivacyNavBgColor(Color.WHITE);

            //设置privacy导航栏标题文字颜色
            builder.setPrivacyNavTextColor(Color.parseColor("#666666"));
            //设置privacy导航栏标题文字大小
            builder.setPrivacyNavTextSize(15);

            //设置授权页面切入动画(进入动画，退出动画)
            builder.setAuthPageActIn("in_activity", "out_activity");


            //设置授权页面切出动画(进入动画，退出动画)
            builder.setAuthPageActOut("in_activity", "out_activity");

            //设置自动关闭授权页
            builder.setAutoClosAuthPage(true);
            //默认跟随系统
            builder.setAppLanguageType(0);
            UIConfigBuild build = builder.build();

            RichAuth.getInstance().login(authPageActivity, new TokenCallback() {

                /**
                 * 一键登录回调结果（成功）
                 * @param token                                  token
                 * @param operator                               运营商类型
                 */
                @Override
                public void onTokenSuccessResult(final String token, final String operator) {
                    //获取token成功回调
                    RichLogUtil.e("token获取成功");

                    // Sends the one-click token, its operator and a device id to the server; the
                    // answer comes back in returnAutoLoginInfo, which stores the login and then
                    // loads member info.
                    HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                    stringObjectHashMap.put("appCode", "wenzhang");
                    stringObjectHashMap.put("authToken", token);
                    stringObjectHashMap.put("carrier", operator);
                    stringObjectHashMap.put("deviceUniqueCode", DeviceUtils.getUniqueDeviceId());

                    mPresenter.getAutoLoginInfo(stringObjectHashMap);
                }

                /**
                 * 一键登录回调结果（失败）
                 * @param msg                                   msg
                 */

                @Override
                public void onTokenFailureResult(String msg) {
                    //获取token失败回调
                    RichLogUtil.e("onTokenFailureResult" + msg);
                    // The failure text is shown on the auth page activity that was passed in, not
                    // on this screen.
                    Toast.makeText(authPageActivity, "获取失败:" + msg, Toast.LENGTH_SHORT).show();
                }

                /**
                 * 一键登录控件点击结束回调
                 * @param context                               上下文
                 * @param jsonObj                               回调结果对象
                 */
                @Override
                public void onLoginClickComplete(Context context, org.json.JSONObject jsonObj) {
                    RichLogUtil.e("onLoginClickComplete");
                }

                /**
                 * 一键登录控件点击开始回调
                 * @param context                               上下文
                 * @param jsonObj                               回调结果对象
                 */
                @Override
                public void onLoginClickStart(Context context, org.json.JSONObject jsonObj) {
                    RichLogUtil.e("onLoginClickStart");
                }

                /**
                 * 授权页checkbox实时监听事件
                 *
                 * @param isChecked 是否勾选
                 */
                @Override
                public void onCheckboxCheckedChange(boolean isChecked) {
                    RichLogUtil.e("授权页勾选框实时监听事件");
                }

                /**
                 * 授权页登录按钮回调
                 * @param context                               上下文
                 */
                @Override
                public void onAuthLoginListener(Context context) {

                    // A null context is treated as the terms box being unchecked, so a toast asks
                    // for consent; otherwise the consent dialog is shown on the given context.
                    if (context == null) {

                        Toast.makeText(authPageActivity, "请勾选同意服务条款", Toast.LENGTH_SHORT).show();

                        return;
                    }
                    showOneKeyLoginDialog(context);
                }

                @Override
                public void onCheckboxChecked(final Context context, org.json.JSONObject jsonObject) {
                }

                @Override
                public void onPressBackListener(Context appContext) {
                }

            }, build);
        }
    }

    private View getContentView(Context activity, int resId) {
        // The wrapper RelativeLayout only supplies MATCH_PARENT layout params for inflation; the
        // inflated layout is returned unattached and the wrapper itself is discarded.
        RelativeLayout relativeLayout = new RelativeLayout(activity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(layoutParams);
        // The layout's root must be a RelativeLayout and must contain the back, tips and
        // enter-login views found below, or the cast or the listener setup fails.
        RelativeLayout rl = (RelativeLayout) LayoutInflater.from(activity).inflate(resId, relativeLayout, false);
        TextView back = rl.findViewById(R.id.iv_activity_login_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RichLogUtil.e("退出页面");
                RichAuth.getInstance().closeOauthPage();
            }
        });
        //一键登录服务所属运营商
        TextView tvPhoneNumberTips = rl.findViewById(R.id.tv_auto_login_phone_number_tips);
        // Operator type codes "1", "2" and "3" each set their own provider notice; any other value
        // leaves the tip text as the layout defines it.
        String type = RichAuth.getInstance().getOperatorType(activity);
        switch (type) {
            case "1":
                tvPhoneNumberTips.setText("手机认证服务由中国移动提供");
                break;
            case "2":
                tvPhoneNumberTips.setText("手机认证服务由中国联通提供");
                break;
            case "3":
                tvPhoneNumberTips.setText("手机认证服务由中国电信提供");
                break;
            default:
                break;
        }
        View btnAuto = rl.findViewById(R.id.btn_activity_enter_login);
        // Switches from the carrier page to the regular login screen and closes the carrier auth
        // page.
        btnAuto.setOnClickListener(v -> {
            startActivity(new Intent(ChatThreeActivity.this, LoginTwoActivity.class));
            RichAuth.getInstance().closeOauthPage();
        });
        return rl;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void preLogin(Activity activityContext) {
        // The "pre_login" flag is cleared first and set to true only in the success callback, so
        // it reflects the latest attempt; a failure only logs and leaves it false.
        PreferenceUtils.putBoolean(ChatThreeActivity.this, "pre_login", false);

        RichAuth.getInstance().setDebugMode(false);//开启后logcat日志输出,正式版本请关闭

        RichAuth.getInstance().setOverTime(8000);
        RichAuth.getInstance().preLogin(activityContext, new PreLoginCallback() {
            @Override
            public void onPreLoginSuccess() {
                //预登录成功回调
                RichLogUtil.e("预登录成功");
                PreferenceUtils.putBoolean(ChatThreeActivity.this, "pre_login", true);
            }

            @Override
            public void onPreLoginFailure(String msg) {
                //预登录失败回调
                RichLogUtil.e("预登录失败:" + msg);
            }
        });
    }

    public OneKeyLoginDialog oneKeyLoginDialog;

    public void showOneKeyLoginDialog(Context context) {
        // Any dialog still showing is dismissed and dropped first, so at most one consent dialog
        // is open at a time.
        if (oneKeyLoginDialog != null) {
            oneKeyLoginDialog.dismiss();
            oneKeyLoginDialog = null;
        }

        oneKeyLoginDialog = new OneKeyLoginDialog(context);
        oneKeyLoginDialog.setOnClickListener(() -> {
            // Rapid repeated taps are ignored, so the dismiss and the privacy callback setting run
            // once per deliberate tap.
            if (XClickUtil.getInstance().isFastClick()) {
                return;
            }
            oneKeyLoginDialog.dismiss();
            RichAuth.getInstance().setSecondPrivacyCallback(true);//设置协议二次弹窗回调
        }).setOnBottomDialogDismissListener(() -> {
            // Clears the reference on dismiss so a later call does not try to dismiss a dialog
            // that is already gone.
            if (oneKeyLoginDialog != null) {
                oneKeyLoginDialog = null;
            }
        });

        oneKeyLoginDialog.show();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}

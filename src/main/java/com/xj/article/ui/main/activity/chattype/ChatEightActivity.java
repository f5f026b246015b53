/*
 * Collects two text inputs, a length value and one template choice for an article-generation
 * screen, then either requests generated text through the presenter or opens the result page
 * directly. initView reads the title, guide id and length bounds from the launching intent, asks
 * the presenter for the guide's field definitions, and starts a RichAuth pre-login.
 * returnOpenaiDetailsTypeInfo then fills the field limits, labels, hints and the template grid. A
 * confirm tap sends users without an access token to the login screen; otherwise startSearchGpt
 * checks required fields and a stored trial counter before refresh sends the request. Replies
 * arrive through the OfficeContract.View callbacks, which close the progress dialog and open
 * ChatResultArticleActivity with the template filled from both inputs.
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
import android.view.ViewGroup;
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
 * Acts as the View side of OfficeContract, so the presenter answers requests through the return...
 * methods below. The empty ones are callbacks this screen does not act on.
 */
public class ChatEightActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    @BindView(R.id.tv_activity_chat_tile)
    TextView tvTitle;
    @BindView(R.id.tv_activity_chat_size)
    TextView tvSize;
    @BindView(R.id.ll_activity_chat_size)
    LinearLayout llSize;
    @BindView(R.id.seekbar_activity_chat_size)
    RangeSeekBar rsbSize;
    @BindView(R.id.rv_type)
    RecyclerView rvTemplate;
    @BindView(R.id.et_home_search_key_word_two)
    EditText etKeyWordTwo;
    @BindView(R.id.tv_activity_chat_count_two)
    TextView tvCountTwo;
    @BindView(R.id.tv_activity_chat_count_two_desc)
    TextView tvCountTwoDesc;

    @BindView(R.id.tv_activity_chat_count_two_desc_xuan)
    TextView tvCountTwoDescXuan;
    @BindView(R.id.tv_activity_chat_count_three_desc_xuan)
    TextView tvCountThreeDescXuan;

    @BindView(R.id.tv_activity_chat_count_four_desc)
    TextView tvCountFourDesc;
    @BindView(R.id.et_home_search_key_word_three)
    EditText etKeyWordThree;
    @BindView(R.id.tv_activity_chat_count_three)
    TextView tvCountThree;
    @BindView(R.id.tv_activity_chat_count_three_desc)
    TextView tvCountThreeDesc;

    /**
     * Default character limit for the first input until the "station" entry of the guide reply
     * replaces it. It is used both for the LengthFilter and for the "n/max" counter.
     */
    private int tvCountTwoMax = 400;
    /**
     * Default limit for the second input, replaced by the "content" entry's maxLength in the same
     * way as tvCountTwoMax.
     */
    private int tvCountThreeMax = 100;

    /**
     * Snapshot of the first input, taken only after required-field validation passes in
     * startSearchGpt.
     */
    private String searchWordTwo = "";
    private String searchWordThree = "";
    /**
     * Grid adapter backed by documentList itself, so changes to that list show up after
     * notifyDataSetChanged.
     */
    private ReportThreeAdapter mAdapter;
    /**
     * Guide name from the intent. It labels the result page ("type") and is sent as "gptType" in
     * the request.
     */
    private String cateName = "";
    /**
     * Field definitions from the last non-empty guide reply. startSearchGpt walks it to find which
     * inputs are required.
     */
    private final List<OfficeDataBean> dataBeanList = new ArrayList<>();
    /**
     * Template items shown in the grid. A status of "1" marks the single selected template and "0"
     * all others.
     */
    private final List<OfficeDataGuides> documentList = new ArrayList<>();
    /**
     * Selected template text, into which refresh and the reply handlers substitute the two inputs.
     */
    private String templateContent = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_eight;
    }


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        // The same intent value becomes both the visible title and cateName.
        String title = getIntent().getStringExtra("guide_name");
        tvTitle.setText(title);
        cateName = title;
        String guideId = getIntent().getStringExtra("type");
        String max_length = getIntent().getStringExtra("max_length");
        String min_length = getIntent().getStringExtra("min_length");
        String default_length = getIntent().getStringExtra("default_length");

        // Integer.parseInt throws NumberFormatException if any of the three length extras is
        // missing or not numeric, so the launcher must pass all of them as digit strings. For
        // example, min "100", max "2000" and default "500" give a bar from 100 to 2000 set at 500,
        // with the label showing "500".
        rsbSize.setRange(Integer.parseInt(min_length), Integer.parseInt(max_length));
        rsbSize.setProgress(Integer.parseInt(default_length));
        tvSize.setText(default_length);

        // The guide reply lands in returnOpenaiDetailsTypeInfo, which sets the real limits and
        // fills the template grid.
        HashMap<String, Object> params = new HashMap<>();
        params.put("appCode", "wenzhang");
        params.put("guideId", guideId);
        mPresenter.getOpenaiDetailsTypeInfo(params);

        // Places the cursor after any existing text in the first input.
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
                // Keeps the counter as "length/limit", e.g. typing "hello" with limit 400 shows
                // "5/400". The limit read here is the current field value, so it follows the
                // server's limit once that reply has arrived.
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
                // The (int) cast truncates, so a left thumb value of 512.7 shows as "512". The
                // label text is what later goes out as maxTokens.
                if (tvSize != null) {
                    tvSize.setText((int) leftValue + "");
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });


        // Pre-login runs on every screen open so the pre_login flag reflects the latest attempt.
        preLogin(this);

        initAdapter();

        XzyAdUtils.INSTANCE.showOtherAd(this, "activity_chat_eight");
    }

    private void initAdapter() {

        // Three templates per row.
        rvTemplate.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new ReportThreeAdapter(R.layout.item_word, documentList, this);
        rvTemplate.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // This is single selection: the tapped item gets "1", every other item gets "0",
                // and templateContent follows the tapped template.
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

    /**
     * Back closes this screen without sending anything.
     */
    @OnClick(R.id.iv_activity_chat_back)
    public void back() {
        finish();
    }


    @OnClick(R.id.tv_activity_chat_confirm)
    public void clickSearch() {
        // An empty global token means not logged in. The ad is shown first, and every ad outcome
        // (success, failure or timeout) then opens LoginTwoActivity, so login is reached either
        // way.
        if (MyApplication.access_token.equals("")) {


            XzyAdUtils.INSTANCE.showOtherAd(this, "click", "to_login", new XzyAdUtils.AdCallback() {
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
            // The search is started before the ad call, so validation toasts and the progress
            // dialog come up regardless of the ad.
            startSearchGpt();

            XzyAdUtils.INSTANCE.showOtherAd(this, "click", "activity_chat_confirm");
        }

    }

    /**
     * Handles the server reply to a one-key login token. On success it stores the user name and
     * phone, then the SSO token in both preferences and MyApplication.access_token. Only when a
     * token is present does it go on to fetch the membership state, which returns in
     * returnUserInformationInfo. Any other code only shows the server message.
     */
    @Override
    public void returnAutoLoginInfo(BaseDataListBean baseData) {
        if (baseData.getCode().equals(ApiCode.SUCCESS_CODE)) {
            if (baseData.getData().getUserName() != null) {
                PreferenceUtils.putString(MyApplication.context, "username", baseData.getData().getUserName());
                PreferenceUtils.putString(MyApplication.context, "user_login_phone", baseData.getData().getPhonenumber());
            }
            if (baseData.getData().getApp_sso_token() != null) {
                PreferenceUtils.putString(MyApplication.context, "token", baseData.getData().getApp_sso_token());
                MyApplication.access_token = baseData.getData().getApp_sso_token();

                HashMap<String, Object> params = new HashMap<>();
                params.put("app_sso_token", MyApplication.access_token);
                mPresenter.getUserInformationInfo(params);
            }

        } else {
            ToastUitl.showShort(baseData.getMsg());
        }
    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean result) {
        // Only a "200" reply changes membership flags. Any other code leaves the previous isVip
        // and isExperienceVip values in place.
        if (result.getCode().equals("200")) {
            if (result.getData().getMemberFlag() == 1) {
                // Member type "04" sets isExperienceVip on top of isVip = 1. This method only sets
                // that flag and never clears it.
                if (result.getData().getMemberType().equals("04")) {
                    Log.i("XzyAdUtils", "XzyAdUtils:   体验会员");
                    MyApplication.isExperienceVip = true;
                }
                MyApplication.isVip = 1;
            } else {

                MyApplication.isVip = 0;
            }
        }
    }

    @Override
    public void returnOpenaiHomeTypeInfo(BaseWordListBean baseData) {

    }

    @Override
    public void returnOpenaiTypeInfo(BaseWordListBean baseData) {

    }

    /**
     * An empty data list changes nothing, so the intent defaults and the initial limits of 400 and
     * 100 stay in effect. Otherwise the entries are dispatched by their action code, and codes
     * other than the three handled are ignored.
     */
    @Override
    public void returnOpenaiDetailsTypeInfo(BaseWordListBean baseData) {

        if (baseData.getData().size() > 0) {
            // Replaced rather than appended so validation in startSearchGpt only sees the latest
            // definitions. Index i in dataBeanList matches index i of the reply because the list
            // was just rebuilt from it.
            dataBeanList.clear();
            dataBeanList.addAll(baseData.getData());

            for (int i = 0; i < baseData.getData().size(); i++) {

                switch (baseData.getData().get(i).getGuideActionCode()) {
                    case "station":
                        // The limit comes from a string and is parsed. A non-numeric maxLength
                        // would throw here.
                        tvCountTwoMax = Integer.parseInt(baseData.getData().get(i).getMaxLength());

                        // The filter enforces the same number the counter displays, so the counter
                        // never shows more than its limit. Filtering does not shorten text that is
                        // already longer.
                        InputFilter[] filters = {new InputFilter.LengthFilter(tvCountTwoMax)};
                        etKeyWordTwo.setFilters(filters);

                        tvCountTwo.setText(etKeyWordTwo.getText().toString().length() + "/" + tvCountTwoMax);
                        tvCountTwoDesc.setText(baseData.getData().get(i).getGuideActionName());
                        etKeyWordTwo.setHint(baseData.getData().get(i).getGuideActionExample());

                        // Any required value other than 1 counts as optional and reveals the
                        // optional marker next to the label.
                        if (dataBeanList.get(i).getRequired() != 1) {
                            tvCountTwoDescXuan.setVisibility(View.VISIBLE);
                        }

                        break;
                    case "content":
                        // Same setup as the "station" case, applied to the second input and its
                        // counter, label, hint and optional marker.
                        tvCountThreeMax = Integer.parseInt(baseData.getData().get(i).getMaxLength());

                        InputFilter[] filters2 = {new InputFilter.LengthFilter(tvCountThreeMax)};
                        etKeyWordThree.setFilters(filters2);

                        tvCountThree.setText(etKeyWordThree.getText().toString().length() + "/" + tvCountThreeMax);
                        tvCountThreeDesc.setText(baseData.getData().get(i).getGuideActionName());
                        etKeyWordThree.setHint(baseData.getData().get(i).getGuideActionExample());

                        if (dataBeanList.get(i).getRequired() != 1) {
                            tvCountThreeDescXuan.setVisibility(View.VISIBLE);

                        }
                        break;
                    // Only this entry supplies templates. They are appended to documentList, so
                    // the grid shows templates from every "othertype" entry received.
                    case "othertype":

                        tvCountFourDesc.setText(baseData.getData().get(i).getGuideActionName());
                        documentList.addAll(baseData.getData().get(i).getGuideTemplateList());


                        if (baseData.getData().get(i).getGuideTemplateList().size() > 0) {
                            // templateContent is a template whose "${station}" and "${content}"
                            // placeholders are filled from the two inputs when the request or
                            // result page is built. For example, "Write on ${station}" with
                            // "spring" becomes "Write on spring". With no templates it stays ""
                            // and the keyword sent is empty.
                            templateContent = documentList.get(0).getTemplateContent();
                        }

                        // The first template starts selected ("1") and all others are "0". This
                        // matches templateContent, which was taken from index 0.
                        for (int j = 0; j < documentList.size(); j++) {
                            if (j == 0) {
                                documentList.get(j).setStatus("1");
                            } else {
                                documentList.get(j).setStatus("0");
                            }
                        }
                        // Refreshes the grid so the preset selection and new items appear.
                        mAdapter.notifyDataSetChanged();
                        break;
                }

            }
        }


    }

    @Override
    public void returnPhotoTextList(BaseWordListBean baseData) {

    }

    @Override
    public void returnImageList(BaseWordListBean baseData) {

    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean baseData) {

    }


    /**
     * The trial counter defaults to 2 when never stored. The counter is only checked when
     * getOpenVip() is true and the user is not a VIP. For example, a fresh install submits with 2
     * and stores 1, then submits with 1 and stores 0, and the third attempt shows the upgrade
     * dialog instead.
     */
    private void startSearchGpt() {
        int count = PreferenceUtils.getInt(this, "try_count", 2);

        if (MyApplication.getOpenVip()) {

            if (!MyApplication.getVip()) {

                if (count <= 0) {


                    // The dialog replaces the request entirely: confirming opens
                    // RechargeVipActivity, cancelling just closes it, and the counter is not
                    // touched.
                    Dialog dialog = DialogUtil.showVideoAdConfirm(this);
                    dialog.show();

                    TextView tvConfirm = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
                    ImageView tvCancel = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);


                    tvConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (dialog != null) {
                                dialog.cancel();

                            }

                            startActivity(new Intent(ChatEightActivity.this, RechargeVipActivity.class));
                            stopProgressDialog();
                        }
                    });

                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (dialog != null) {
                                dialog.cancel();

                            }
                        }
                    });

                } else {
                    // Only entries marked required are checked, and only their "station" and
                    // "content" codes map to inputs. Text made only of spaces fails the trim test.
                    // The first empty required input shows a toast with its field name and returns
                    // before the counter or progress dialog change.
                    for (int i = 0; i < dataBeanList.size(); i++) {
                        if (dataBeanList.get(i).getRequired() == 1) {
                            if (dataBeanList.get(i).getGuideActionCode().equals("station")) {
                                if (etKeyWordTwo.getText().toString().trim().equals("")) {
                                    Toast.makeText(this, "请输入" + dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            if (dataBeanList.get(i).getGuideActionCode().equals("content")) {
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

                    // The counter is decremented only after validation passes, so a rejected
                    // submit does not use up a try.
                    PreferenceUtils.putInt(this, "try_count", count - 1);
                    refresh();
                }
            } else {

                // VIP users skip the counter check, yet the same validation runs and the counter
                // is still decremented, so it can drop below zero. Only the non-VIP branch ever
                // reads it.
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if (dataBeanList.get(i).getRequired() == 1) {
                        if (dataBeanList.get(i).getGuideActionCode().equals("station")) {
                            if (etKeyWordTwo.getText().toString().trim().equals("")) {
                                Toast.makeText(this, "请输入" + dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        if (dataBeanList.get(i).getGuideActionCode().equals("content")) {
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

                PreferenceUtils.putInt(this, "try_count", count - 1);
                refresh();
            }
        } else {


            // When getOpenVip() is false the counter is never checked, but it is still decremented
            // after validation as in the other branches.
            for (int i = 0; i < dataBeanList.size(); i++) {
                if (dataBeanList.get(i).getRequired() == 1) {
                    if (dataBeanList.get(i).getGuideActionCode().equals("station")) {
                        if (etKeyWordTwo.getText().toString().trim().equals("")) {
                            Toast.makeText(this, "请输入" + dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    if (dataBeanList.get(i).getGuideActionCode().equals("content")) {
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

            PreferenceUtils.putInt(this, "try_count", count - 1);
            refresh();
        }
    }

    @Override
    public void returnOfficeList(BaseDataArticleBean baseData) {
        // Every reply closes the progress dialog, and request errors close it in showErrorTip.
        // Only a non-null result opens the result page.
        stopProgressDialog();
        if (baseData.getData().getResult() != null) {

            Intent intent = new Intent(this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordTwo.getText().toString());
            // The page title is the template with both placeholders filled. "sql_title" carries
            // the raw first input, and "desc" and "jsonMessage" carry the generated result and the
            // full reply serialized with fastjson.
            intent.putExtra("title", templateContent.replace("${station}", etKeyWordTwo.getText().toString()).replace("${content}", etKeyWordThree.getText().toString()));
            intent.putExtra("desc", baseData.getData().getResult());
            intent.putExtra("jsonMessage",JSONObject.toJSONString(baseData.getData()));
            // maxTokens is forwarded only while the length row is visible, matching the condition
            // under which refresh sent it.
            if (llSize.getVisibility() == View.VISIBLE) {
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }

            startActivity(intent);
        }
    }

    /**
     * Handles its reply exactly like returnOfficeList, closing the dialog and opening the result
     * page only when the result is non-null.
     */
    @Override
    public void returnOfficeCenterList(BaseDataArticleBean baseData) {
        stopProgressDialog();
        if (baseData.getData().getResult() != null) {


            Intent intent = new Intent(this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordTwo.getText().toString());
            intent.putExtra("title", templateContent.replace("${station}", etKeyWordTwo.getText().toString()).replace("${content}", etKeyWordThree.getText().toString()));
            intent.putExtra("desc", baseData.getData().getResult());
            intent.putExtra("jsonMessage",JSONObject.toJSONString(baseData.getData()));
            if (llSize.getVisibility() == View.VISIBLE) {
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }

            startActivity(intent);
        }
    }


    private void refresh() {
        // With isGpt set, no request is made here. The dialog opened by startSearchGpt is closed
        // and the result page opens without "desc" or "jsonMessage", receiving only the title
        // fields and optional maxTokens.
        if (MyApplication.isGpt) {
            stopProgressDialog();
            Intent intent = new Intent(this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordTwo.getText().toString());
            intent.putExtra("title", templateContent.replace("${station}", etKeyWordTwo.getText().toString()).replace("${content}", etKeyWordThree.getText().toString()));
            if (llSize.getVisibility() == View.VISIBLE) {
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }

            startActivity(intent);

        } else {
            // Otherwise the filled template is sent as "keyword" along with the guide name and
            // token. The progress dialog stays up until a reply or error callback closes it.
            HashMap<String, Object> params = new HashMap<>();
            params.put("appCode", "wenzhang");
            params.put("app_sso_token", MyApplication.access_token);
            params.put("gptType", cateName);

            if (llSize.getVisibility() == View.VISIBLE) {
                params.put("maxTokens", tvSize.getText().toString());
            }
            params.put("keyword", templateContent.replace("${station}", etKeyWordTwo.getText().toString()).replace("${content}", etKeyWordThree.getText().toString()));
            mPresenter.getOfficeList(params);
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Closing the progress dialog here means a failed request does not leave the screen blocked.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ToastUitl.showShort(msg);
    }


    /**
     * Holds at most one second-confirmation dialog at a time. showOneKeyLoginDialog replaces it
     * and its dismiss listener clears it.
     */
    public OneKeyLoginDialog oneKeyLoginDialog;

    /**
     * Shows the login ad and opens LoginTwoActivity on every ad outcome. With a non-null activity
     * the method returns straight after that call.
     */
    public void getToken(Activity activity) {


        XzyAdUtils.INSTANCE.showOtherAd(this, "click", "to_login", new XzyAdUtils.AdCallback() {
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


        if (activity != null) {
            return;
        }
        if (activity != null) {
            UIConfigBuild.Builder builder = new UIConfigBuild.Builder();


            View view = getContentView(activity, R.layout.activity_auto_login);
            builder.setAuthContentView(view);

            builder.setStatusBar(Color.TRANSPARENT, true);
            builder.setFitsSystemWindows(false);
            builder.setNumberColor(((int) 0xff333333));
            builder.setNumberSize(22, true);
            builder.setNumberOffsetX(0);
            builder.setNumFieldOffsetY(285);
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
            builder.setProtocolSelected(false);
            builder.setUnCheckWay(AuthConstants.AUTHUNCHECKWAY_SECONDAUTHDIALOG);
            builder.setCheckTipText("请勾选并同意服务条款");

            builder.setProtocol("用户协议", "https://api.provider.example/app/protocol/user?appCode=wenzhang&channelAbbreviation=umeng");
            builder.setSecondProtocol("隐私政策", "https://api.provider.example/app/protocol/privacy?appCode=wenzhang&channelAbbreviation=umeng");

            builder.setPrivacyContentText("我已阅读并同意$$运营商条款$$用户协议、隐私政策");
            builder.setPrivacyBookSymbol(true);
            builder.setPrivacyColor(ContextCompat.getColor(activity, R.color.main_color), Color.parseColor("#999999"));
            builder.setPrivacyOffsetY(30);
            builder.setPrivacyOffsetY_B(55);
            builder.setPrivacyMarginLeft(20);
            builder.setPrivacyMarginRight(30);
            builder.setPrivacyTextSize(12);
            builder.setClauseBaseColor(0xff999999);
            builder.setClauseColor(ContextCompat.getColor(activity, R.color.main_color));
            builder.setIsGravityCenter(false);
            builder.setCheckBoxLocation(0);
            builder.setCheckBoxImageWidth(24);
            builder.setCheckBoxImageheight(24);
            builder.setPrivacyNavBgColor(Color.WHITE);
            builder.setPrivacyNavTextColor(Color.parseColor("#666666"));
            builder.setPrivacyNavTextSize(15);
            builder.setAuthPageActIn("in_activity", "out_activity");
            builder.setAuthPageActOut("in_activity", "out_activity");
            builder.setAutoClosAuthPage(true);
            builder.setAppLanguageType(0);
            UIConfigBuild build = builder.build();
            // A token success sends the carrier token, the vendor and the device id to
            // getAutoLoginInfo, whose reply is handled by returnAutoLoginInfo.
            RichAuth.getInstance().login(activity, new TokenCallback() {
                @Override
                public void onTokenSuccessResult(String code, String vendor) {
                    RichLogUtil.e("token获取成功");

                    HashMap<String, Object> params = new HashMap<>();
                    params.put("appCode", "wenzhang");
                    params.put("authToken", code);
                    params.put("carrier", vendor);
                    params.put("deviceUniqueCode", DeviceUtils.getUniqueDeviceId());
                    mPresenter.getAutoLoginInfo(params);


                }

                @Override
                public void onTokenFailureResult(String error) {
                    RichLogUtil.e("onTokenFailureResult" + error);
                    Toast.makeText(activity, "获取失败:" + error, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onLoginClickComplete(Context context, org.json.JSONObject jsonObj) {
                    RichLogUtil.e("onLoginClickComplete");
                }

                @Override
                public void onLoginClickStart(Context context, org.json.JSONObject jsonObj) {
                    RichLogUtil.e("onLoginClickStart");
                }

                @Override
                public void onCheckboxCheckedChange(boolean checked) {
                    RichLogUtil.e("授权页勾选框实时监听事件");
                }

                @Override
                public void onAuthLoginListener(Context context) {
                    // A null context gets only the "agree to terms" toast. Otherwise the
                    // second-confirmation dialog is shown on that context.
                    if (context == null) {
                        Toast.makeText(activity, "请勾选同意服务条款", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    /**
                     * 第二次弹窗
                     */
                    showOneKeyLoginDialog(context);
                }


                @Override
                public void onCheckboxChecked(Context context, org.json.JSONObject jsonObject) {

                }

                @Override
                public void onPressBackListener(Context context) {

                }
            }, build);
        }
    }

    /**
     * Dismisses any earlier dialog first, so repeated calls never stack two dialogs.
     */
    public void showOneKeyLoginDialog(Context context) {
        if (oneKeyLoginDialog != null) {
            oneKeyLoginDialog.dismiss();
            oneKeyLoginDialog = null;
        }

        oneKeyLoginDialog = new OneKeyLoginDialog(context);

        oneKeyLoginDialog.setOnClickListener(() -> {
            // Ignores rapid repeat taps so the second-privacy callback is not sent twice.
            if (XClickUtil.getInstance().isFastClick()) {
                return;
            }

            oneKeyLoginDialog.dismiss();
            // Tells RichAuth the user agreed in the second prompt so the login can proceed.
            RichAuth.getInstance().setSecondPrivacyCallback(true);
        }).setOnBottomDialogDismissListener(() -> {
            if (oneKeyLoginDialog != null) {
                oneKeyLoginDialog = null;
            }
        });
        oneKeyLoginDialog.show();
    }

    private View getContentView(Context context, int layoutId) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The temporary parent supplies layout params to the inflated root without attaching it.
        // The cast requires the layout's root to be a RelativeLayout, or it throws
        // ClassCastException.
        RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(context).inflate(layoutId, relativeLayout, false);

        TextView ivBack = contentView.findViewById(R.id.iv_activity_login_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RichLogUtil.e("退出页面");
                RichAuth.getInstance().closeOauthPage();
            }
        });
        TextView tvPhoneNumberTips = contentView.findViewById(R.id.tv_auto_login_phone_number_tips);
        // The operator type code picks the tip naming the phone carrier for "1", "2" or "3". Any
        // other value leaves the layout's own text.
        switch (RichAuth.getInstance().getOperatorType(context)) {
            case "1":
                tvPhoneNumberTips.setText("手机认证服务由中国移动提供");
                break;
            case "2":
                tvPhoneNumberTips.setText("手机认证服务由中国联通提供");
                break;
            case "3":
                tvPhoneNumberTips.setText("手机认证服务由中国电信提供");
                break;
        }

        // Switches to the regular login screen and closes the auth page, in that order.
        contentView.findViewById(R.id.btn_activity_enter_login).setOnClickListener(v -> {
            startActivity(new Intent(this, LoginTwoActivity.class));
            RichAuth.getInstance().closeOauthPage();
        });

        return contentView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The flag is reset to false before each attempt and set true only on success, so a failed or
     * pending pre-login reads as false. Each attempt has an 8000 ms timeout and debug logging
     * switched off.
     */
    public void preLogin(Activity activity) {
        PreferenceUtils.putBoolean(ChatEightActivity.this, "pre_login", false);

        RichAuth.getInstance().setDebugMode(false);
        RichAuth.getInstance().setOverTime(8 * 1000);
        RichAuth.getInstance().preLogin(activity, new PreLoginCallback() {
            @Override
            public void onPreLoginSuccess() {
                RichLogUtil.e("预登录成功");
                PreferenceUtils.putBoolean(ChatEightActivity.this, "pre_login", true);


            }

            @Override
            public void onPreLoginFailure(String errorMsg) {
                RichLogUtil.e("预登录失败:" + errorMsg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}

/*
 * Runs a form screen that collects up to three text inputs and a template choice, fills the chosen
 * template's ${title}, ${yaoqiu} and ${neirong} placeholders with them, and then either requests
 * generated text or opens the result screen directly. On start it reads the guide and length
 * settings from the launching intent and asks the presenter for the guide's field definitions.
 * returnOpenaiDetailsTypeInfo then sets each input's length limit, label and hint, and fills the
 * template grid. A search click first needs a login token; startSearchGpt then checks membership
 * and a stored try counter, validates required fields and calls refresh. Login and membership
 * replies update values held in MyApplication and preferences, and later searches read those
 * values.
 */
package com.xj.article.ui.main.activity.chattype;

import android.annotation.SuppressLint;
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
import com.xj.article.ui.main.adapter.ReportAdapter;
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
 * View side of OfficeContract. The presenter is bound in initPresenter and answers through the
 * return* callbacks, several of which are empty here. This screen itself issues the details,
 * auto-login, user-information and office-list requests.
 */
public class ChatOneActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {


    @BindView(R.id.tv_activity_chat_tile)
    TextView tvTitle;

    @BindView(R.id.rv_type)
    RecyclerView rvTemplate;

    @BindView(R.id.tv_activity_chat_count_one)
    TextView tvCountOne;
    /**
     * Character limit for the first input, shown in its counter. 40 applies until the details
     * reply replaces it with the maxLength of the "title" action.
     */
    private int tvCountOneMax = 40;
    @BindView(R.id.et_home_search_key_word_one)
    EditText etKeyWordOne;
    @BindView(R.id.tv_activity_chat_count_one_desc)
    TextView tvCountOneDesc;
    @BindView(R.id.tv_activity_chat_count_one_desc_xuan)
    TextView tvCountOneDescXuan;


    @BindView(R.id.tv_activity_chat_count_two)
    TextView tvCountTwo;
    /**
     * Character limit for the second input. 400 applies until the details reply replaces it with
     * the maxLength of the "yaoqiu" action.
     */
    private int tvCountTwoMax = 400;
    @BindView(R.id.et_home_search_key_word_two)
    EditText etKeyWordTwo;
    @BindView(R.id.tv_activity_chat_count_two_desc)
    TextView tvCountTwoDesc;
    @BindView(R.id.tv_activity_chat_count_two_desc_xuan)
    TextView tvCountTwoDescXuan;

    @BindView(R.id.tv_activity_chat_count_three)
    TextView tvCountThree;
    /**
     * Character limit for the third input. 100 applies until the details reply replaces it with
     * the maxLength of the "neirong" action.
     */
    private int tvCountThreeMax = 100;
    @BindView(R.id.et_home_search_key_word_three)
    EditText etKeyWordThree;
    @BindView(R.id.tv_activity_chat_count_three_desc)
    TextView tvCountThreeDesc;
    @BindView(R.id.tv_activity_chat_count_three_desc_xuan)
    TextView tvCountThreeDescXuan;

    @BindView(R.id.tv_activity_chat_count_four_desc)
    TextView tvCountFourDesc;

    /**
     * Row holding the length seek bar. While it is visible, tvSize's value is sent as maxTokens to
     * the request and the result screen.
     */
    @BindView(R.id.ll_activity_chat_size)
    LinearLayout llSize;
    @BindView(R.id.tv_activity_chat_size)
    TextView tvSize;
    @BindView(R.id.seekbar_activity_chat_size)
    RangeSeekBar rsbSize;

    private ReportAdapter mAdapter;

    private String searchWordOne = "";//搜索关键字
    private String searchWordTwo = "";//搜索关键字
    private String searchWordThree = "";//搜索关键字

    /**
     * Guide name from the intent. It is sent as gptType and passed on as the result screen's
     * "type" extra.
     */
    private String cateName = "";

    /**
     * Templates of the "leixing" action shown in the grid. Status "1" marks the selected one and
     * "0" all others.
     */
    private final List<OfficeDataGuides> documentList = new ArrayList<>();
    /**
     * Guide actions from the last non-empty details reply. startSearchGpt walks this list to find
     * required fields.
     */
    private final List<OfficeDataBean> dataBeanList = new ArrayList<>();

    /**
     * Prompt template of the selected grid item, with ${title}, ${yaoqiu} and ${neirong}
     * placeholders. It stays empty until the details reply supplies templates or a grid item is
     * clicked.
     */
    private String templateContent = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_one;
    }

    @Override
    public void initPresenter() {
        // Links this view and the model to the presenter, whose replies come back through the
        // return* methods below.
        mPresenter.setVM(this, mModel);
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // guide_name serves both as the screen title and as cateName.
        String name = getIntent().getStringExtra("guide_name");
        tvTitle.setText(name);
        cateName = name;
        String type = getIntent().getStringExtra("type");
        String max_length = getIntent().getStringExtra("max_length");
        String min_length = getIntent().getStringExtra("min_length");
        String default_length = getIntent().getStringExtra("default_length");

        // The min_length, max_length and default_length extras arrive as strings and must be
        // decimal integers, because Integer.parseInt throws NumberFormatException on a missing or
        // non-numeric value. For example, min "100", max "1000" and default "300" give a bar from
        // 100 to 1000 that starts at 300, with the label "300".
        rsbSize.setRange(Integer.parseInt(min_length), Integer.parseInt(max_length));
        rsbSize.setProgress(Integer.parseInt(default_length));
        tvSize.setText(default_length);

        // Requests the guide's field definitions by the id in the "type" extra. The reply, handled
        // in returnOpenaiDetailsTypeInfo, sets limits, labels, hints and templates.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", "wenzhang");
        map.put("guideId", type);
        mPresenter.getOpenaiDetailsTypeInfo(map);

        // Puts the cursor after any prefilled text.
        etKeyWordOne.setSelection(etKeyWordOne.getText().toString().length());
        etKeyWordOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter reads the current maximum on each change, so it follows a limit the
                // details reply sets later. Typing 12 characters under a limit of 40 shows
                // "12/40".
                tvCountOne.setText(s.length() + "/" + tvCountOneMax);
            }
        });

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
                // Same "length/limit" counter for the second input, using tvCountTwoMax.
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
                // Same "length/limit" counter for the third input, using tvCountThreeMax.
                tvCountThree.setText(s.length() + "/" + tvCountThreeMax);
            }
        });

        rsbSize.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Only the left thumb's value is shown, cast to int, so 350.7 becomes "350". This
                // label is what later goes out as maxTokens.
                if (tvSize!=null){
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

        // Starts RichAuth pre-login. Its outcome is recorded in the pre_login preference.
        preLogin(ChatOneActivity.this);

        initAdapter();

        XzyAdUtils.INSTANCE.showOtherAd(this, "activity_chat_one");

    }

    private void initAdapter() {
        // Four templates per row.
        rvTemplate.setLayoutManager(new GridLayoutManager(ChatOneActivity.this, 4));
        // The adapter is given documentList. The click handler below and the details reply both
        // change that list and then call notifyDataSetChanged.
        mAdapter = new ReportAdapter(R.layout.item_word, documentList, ChatOneActivity.this);
        rvTemplate.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Keeps exactly one template selected: the clicked item gets status "1", every
                // other item "0", and templateContent follows the clicked template.
                for (int j = 0; j < documentList.size(); j++) {
                    if (i == j) {
                        documentList.get(j).setStatus("1");
                        templateContent = documentList.get(j).getTemplateContent();

                    } else {
                        documentList.get(j).setStatus("0");

                    }
                }
                mAdapter.notifyDataSetChanged();

            }

        });

    }

    @OnClick({R.id.ib_return})
    public void back() {
        this.finish();
    }

    @OnClick({R.id.tv_activity_chat_confirm})
    public void clickSearch() {
        // An empty access token means the user has not logged in. An ad is shown, and every
        // outcome of it (success, failure or timeout) opens the login screen. The method then
        // returns without searching.
        if (MyApplication.access_token.equals("")) {
            XzyAdUtils.INSTANCE.showOtherAd(this, "click", "to_login", new XzyAdUtils.AdCallback() {

                @Override
                public void onSuccess() {
                    startActivity(new Intent(activity, LoginTwoActivity.class));
                }

                @Override
                public void onFail(int i, String s) {
                    startActivity(new Intent(activity, LoginTwoActivity.class));
                }

                @Override
                public void onTimeout() {
                    startActivity(new Intent(activity, LoginTwoActivity.class));
                }
            });
            return;
        } else {
            startSearchGpt();
        }

        // Reached only after a search attempt, because the logged-out branch returns first.
        XzyAdUtils.INSTANCE.showOtherAd(this, "click", "activity_chat_confirm");

    }

    @Override
    public void returnAutoLoginInfo(BaseDataListBean info) {
        // On a success code, stores the user name and phone when a user name is present, then
        // stores the token and requests user information so VIP status is refreshed. Any other
        // code shows the server's message.
        if (info.getCode().equals(ApiCode.SUCCESS_CODE)) {
            if (info.getData().getUserName() != null) {
                PreferenceUtils.putString(MyApplication.context, "username", info.getData().getUserName());
                PreferenceUtils.putString(MyApplication.context, "user_login_phone", info.getData().getPhonenumber());
            }

            if (info.getData().getApp_sso_token() != null) {
                PreferenceUtils.putString(MyApplication.context, "token", info.getData().getApp_sso_token());
                // The in-memory token is what clickSearch and refresh read. Setting it here makes
                // the user count as logged in for the rest of the process.
                MyApplication.access_token = info.getData().getApp_sso_token();

                HashMap<String, Object> map = new HashMap<>();
                map.put("app_sso_token", MyApplication.access_token);
                mPresenter.getUserInformationInfo(map);

            }
        } else {
            ToastUitl.showShort(info.getMsg());
        }

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean info) {
        // A memberFlag of 1 sets isVip to 1, and a memberType of "04" also sets isExperienceVip.
        // Any other flag sets isVip to 0. A code other than "200" leaves both values as they were.
        if (info.getCode().equals("200")) {
            if (info.getData().getMemberFlag() == 1) {
                if (info.getData().getMemberType().equals("04")) {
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
    public void returnOpenaiHomeTypeInfo(BaseWordListBean info) {

    }

    @Override
    public void returnOpenaiTypeInfo(BaseWordListBean info) {

    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void returnOpenaiDetailsTypeInfo(BaseWordListBean info) {
        if (info.getData().size() > 0) {
            dataBeanList.clear();
            dataBeanList.addAll(info.getData());
            for (int j = 0; j < info.getData().size(); j++) {
                switch (info.getData().get(j).getGuideActionCode()) {
                    case "title":
                        // maxLength must parse as an integer. setFilters replaces the input's
                        // filters, so text typed afterwards is capped at the new limit. The
                        // counter is redrawn at once, for example "0/30" for an empty field with a
                        // limit of 30.
                        tvCountOneMax = Integer.parseInt(info.getData().get(j).getMaxLength());
                        InputFilter[] filters = {new InputFilter.LengthFilter(tvCountOneMax)};
                        etKeyWordOne.setFilters(filters);
                        tvCountOne.setText(etKeyWordOne.getText().toString().length() + "/" + tvCountOneMax);
                        tvCountOneDesc.setText(info.getData().get(j).getGuideActionName());
                        etKeyWordOne.setHint(info.getData().get(j).getGuideActionExample());
                        // The optional marker is only ever made visible here, never hidden again.
                        if (dataBeanList.get(j).getRequired() != 1) {
                            tvCountOneDescXuan.setVisibility(View.VISIBLE);
                        }

                        break;

                    case "yaoqiu":
                        // Same setup as "title", applied to the second input.
                        tvCountTwoMax = Integer.parseInt(info.getData().get(j).getMaxLength());
                        InputFilter[] filters0 = {new InputFilter.LengthFilter(tvCountTwoMax)};
                        etKeyWordTwo.setFilters(filters0);
                        tvCountTwo.setText(etKeyWordTwo.getText().toString().length() + "/" + tvCountTwoMax);
                        tvCountTwoDesc.setText(info.getData().get(j).getGuideActionName());
                        etKeyWordTwo.setHint(info.getData().get(j).getGuideActionExample());
                        if (dataBeanList.get(j).getRequired() != 1) {
                            tvCountTwoDescXuan.setVisibility(View.VISIBLE);
                        }

                        break;

                    case "neirong":
                        // Same setup as "title", applied to the third input.
                        tvCountThreeMax = Integer.parseInt(info.getData().get(j).getMaxLength());
                        InputFilter[] filters1 = {new InputFilter.LengthFilter(tvCountThreeMax)};
                        etKeyWordThree.setFilters(filters1);
                        tvCountThree.setText(etKeyWordThree.getText().toString().length() + "/" + tvCountThreeMax);
                        tvCountThreeDesc.setText(info.getData().get(j).getGuideActionName());
                        etKeyWordThree.setHint(info.getData().get(j).getGuideActionExample());
                        if (dataBeanList.get(j).getRequired() != 1) {
                            tvCountThreeDescXuan.setVisibility(View.VISIBLE);
                        }

                        break;

                    case "leixing":
                        tvCountFourDesc.setText(info.getData().get(j).getGuideActionName());

                        // The action's templates are appended to documentList. When the action has
                        // any, the first template's content becomes the prompt template.
                        documentList.addAll(info.getData().get(j).getGuideTemplateList());
                        if (info.getData().get(j).getGuideTemplateList().size() > 0) {
                            templateContent = documentList.get(0).getTemplateContent();
                        }

                        // Marks index 0 as selected and the rest as unselected, matching the click
                        // handler's single-selection rule.
                        for (int i = 0; i < documentList.size(); i++) {
                            if (i == 0) {
                                documentList.get(i).setStatus("1");
                            } else {
                                documentList.get(i).setStatus("0");
                            }
                        }
                        mAdapter.notifyDataSetChanged();

                        break;
                }

            }
        }
    }


    /**
     * Gates a search. When getOpenVip() is false or getVip() is true, it proceeds at once;
     * otherwise it proceeds only while try_count is above 0, and else shows a dialog leading to
     * recharge. A search that proceeds validates required fields, stores try_count one lower,
     * opens the progress dialog and calls refresh. Example with the gate on and no VIP: the first
     * search reads the default 2 and stores 1, the second stores 0, and the third finds 0 and
     * shows the dialog.
     */
    private void startSearchGpt() {
        final int try_count = PreferenceUtils.getInt(this, "try_count", 2);
        if (!MyApplication.getOpenVip() || MyApplication.getVip()) {
            for (int i=0;i<dataBeanList.size();i++){
                // Fields are checked in dataBeanList order. The first required action whose input
                // is blank after trimming gets a toast naming it, and the search ends before
                // try_count changes or the progress dialog opens. Codes other than the three input
                // codes are not checked.
                if (dataBeanList.get(i).getRequired()==1){
                    if (dataBeanList.get(i).getGuideActionCode().equals("title")){
                        if (etKeyWordOne.getText().toString().trim().equals("")){
                            Toast.makeText(this, "请输入"+dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }else if (dataBeanList.get(i).getGuideActionCode().equals("yaoqiu")){
                        if (etKeyWordTwo.getText().toString().trim().equals("")){
                            Toast.makeText(this, "请输入"+dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }else if (dataBeanList.get(i).getGuideActionCode().equals("neirong")){
                        if (etKeyWordThree.getText().toString().trim().equals("")){
                            Toast.makeText(this, "请输入"+dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
            }
            searchWordOne = etKeyWordOne.getText().toString();
            searchWordTwo = etKeyWordTwo.getText().toString();
            searchWordThree = etKeyWordThree.getText().toString();
            startProgressDialog();

            // The counter is lowered on this path as well.
            PreferenceUtils.putInt(this, "try_count", try_count - 1);
            refresh();
            return;
        }
        if (try_count <= 0) {
            // Trials are used up. The confirm button closes the dialog and opens the recharge
            // screen, and the cancel button only closes the dialog. No request is sent.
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
                    startActivity(new Intent(ChatOneActivity.this, RechargeVipActivity.class));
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
            // Same required-field check as in the first branch. A failure here also leaves
            // try_count unchanged.
            for (int i=0;i<dataBeanList.size();i++){
                if (dataBeanList.get(i).getRequired()==1){
                    if (dataBeanList.get(i).getGuideActionCode().equals("title")){
                        if (etKeyWordOne.getText().toString().trim().equals("")){
                            Toast.makeText(this, "请输入"+dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }else if (dataBeanList.get(i).getGuideActionCode().equals("yaoqiu")){
                        if (etKeyWordTwo.getText().toString().trim().equals("")){
                            Toast.makeText(this, "请输入"+dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }else if (dataBeanList.get(i).getGuideActionCode().equals("neirong")){
                        if (etKeyWordThree.getText().toString().trim().equals("")){
                            Toast.makeText(this, "请输入"+dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
            }
            searchWordOne = etKeyWordOne.getText().toString();
            searchWordTwo = etKeyWordTwo.getText().toString();
            searchWordThree = etKeyWordThree.getText().toString();
            startProgressDialog();
            PreferenceUtils.putInt(this, "try_count", try_count - 1);
            refresh();
        }

    }


    @Override
    public void returnOfficeList(BaseDataArticleBean articleList) {
        // Every reply closes the progress dialog. Only a non-null result opens the result screen.
        stopProgressDialog();
        // The result screen receives the guide name as type, the raw first input as sql_title, the
        // filled template as title, and the generated text as desc. It also gets the whole reply
        // data serialized with fastjson as jsonMessage, and maxTokens when the size row is
        // visible.
        if (articleList.getData().getResult() != null) {
            Intent intent = new Intent(ChatOneActivity.this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordOne.getText().toString());
            intent.putExtra("title", templateContent.replace("${title}", etKeyWordOne.getText().toString())
                    .replace("${yaoqiu}", etKeyWordTwo.getText().toString())
                    .replace("${neirong}", etKeyWordThree.getText().toString()));
            intent.putExtra("desc", articleList.getData().getResult());
            intent.putExtra("jsonMessage", JSONObject.toJSONString(articleList.getData()));
            if (llSize.getVisibility() == View.VISIBLE){
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }
            startActivity(intent);
        }

    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean articleList) {

    }

    /**
     * Handles its reply like returnOfficeList: it closes the progress dialog and, for a non-null
     * result, opens the result screen with the same extras.
     */
    @Override
    public void returnOfficeCenterList(BaseDataArticleBean articleList) {
        stopProgressDialog();
        if (articleList.getData().getResult() != null) {
            Intent intent = new Intent(ChatOneActivity.this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordOne.getText().toString());
            intent.putExtra("title", templateContent.replace("${title}", etKeyWordOne.getText().toString())
                    .replace("${yaoqiu}", etKeyWordTwo.getText().toString())
                    .replace("${neirong}", etKeyWordThree.getText().toString()));
            intent.putExtra("desc", articleList.getData().getResult());
            intent.putExtra("jsonMessage", JSONObject.toJSONString(articleList.getData()));
            if (llSize.getVisibility() == View.VISIBLE){
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }
            startActivity(intent);
        }

    }

    @Override
    public void returnImageList(BaseWordListBean list) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean list) {

    }

    /**
     * When MyApplication.isGpt is set, no request is sent: the progress dialog closes and the
     * result screen opens with the filled prompt but without desc or jsonMessage. Otherwise the
     * prompt goes to the presenter as keyword, along with the token, the guide name and the
     * optional maxTokens.
     */
    private void refresh() {
        if (MyApplication.isGpt) {
            stopProgressDialog();
            Intent intent = new Intent(ChatOneActivity.this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordOne.getText().toString());
            intent.putExtra("title", templateContent.replace("${title}", etKeyWordOne.getText().toString())
                    .replace("${yaoqiu}", etKeyWordTwo.getText().toString())
                    .replace("${neirong}", etKeyWordThree.getText().toString()));
            if (llSize.getVisibility() == View.VISIBLE){
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }
            startActivity(intent);

        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", "wenzhang");
            map.put("app_sso_token", MyApplication.access_token);
            map.put("gptType", cateName);
            if (llSize.getVisibility() == View.VISIBLE){
                map.put("maxTokens", tvSize.getText().toString());
            }
            // String.replace swaps every occurrence of each placeholder. For example, the template
            // "Write about ${title} in ${yaoqiu}" with inputs "spring" and "a calm tone" becomes
            // "Write about spring in a calm tone". A placeholder whose input is empty is simply
            // removed.
            map.put("keyword", templateContent.replace("${title}", etKeyWordOne.getText().toString())
                    .replace("${yaoqiu}", etKeyWordTwo.getText().toString())
                    .replace("${neirong}", etKeyWordThree.getText().toString()));
            mPresenter.getOfficeList(map);
        }

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ToastUitl.showShort(msg);
    }

    public void getToken(Activity activity) {
        // Shows an ad, then opens the login screen whichever way the ad ends: success, failure or
        // timeout.
        XzyAdUtils.INSTANCE.showOtherAd(this, "click", "to_login", new XzyAdUtils.AdCallback() {

            @Override
            public void onSuccess() {
                startActivity(new Intent(activity, LoginTwoActivity.class));
            }

            @Override
            public void onFail(int i, String s) {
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
            builder.setAuthContentView(getContentView(activity, R.layout.activity_auto_login));
            builder.setStatusBar(Color.TRANSPARENT, true);
            builder.setFitsSystemWindows(false);
            builder.setNumberColor(0xff333333);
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
            builder.setProtocol("用户协议", "https://api.article.example/app/protocol/user?appCode=wenzhang&channelAbbreviation=umeng");
            builder.setSecondProtocol("隐私政策", "https://api.article.example/app/protocol/privacy?appCode=wenzhang&channelAbbreviation=umeng");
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

            RichAuth.getInstance().login(activity, new TokenCallback() {
                @Override
                public void onTokenSuccessResult(String s, String s1) {
                    RichLogUtil.e("token获取成功 token:" + s);

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("appCode", "wenzhang");
                    map.put("authToken", s);
                    map.put("carrier", s1);
                    map.put("deviceUniqueCode", DeviceUtils.getUniqueDeviceId());
                    mPresenter.getAutoLoginInfo(map);


                }

                @Override
                public void onTokenFailureResult(String s) {
                    RichLogUtil.e("onTokenFailureResult" + s);
                    Toast.makeText(activity, "获取失败:" + s, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onLoginClickComplete(Context context, org.json.JSONObject jsonObject) {
                    RichLogUtil.e("onLoginClickComplete");
                }

                @Override
                public void onLoginClickStart(Context context, org.json.JSONObject jsonObject) {
                    RichLogUtil.e("onLoginClickStart");
                }

                @Override
                public void onCheckboxCheckedChange(boolean checked) {
                    //授权页勾选框实时监听事件
                    RichLogUtil.e("授权页勾选框实时监听事件");
                }

                @Override
                public void onAuthLoginListener(Context context) {
                    if(context!=null){
                        showOneKeyLoginDialog(context);
                    }else {
                        Toast.makeText(activity, "请勾选同意服务条款", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onPressBackListener(Context context) {
                }

                @Override
                public void onCheckboxChecked(Context context, org.json.JSONObject object) {
                }
            }, build);
        }

    }


    private View getContentView(Context mContext, int resId) {
        RelativeLayout rl_main = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams params_main = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rl_main.setLayoutParams(params_main);
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(resId, rl_main, false);

        TextView ivBack = relativeLayout.findViewById(R.id.iv_activity_login_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RichLogUtil.e("退出页面");
                RichAuth.getInstance().closeOauthPage();
            }
        });

        TextView phone_number_tips = relativeLayout.findViewById(R.id.tv_auto_login_phone_number_tips);
        // 运营商类型: "1" 移动, "2" 联通, "3" 电信
        switch (RichAuth.getInstance().getOperatorType(mContext)) {
            case "1":
                phone_number_tips.setText("手机认证服务由中国移动提供");
                break;
            case "2":
                phone_number_tips.setText("手机认证服务由中国联通提供");
                break;
            case "3":
                phone_number_tips.setText("手机认证服务由中国电信提供");
                break;
        }

        relativeLayout.findViewById(R.id.btn_activity_enter_login).setOnClickListener(v -> {
            startActivity(new Intent(ChatOneActivity.this, LoginTwoActivity.class));
            RichAuth.getInstance().closeOauthPage();
        });


        return relativeLayout;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    public void preLogin(Activity mActivity) {
        // Clears pre_login first, so the flag reads true only after this call's pre-login
        // succeeds. A failure is only logged and leaves the flag false.
        PreferenceUtils.putBoolean(this, "pre_login", false);
        RichAuth.getInstance().setDebugMode(false);
        // The time limit of 8000 is set before preLogin so it applies to this attempt.
        RichAuth.getInstance().setOverTime(8000);
        RichAuth.getInstance().preLogin(mActivity, new PreLoginCallback() {
            @Override
            public void onPreLoginSuccess() {
                RichLogUtil.e("预登录成功");
                PreferenceUtils.putBoolean(ChatOneActivity.this, "pre_login", true);
            }

            @Override
            public void onPreLoginFailure(String errorMsg) {
                RichLogUtil.e("预登录失败:" + errorMsg);
            }
        });
    }

    /**
     * The dialog currently held, or null. showOneKeyLoginDialog and the dialog's dismiss listener
     * keep it pointing at no more than one dialog.
     */
    public OneKeyLoginDialog oneKeyLoginDialog;

    public void showOneKeyLoginDialog(Context context) {
        // Any earlier dialog is dismissed before a new one is created, so repeated calls do not
        // stack dialogs.
        if (oneKeyLoginDialog != null) {
            oneKeyLoginDialog.dismiss();
            oneKeyLoginDialog = null;
        }
        oneKeyLoginDialog = new OneKeyLoginDialog(context);
        oneKeyLoginDialog.setOnClickListener(() -> {
            // Rapid repeat taps are dropped by the fast-click check. An accepted tap closes the
            // dialog and calls setSecondPrivacyCallback(true) on RichAuth.
            if (XClickUtil.getInstance().isFastClick()) {
                return;
            }
            oneKeyLoginDialog.dismiss();
            RichAuth.getInstance().setSecondPrivacyCallback(true);
        }).setOnBottomDialogDismissListener(() -> {
            // Clearing the field on dismiss lets the next call start without a stale dialog to
            // dismiss.
            if (oneKeyLoginDialog != null) {
                oneKeyLoginDialog = null;
            }
        });
        oneKeyLoginDialog.show();

    }
}

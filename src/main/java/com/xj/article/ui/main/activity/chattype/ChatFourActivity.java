/*
 * Collects a content text, one writing template chosen from a grid and a length from a slider,
 * then either requests generated text or opens the result screen directly. initView reads the
 * guide name, guide id and length bounds from the launching Intent and asks the presenter for the
 * guide's field definitions. returnOpenaiDetailsTypeInfo then sizes the content input and fills
 * the template grid. A search click goes to login when there is no access token; otherwise it goes
 * through startSearchGpt's trial and required-field checks into refresh, whose server reply
 * arrives in returnOfficeList. The selected template text has its "${neirong}" placeholder
 * replaced by the typed content to form the title or keyword.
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
 * The presenter and model come from BaseActivity's type parameters and are linked in
 * initPresenter. Responses reach this screen through the OfficeContract.View callbacks, several of
 * which are left empty because this screen never issues those requests.
 */
public class ChatFourActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    @BindView(R.id.rv_type)
    RecyclerView rvTemplate;
    @BindView(R.id.tv_activity_chat_count_two)
    TextView tvCountTwo;
    @BindView(R.id.tv_activity_chat_tile)
    TextView tvTitle;
    @BindView(R.id.tv_activity_chat_count_two_desc)
    TextView tvCountTwoDesc;
    @BindView(R.id.tv_activity_chat_count_two_desc_xuan)
    TextView tvCountTwoDescXuan;
    @BindView(R.id.et_home_search_key_word_two)
    EditText etKeyWordTwo;
    @BindView(R.id.ll_activity_chat_size)
    LinearLayout llSize;
    @BindView(R.id.tv_activity_chat_count_four_desc)
    TextView tvCountFourDesc;
    @BindView(R.id.seekbar_activity_chat_size)
    RangeSeekBar rsbSize;
    @BindView(R.id.tv_activity_chat_size)
    TextView tvSize;

    /**
     * Assigned in initAdapter. returnOpenaiDetailsTypeInfo calls notifyDataSetChanged on it, so
     * that response has to be handled after initView has run initAdapter.
     */
    private ReportThreeAdapter mAdapter;
    /**
     * Maximum content length shown in the counter. It is 400 until a "neirong" field supplies its
     * own maxLength, which then also drives the input's LengthFilter.
     */
    private int tvCountTwoMax = 400;
    private String searchWordTwo = "";
    /**
     * Holds the guide name from the Intent. It is forwarded as the "type" extra to the result
     * screen and as "gptType" in the generation request.
     */
    private String cateName = "";

    /**
     * Field definitions from the last non-empty details response. startSearchGpt scans them to
     * find a required "neirong" field.
     */
    private final List<OfficeDataBean> dataBeanList = new ArrayList<>();

    /**
     * Backing list of the template grid and shared with the adapter, so every change to it or to
     * an item's status must be followed by a notify call.
     */
    private final List<OfficeDataGuides> documentList = new ArrayList<>();

    /**
     * Text of the selected template. Its "${neirong}" placeholder is filled with the typed
     * content, e.g. "Write about ${neirong}" with input "cats" gives "Write about cats". While no
     * template has arrived it stays empty, so the title and keyword are empty too.
     */
    private String templateContent = "";

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_four;
    }

    @Override
    public void initView() {

        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        String guideName = getIntent().getStringExtra("guide_name");
        tvTitle.setText(guideName);
        cateName = guideName;

        String type = getIntent().getStringExtra("type");
        String maxLength = getIntent().getStringExtra("max_length");
        String minLength = getIntent().getStringExtra("min_length");
        String defaultLength = getIntent().getStringExtra("default_length");

        // parseInt throws if any of the three length extras is missing or not numeric, so the
        // caller must pass all of them as numeric strings. Example: min "100", max "1000" and
        // default "300" give a 100–1000 slider with the thumb and the label at 300.
        rsbSize.setRange(Integer.parseInt(minLength), Integer.parseInt(maxLength));
        rsbSize.setProgress(Integer.parseInt(defaultLength));
        // The label is set by hand because the range listener is attached only later in this
        // method.
        tvSize.setText(defaultLength);

        // Asks for this guide's field definitions, using the "type" extra as guideId. The reply is
        // handled by returnOpenaiDetailsTypeInfo.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", "wenzhang");
        map.put("guideId", type);
        mPresenter.getOpenaiDetailsTypeInfo(map);

        // Moves the cursor to the end of any text already in the field.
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
                // Refreshes the counter on every edit, e.g. 12 characters with the default limit
                // show "12/400".
                tvCountTwo.setText(s.length() + "/" + tvCountTwoMax);
            }
        });

        rsbSize.setOnRangeChangedListener(new OnRangeChangedListener() {
            
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Guarded because the view reference is checked before use here.
                if (tvSize != null) {
                    // The float thumb value is truncated, e.g. 350.7 shows "350". This label text
                    // is what later goes out as maxTokens.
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

        // Starts carrier pre-login as soon as the screen opens. The outcome is recorded in the
        // "pre_login" preference.
        preLogin(this);

        initAdapter();

        // Shows the ad configured for this screen.
        XzyAdUtils.INSTANCE.showOtherAd(ChatFourActivity.this, "activity_chat_four");
    }

    private void initAdapter() {
        // Lays the templates out three per row.
        rvTemplate.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new ReportThreeAdapter(R.layout.item_word, documentList, this);
        rvTemplate.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Single selection: the clicked item gets "1", all others "0", and templateContent
                // follows the clicked template.
                for (int i = 0; i < documentList.size(); i++) {
                    if (position == i) {
                        documentList.get(i).setStatus("1");
                        templateContent = documentList.get(i).getTemplateContent();
                    } else {
                        documentList.get(i).setStatus("0");
                    }
                }
                // Redraws every item, because clearing the other items' selection flags affects
                // more than the clicked row.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.btn_layout_toolbar_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_home_search)
    public void clickSearch() {
        // An empty access token means the user is logged out. An ad is shown first, and the login
        // screen opens whether the ad succeeds, fails or times out.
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
            // The search runs before the click ad is requested.
            startSearchGpt();
            XzyAdUtils.INSTANCE.showOtherAd(ChatFourActivity.this, "click", "activity_chat_confirm");
        }
    }

    @Override
    public void returnImageList(BaseWordListBean data) {

    }

    @Override
    public void returnAutoLoginInfo(BaseDataListBean data) {
        // Handles the reply to getAutoLoginInfo sent from getToken's token callback. On success it
        // stores the user name and phone, then the SSO token in preferences and in MyApplication,
        // and uses that token to fetch the membership info. On failure it toasts the server
        // message.
        if (data.getCode().equals(ApiCode.SUCCESS_CODE)) {
            if (data.getData().getUserName() != null) {
                PreferenceUtils.putString(MyApplication.context, "username", data.getData().getUserName());
                PreferenceUtils.putString(MyApplication.context, "user_login_phone", data.getData().getPhonenumber());
            }
            if (data.getData().getApp_sso_token() != null) {
                PreferenceUtils.putString(MyApplication.context, "token", data.getData().getApp_sso_token());
                MyApplication.access_token = data.getData().getApp_sso_token();
                HashMap<String, Object> map = new HashMap<>();
                map.put("app_sso_token", MyApplication.access_token);
                mPresenter.getUserInformationInfo(map);
            }
        } else {
            ToastUitl.showShort(data.getMsg());
        }
    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean data) {
        // Only a "200" code updates the VIP flags; any other reply leaves them as they were.
        if (data.getCode().equals("200")) {
            // memberFlag 1 marks the user as VIP, and member type "04" also sets the experience
            // flag. Any other flag value resets isVip to 0 but leaves isExperienceVip untouched.
            if (data.getData().getMemberFlag() == 1) {
                if (data.getData().getMemberType().equals("04")) {// 体验会员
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
    public void returnOpenaiDetailsTypeInfo(BaseWordListBean data) {
        // An empty list is ignored and the previous fields and templates are kept.
        if (data.getData().size() > 0) {
            dataBeanList.clear();
            dataBeanList.addAll(data.getData());
            // Each field is handled by its action code: "neirong" configures the content input,
            // "leixing" supplies the templates, and any other code is skipped.
            for (int i = 0; i < data.getData().size(); i++) {
                String value = data.getData().get(i).getGuideActionCode();
                switch (value) {
                    case "neirong":
                        // Applies the server's maximum as a LengthFilter, which cuts off typed or
                        // pasted text beyond it. The counter is rewritten right away because
                        // afterTextChanged fires only on edits.
                        tvCountTwoMax = Integer.parseInt(data.getData().get(i).getMaxLength());
                        InputFilter[] filters = {new InputFilter.LengthFilter(tvCountTwoMax)};
                        etKeyWordTwo.setFilters(filters);
                        tvCountTwo.setText(etKeyWordTwo.getText().toString().length() + "/" + tvCountTwoMax);

                        tvCountTwoDesc.setText(data.getData().get(i).getGuideActionName());
                        etKeyWordTwo.setHint(data.getData().get(i).getGuideActionExample());
                        // dataBeanList was just copied from the same response, so index i refers
                        // to the same field. A non-required field shows the optional marker.
                        if (dataBeanList.get(i).getRequired() != 1) {
                            tvCountTwoDescXuan.setVisibility(View.VISIBLE);
                        }

                        break;
                    case "leixing":
                        tvCountFourDesc.setText(data.getData().get(i).getGuideActionName());

                        // Templates are appended to the shared list. The first one becomes the
                        // current template text below.
                        documentList.addAll(data.getData().get(i).getGuideTemplateList());
                        if (data.getData().get(i).getGuideTemplateList().size() > 0) {
                            // With an empty template list templateContent keeps its previous value.
                            templateContent = documentList.get(0).getTemplateContent();
                        }
                        // Marks the first template as selected so the grid agrees with
                        // templateContent.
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

    private void startSearchGpt() {
        // Free trials left, 2 when never stored. Every search that passes validation stores the
        // count minus one in both branches, so the stored value can drop below zero. Example: on a
        // fresh install the first search stores 1 and the second stores 0. A third search shows
        // the recharge dialog when the VIP gate is on.
        int tryCount = PreferenceUtils.getInt(ChatFourActivity.this, "try_count", 2);

        // The trial limit applies only when VIP gating is switched on and the user is not a VIP;
        // otherwise searches are not limited by the count.
        if (MyApplication.getOpenVip() && !MyApplication.getVip()) {
            if (tryCount <= 0) {
                // The confirm button opens the recharge screen and the cancel icon only closes the
                // dialog. No request is made on this path.
                Dialog dialog = DialogUtil.showVideoAdConfirm(ChatFourActivity.this);
                dialog.show();
                TextView tv_dialog_mine_confirm = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
                ImageView iv_dialog_mine_cancel = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
                tv_dialog_mine_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.cancel();
                        }
                        startActivity(new Intent(ChatFourActivity.this, RechargeVipActivity.class));
                        stopProgressDialog();
                    }
                });

                iv_dialog_mine_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }
                });
            } else {
                // For each required "neirong" field, blank or whitespace-only input raises a toast
                // built from the field's name and ends the method before the trial count changes.
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if (dataBeanList.get(i).getRequired() == 1 && dataBeanList.get(i).getGuideActionCode().equals("neirong")) {
                        if (etKeyWordTwo.getText().toString().trim().equals("")) {
                            Toast.makeText(ChatFourActivity.this, "请输入" + dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }

                searchWordTwo = etKeyWordTwo.getText().toString();
                // The progress dialog stays up until a reply or error arrives. In refresh's direct
                // branch it is closed straight away.
                startProgressDialog();
                PreferenceUtils.putInt(ChatFourActivity.this, "try_count", tryCount - 1);
                refresh();
            }
        } else {
            for (int i = 0; i < dataBeanList.size(); i++) {
                if (dataBeanList.get(i).getRequired() == 1 && dataBeanList.get(i).getGuideActionCode().equals("neirong")) {
                    if (etKeyWordTwo.getText().toString().trim().equals("")) {
                        Toast.makeText(ChatFourActivity.this, "请输入" + dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }

            searchWordTwo = etKeyWordTwo.getText().toString();
            startProgressDialog();
            PreferenceUtils.putInt(ChatFourActivity.this, "try_count", tryCount - 1);
            refresh();
        }
    }

    @Override
    public void returnOfficeList(BaseDataArticleBean data) {
        // A null result only closes the progress dialog. Otherwise the result screen receives the
        // guide name, the raw input, the filled template as title, the result text, and the whole
        // reply serialized to JSON by fastjson.
        stopProgressDialog();
        if (data.getData().getResult() != null) {
            Intent intent = new Intent(ChatFourActivity.this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordTwo.getText().toString());
            intent.putExtra("title", templateContent.replace("${neirong}", etKeyWordTwo.getText().toString()));
            intent.putExtra("desc", data.getData().getResult());
            String jsonMessage = JSONObject.toJSONString(data.getData());
            intent.putExtra("jsonMessage", jsonMessage);

            // maxTokens is passed only while the size row is visible, taken from the slider label.
            if (llSize.getVisibility() == View.VISIBLE) {
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }

            startActivity(intent);
        }
    }

    @Override
    public void returnOfficeCenterList(BaseDataArticleBean data) {
        // Builds the same extras as returnOfficeList, so the result screen sees identical data
        // from either reply.
        stopProgressDialog();
        if (data.getData().getResult() != null) {
            Intent intent = new Intent(ChatFourActivity.this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordTwo.getText().toString());
            intent.putExtra("title", templateContent.replace("${neirong}", etKeyWordTwo.getText().toString()));
            intent.putExtra("desc", data.getData().getResult());
            String jsonMessage = JSONObject.toJSONString(data.getData());
            intent.putExtra("jsonMessage", jsonMessage);

            if (llSize.getVisibility() == View.VISIBLE) {
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }

            startActivity(intent);
        }
    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean data) {

    }

    @Override
    public void returnOpenaiTypeInfo(BaseWordListBean data) {

    }

    @Override
    public void returnOpenaiHomeTypeInfo(BaseWordListBean data) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean data) {
    }

    private void refresh() {
        // With isGpt set, no request is made here. The result screen opens with the title and
        // input but without the "desc" and "jsonMessage" extras.
        if (MyApplication.isGpt) {
            stopProgressDialog();
            Intent intent = new Intent(ChatFourActivity.this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordTwo.getText().toString());
            intent.putExtra("title", templateContent.replace("${neirong}", etKeyWordTwo.getText().toString()));

            if (llSize.getVisibility() == View.VISIBLE) {
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }

            startActivity(intent);
        } else {
            // Generation request: the keyword is the filled template, e.g. "Write about
            // ${neirong}" with "cats" sends "Write about cats". The reply arrives in
            // returnOfficeList.
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", "wenzhang");
            map.put("app_sso_token", MyApplication.access_token);
            map.put("gptType", cateName);

            // maxTokens is sent only while the size row is visible.
            if (llSize.getVisibility() == View.VISIBLE) {
                map.put("maxTokens", tvSize.getText().toString());
            }

            map.put("keyword", templateContent.replace("${neirong}", etKeyWordTwo.getText().toString()));
            mPresenter.getOfficeList(map);
        }
    }


    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Any presenter error closes the progress dialog so the screen does not stay blocked, then
        // shows the message.
        stopProgressDialog();
        ToastUitl.showShort(msg);
    }

    @Override
    public void showLoading(String title) {

    }

    /**
     * 预登录
     */
    public void preLogin(Activity activity) {
        // The flag is reset to false before each attempt so a success from an earlier run is not
        // kept. Only onPreLoginSuccess sets it true, and a failure just logs, with the attempt
        // given 8000 ms.
        PreferenceUtils.putBoolean(ChatFourActivity.this, "pre_login", false);
        RichAuth.getInstance().setDebugMode(false);
        RichAuth.getInstance().setOverTime(8000);
        RichAuth.getInstance().preLogin(activity, new PreLoginCallback() {
            @Override
            public void onPreLoginSuccess() {
                RichLogUtil.e("预登录成功");
                PreferenceUtils.putBoolean(ChatFourActivity.this, "pre_login", true);
            }

            @Override
            public void onPreLoginFailure(String errorMsg) {
                RichLogUtil.e("预登录失败:" + errorMsg);
            }
        });
    }

    public void getToken(Activity activity) {
        // Shows the login ad and then opens the password login screen whatever the ad outcome.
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

        if (activity == null) {
            return;
        }

        // 使用builder方式建造UI配置文件
        UIConfigBuild.Builder builder = new UIConfigBuild.Builder();

        //设置授权页面contentView
        builder.setAuthContentView(getContentView(activity, R.layout.activity_auto_login));

        // 状态栏颜色
        builder.setStatusBar(Color.TRANSPARENT, true);
        // 设置授权页面的布局是否从状态栏下边开始布局
        builder.setFitsSystemWindows(false);

        // 手机号颜色
        builder.setNumberColor(0xff333333);
        // 手机号大小，单位sp
        builder.setNumberSize(22, true);
        // 手机号相对控件中心偏移量
        builder.setNumberOffsetX(0);
        // 手机号
        builder.setNumFieldOffsetY(285);

        // 登录按钮背景
        builder.setLoginBtnBg(R.drawable.bg_mine_blue_ovle);

        // 登录按钮文字
        builder.setLoginBtnText("本机号码一键登录");
        // 登录按钮文字字体大小，单位sp
        builder.setLoginBtnTextSize(15);
        // 登录按钮是否加粗
        builder.setLoginBtnTextBold(false);
        // 设置登录按钮的宽，单位dp
        builder.setLoginBtnWidth(300);
        // 登录按钮高度，单位dp
        builder.setLoginBtnHight(44);

        // 登录按钮的文字颜色
        builder.setLoginBtnTextColor(0xffffffff);


        //设置一键登录按钮的布局
        builder.setLogBtnOffsetY(360);
        // 设置登录按钮左边距
        builder.setLogBtnMarginLeft(40);
        // 设置登录按钮右边距
        builder.setLogBtnMarginRight(40);

        //checkbox 的状态 是否选中
        builder.setProtocolSelected(false);

        // 隐私条款未选择的提示方式，使用自定义的dialog弹框提示
        builder.setUnCheckWay(AuthConstants.AUTHUNCHECKWAY_SECONDAUTHDIALOG);
        // Text shown when login is tapped without the privacy box checked. The box starts
        // unchecked and a second dialog handles the prompt.
        builder.setCheckTipText("请勾选并同意服务条款");

        //设置协议名称和跳转链接
        builder.setProtocol("用户协议", "https://api.example/app/protocol/user?appCode=wenzhang&channelAbbreviation=umeng");
        builder.setSecondProtocol("隐私政策", "https://api.example/app/protocol/privacy?appCode=wenzhang&channelAbbreviation=umeng");

        // 协议文本，$$运营商条款$$ 标注运营商条款名称的位置
        builder.setPrivacyContentText("我已阅读并同意$$运营商条款$$用户协议、隐私政策");

        // 《 》 是否显示书名号
        builder.setPrivacyBookSymbol(true);
        // 协议文本字体颜色 协议标题1 ,未选中协议的文字颜色


        builder.setPrivacyColor(ContextCompat.getColor(activity, R.color.main_color), Color.parseColor("#999999"));
        // 协议文本所在布局位置，相对控件中心的相对偏移量，单位dp
        builder.setPrivacyOffsetY(30);
        //距离底部的偏移量
        builder.setPrivacyOffsetY_B(55);
        builder.setPrivacyMarginLeft(20);
        builder.setPrivacyMarginRight(30);
        // 协议布局字体大小,单位sp
        builder.setPrivacyTextSize(12);
        // 协议文本基色，用于拼接非协议文本部分的颜色
        builder.setClauseBaseColor(0xff999999);
        // 协议文本点击色
        builder.setClauseColor(ContextCompat.getColor(activity, R.color.main_color));
        //隐私协议多行文本居左显示
        builder.setIsGravityCenter(false);

        // checkBox位置
        builder.setCheckBoxLocation(0);
        builder.setCheckBoxImageWidth(24);
        builder.setCheckBoxImageheight(24);


        //设置隐私条款的 导航栏 背景颜色
        builder.setPrivacyNavBgColor(0xffffffff);
        //设置隐私条款的 导航栏 标题颜色
        builder.setPrivacyNavTextColor(Color.parseColor("#666666"));
        //设置隐私条款的 导航栏 标题大小
        builder.setPrivacyNavTextSize(15);

        // Entry and exit animations for the authorization page, given by resource name.
        builder.setAuthPageActIn("in_activity", "out_activity");
        builder.setAuthPageActOut("in_activity", "out_activity");

        //设置授权页是否自动关闭
        builder.setAutoClosAuthPage(true);
        builder.setAppLanguageType(0);

        // The built configuration is passed to RichAuth.login together with the callback below.
        UIConfigBuild mUiConfig = builder.build();


        // On token success, the carrier token, carrier name and device id go to getAutoLoginInfo,
        // whose reply is handled in returnAutoLoginInfo. A failure only logs and toasts.
        RichAuth.getInstance().login(activity, new TokenCallback() {
            @Override
            public void onTokenSuccessResult(String token, String carrier) {
                //此处返回登录成功后的oauthToken
                RichLogUtil.e("token获取成功");

                HashMap<String, Object> map = new HashMap<>();
                map.put("appCode", "wenzhang");
                map.put("authToken", token);
                map.put("carrier", carrier);
                // Lets the server tie the carrier token to this device.
                map.put("deviceUniqueCode", DeviceUtils.getUniqueDeviceId());
                mPresenter.getAutoLoginInfo(map);

            }

            @Override
            public void onTokenFailureResult(String errorMsg) {
                //此处返回failureMsg错误信息
                RichLogUtil.e("onTokenFailureResult" + errorMsg);
                Toast.makeText(activity, "获取失败:" + errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoginClickComplete(Context context, org.json.JSONObject jsonObj) {
                //授权页一键登录按钮点击后的回调
                RichLogUtil.e("onLoginClickComplete");
            }

            @Override
            public void onLoginClickStart(Context context, org.json.JSONObject jsonObj) {
                //授权页一键登录按钮点击后的回调
                RichLogUtil.e("onLoginClickStart");
            }

            @Override
            public void onPressBackListener(Context context) {
                //授权页左上角返回按钮点击后执行的回调
            }

            @Override
            public void onCheckboxCheckedChange(boolean isChecked) {
                //授权页checkbox的选中状态监听事件
                RichLogUtil.e("授权页勾选框实时监听事件");
            }

            @Override
            public void onCheckboxChecked(Context context, org.json.JSONObject jsonObject) {
            }

            @Override
            public void onAuthLoginListener(Context context) {
                // A null context is answered with a toast. Otherwise the privacy dialog is shown,
                // and agreeing in it resumes the login through setSecondPrivacyCallback.
                if (context == null) {//context 为空 必须请提示
                    Toast.makeText(activity, "请勾选同意服务条款", Toast.LENGTH_SHORT).show();
                } else {
                    //执行 提示dialog 
                    showOneKeyLoginDialog(context);
                }
            }

        }, mUiConfig);
    }

    /**
     * Builds the custom authorization page content. The RelativeLayout is only the inflate parent
     * that supplies layout params; since attachToRoot is false, the inflated layout itself is
     * returned. Its root must be a RelativeLayout or the cast throws.
     */
    private View getContentView(Context context, int layoutRes) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(params);
        RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(context).inflate(layoutRes, relativeLayout, false);

        TextView iv_activity_login_back = contentView.findViewById(R.id.iv_activity_login_back);
        iv_activity_login_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RichLogUtil.e("退出页面");


                // Closing the authorization page is the only effect of this back button.
                RichAuth.getInstance().closeOauthPage();
            }
        });

        TextView tv_auto_login_phone_number_tips = contentView.findViewById(R.id.tv_auto_login_phone_number_tips);

        // Operator codes "1", "2" and "3" each select a fixed tip text. Any other value leaves the
        // layout's own text.
        switch (RichAuth.getInstance().getOperatorType(context)) {
            case "1":
                tv_auto_login_phone_number_tips.setText("手机认证服务由中国移动提供");
                break;
            case "2":
                tv_auto_login_phone_number_tips.setText("手机认证服务由中国联通提供");
                break;
            case "3":
                tv_auto_login_phone_number_tips.setText("手机认证服务由中国电信提供");
                break;
        }

        // Switches to the password login screen and closes the authorization page.
        contentView.findViewById(R.id.btn_activity_enter_login).setOnClickListener(v -> {
            startActivity(new Intent(this, LoginTwoActivity.class));
            RichAuth.getInstance().closeOauthPage();
        });
        return contentView;
    }

    /**
     * The single privacy dialog currently shown, or null. It is replaced on each
     * showOneKeyLoginDialog call and cleared when dismissed.
     */
    public OneKeyLoginDialog oneKeyLoginDialog;

    /**
     * 一键登录协议弹窗
     */
    public void showOneKeyLoginDialog(Context context) {
        // Any earlier dialog is dismissed and dropped first, so at most one is open.
        if (oneKeyLoginDialog != null) {
            oneKeyLoginDialog.dismiss();
            oneKeyLoginDialog = null;

        }
        oneKeyLoginDialog = new OneKeyLoginDialog(context);
        oneKeyLoginDialog.setOnClickListener(() -> {
            // Repeated fast taps are ignored so the consent callback is sent once.
            if (XClickUtil.getInstance().isFastClick()) {
                return;
            }
            oneKeyLoginDialog.dismiss();
            // Reports to RichAuth that the user agreed, which lets the pending one-key login
            // continue.
            RichAuth.getInstance().setSecondPrivacyCallback(true);// true 表示点击了同意按钮
        }).setOnBottomDialogDismissListener(() -> {
            // Clearing the field on dismiss lets the next call create a fresh dialog.
            if (oneKeyLoginDialog != null) {
                oneKeyLoginDialog = null;
            }
        });
        oneKeyLoginDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}

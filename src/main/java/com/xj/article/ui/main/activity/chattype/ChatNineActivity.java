/*
 * Runs one writing-guide screen where the user types a question, picks an output length on a
 * slider, and gets generated text shown in ChatResultArticleActivity. On start it reads the guide
 * title, id and length bounds from the intent and asks the presenter for the guide's field rows;
 * those rows set the input limit, hint, optional marker and the ${problem} template held in
 * templateContent. A search needs a login token and, when membership is enforced for a non-member,
 * a stored trial count; it then either opens the result screen at once (MyApplication.isGpt) or
 * sends the filled template through the presenter, and the result callbacks open the result screen
 * with the reply. Login replies pass from returnAutoLoginInfo to returnUserInformationInfo, which
 * write the token and membership flags kept on MyApplication.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.DeviceUtils;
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

public class ChatNineActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    @BindView(R.id.tv_activity_chat_tile)
    TextView tvTitle;

    @BindView(R.id.tv_activity_chat_count_two_desc_xuan)
    TextView tvCountTwoDescXuan;

    @BindView(R.id.et_home_search_key_word_two)
    EditText etKeyWordTwo;

    @BindView(R.id.tv_activity_chat_count_two)
    TextView tvCountTwo;

    @BindView(R.id.tv_activity_chat_count_three_desc)
    TextView tvCountThreeDesc;

    /**
     * Limit shown in the "n/max" counter and used for the input's length filter; stays 100 until a
     * "problem" row supplies its own maxLength.
     */
    private int tvCountTwoMax = 100;

    /**
     * Copy of the last non-empty list of guide rows; the "problem" branch reads its required flag
     * by the same index as the reply list.
     */
    private final List<OfficeDataBean> dataBeanList = new ArrayList<>();

    private String searchWordTwo = "";

    /**
     * Set from the "guide_name" extra; sent as gptType in the request and passed as the "type"
     * extra to the result screen.
     */
    private String cateName = "";

    private String templateContent = "";

    /**
     * Templates collected from every "all" row across all detail replies of this activity's
     * lifetime.
     */
    private final List<OfficeDataGuides> documentList = new ArrayList<>();

    /**
     * Its visibility decides whether the slider value goes out as maxTokens, both in the request
     * and in the result screen extras.
     */
    @BindView(R.id.ll_activity_chat_size)
    LinearLayout llSize;

    @BindView(R.id.seekbar_activity_chat_size)
    RangeSeekBar rsbSize;

    @BindView(R.id.tv_activity_chat_size)
    TextView tvSize;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_nine;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    /**
     * Order matters here: the slider range must be set before setProgress so the default value
     * lands inside the bounds, and the details request goes out before the text watcher is
     * attached, so the counter is only correct once returnOpenaiDetailsTypeInfo runs.
     */
    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        String title = getIntent().getStringExtra("guide_name");
        tvTitle.setText(title);
        cateName = title;
        String type = getIntent().getStringExtra("type");

        // The three length extras must be present numeric strings; a missing or non-numeric one
        // makes Integer.parseInt throw and initView fails.
        String maxLength = getIntent().getStringExtra("max_length");
        String minLength = getIntent().getStringExtra("min_length");
        String defaultLength = getIntent().getStringExtra("default_length");

        rsbSize.setRange(Integer.parseInt(minLength),Integer.parseInt(maxLength));
        rsbSize.setProgress(Integer.parseInt(defaultLength));
        tvSize.setText(defaultLength);

        // Asks for this guide's field rows; the reply arrives in returnOpenaiDetailsTypeInfo and
        // fills the limit, hint and template.
        HashMap<String, Object> paramt2Map = new HashMap<>();
        paramt2Map.put("appCode", "wenzhang");
        paramt2Map.put("guideId", type);
        mPresenter.getOpenaiDetailsTypeInfo(paramt2Map);

        // Puts the cursor after any text already in the field.
        etKeyWordTwo.setSelection(etKeyWordTwo.getText().toString().length());

        etKeyWordTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Keeps the counter in step with each edit, for example 12 typed characters with a
            // limit of 200 shows "12/200".
            @Override
            public void afterTextChanged(Editable s) {
                tvCountTwo.setText(s.length() + "/" + tvCountTwoMax);
            }
        });

        rsbSize.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar rangeSeekBar, float leftValue, float rightValue, boolean isFromUser) {
                // Skips the update when the label is not bound.
                if (tvSize == null) return;

                // Only the left thumb is read; the float is cut to an int, so 350.7 shows as
                // "350", and this label text is what later goes out as maxTokens.
                tvSize.setText("" + (int) leftValue);

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {

            }
        });

        // Starts a one-key login pre-check early so its result flag is ready before any login is
        // needed.
        preLogin(this);
        XzyAdUtils.INSTANCE.showOtherAd(this, "activity_chat_nine");


    }

    @OnClick(R.id.iv_common_back)
    public void back() {
        finish();
    }

    /**
     * With no token, a "to_login" ad is shown and the login screen opens whether the ad succeeds,
     * fails or times out; with a token the search runs and a confirm ad is shown afterwards.
     */
    @OnClick(R.id.ll_activity_chat_clear)
    public void clickSearch() {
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
            startSearchGpt();
            XzyAdUtils.INSTANCE.showOtherAd(this, "click", "activity_chat_confirm");
        }
    }

    /**
     * Handles the one-key login reply. Username and phone are saved only when the username is
     * present, and the token is saved both to preferences and to MyApplication.access_token, which
     * clickSearch and refresh read.
     */
    @Override
    public void returnAutoLoginInfo(BaseDataListBean data) {
        if (data.getCode().equals(ApiCode.SUCCESS_CODE)) {
            if (data.getData().getUserName() != null) {
                PreferenceUtils.putString(MyApplication.context, "username", data.getData().getUserName());
                PreferenceUtils.putString(MyApplication.context, "user_login_phone", data.getData().getPhonenumber());
            }
            if (data.getData().getApp_sso_token() != null) {
                PreferenceUtils.putString(MyApplication.context, "token", data.getData().getApp_sso_token());
                MyApplication.access_token = data.getData().getApp_sso_token();

                // Follows a fresh token with a user-info request so membership flags are set
                // before the next search; the answer lands in returnUserInformationInfo.
                HashMap<String, Object> paramt2Map = new HashMap<>();
                paramt2Map.put("app_sso_token", MyApplication.access_token);
                mPresenter.getUserInformationInfo(paramt2Map);
            }
        } else {
            // A failed login only shows the server message; no stored token or flag is changed.
            ToastUitl.showShort(data.getMsg());
        }
    }

    /**
     * Sets MyApplication.isVip to 1 or 0 from memberFlag when the code is "200"; any other code
     * leaves the flags as they were.
     */
    @Override
    public void returnUserInformationInfo(BaseDataListBean data) {
        if (data.getCode().equals("200")) {
            if (data.getData().getMemberFlag() == 1) {
                data.getData();
                // Member type "04" also turns on isExperienceVip; this method only ever sets that
                // flag to true, never back to false.
                if (data.getData().getMemberType().equals("04")) {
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
    public void returnOpenaiHomeTypeInfo(BaseWordListBean data) {

    }


    /**
     * Loops over all rows of the reply and acts by each row's guideActionCode; an empty list
     * leaves every earlier setting, including dataBeanList, unchanged.
     */
    @Override
    public void returnOpenaiDetailsTypeInfo(BaseWordListBean data) {

        if (data.getData().size() > 0) {
            dataBeanList.clear();
            dataBeanList.addAll(data.getData());
            for (int i = 0; i < data.getData().size(); i++) {
                switch (data.getData().get(i).getGuideActionCode()) {
                    case "problem":
                        // The row's maxLength text becomes the new limit, for example "200" gives
                        // a length filter of 200 and a counter of "0/200" on an empty field; a
                        // non-numeric value makes parseInt throw.
                        tvCountTwoMax = Integer.parseInt(data.getData().get(i).getMaxLength());
                        etKeyWordTwo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(tvCountTwoMax)});
                        tvCountTwo.setText(etKeyWordTwo.getText().toString().length() + "/" + tvCountTwoMax);
                        tvCountThreeDesc.setText(data.getData().get(i).getGuideActionName());
                        etKeyWordTwo.setHint(data.getData().get(i).getGuideActionExample());

                        // The optional marker is shown for any required value other than 1;
                        // nothing here hides it again.
                        if (dataBeanList.get(i).getRequired() != 1) {
                            tvCountTwoDescXuan.setVisibility(View.VISIBLE);
                        }

                        break;

                    case "all":
                        // documentList is appended to and never cleared, so templateContent always
                        // comes from the first template ever added, not from this row's list.
                        documentList.addAll(data.getData().get(i).getGuideTemplateList());
                        if (data.getData().get(i).getGuideTemplateList().size() > 0) {
                            // templateContent holds a template with a ${problem} placeholder
                            // that is filled with the typed text when searching. It stays ""
                            // until an "all" row with at least one template arrives.
                            templateContent = documentList.get(0).getTemplateContent();
                        }
                        break;
                    default:
                        break;
                }

            }
        }
    }

    /**
     * Trial count is read with a default of 2, so a new install gets two searches when membership
     * is enforced: 2 becomes 1, 1 becomes 0, and at 0 the upgrade dialog appears instead of a
     * search.
     */
    private void startSearchGpt() {
        int gpt = PreferenceUtils.getInt(this, "try_count", 2);
        // The count only blocks searches when membership is enforced and the user is not a member;
        // otherwise the else branch runs without any check.
        if (MyApplication.getOpenVip() && !MyApplication.getVip()) {
            if (gpt <= 0) {
                // Shows the video-ad confirm dialog; the views are looked up after show() so the
                // dialog's layout is inflated when findViewById runs.
                Dialog dialog = DialogUtil.showVideoAdConfirm(this);
                dialog.show();
                TextView tv_dialog_mine_change_out_login_confirm = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
                ImageView tv_dialog_mine_change_out_login_cancel = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
                // Confirm closes the dialog and opens the VIP purchase screen.
                tv_dialog_mine_change_out_login_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.cancel();
                        }
                        startActivity(new Intent(ChatNineActivity.this, RechargeVipActivity.class));
                        stopProgressDialog();
                    }
                });

                tv_dialog_mine_change_out_login_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }
                });

            } else {
                // Blank or whitespace-only input is rejected with a toast before any count is
                // spent.
                if (etKeyWordTwo.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请输入问题关键词后重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                searchWordTwo = etKeyWordTwo.getText().toString();

                startProgressDialog();
                // The count is spent before the request goes out, so a failed request still uses
                // up one try.
                gpt = gpt - 1;
                PreferenceUtils.putInt(this, "try_count", gpt);
                refresh();
            }
        } else {
            if (etKeyWordTwo.getText().toString().trim().equals("")) {
                Toast.makeText(this, "请输入问题关键词后重试", Toast.LENGTH_SHORT).show();
                return;
            }
            searchWordTwo = etKeyWordTwo.getText().toString();

            startProgressDialog();
            // This path also writes a decremented count, so for members the stored value keeps
            // dropping below zero; it only matters if membership later ends.
            gpt = gpt - 1;
            PreferenceUtils.putInt(this, "try_count", gpt);
            refresh();
        }
    }

    @Override
    public void returnOfficeList(BaseDataArticleBean data) {
        // Every reply closes the progress dialog. A null result opens nothing.
        stopProgressDialog();
        if (data.getData().getResult() != null) {
            Intent intent = new Intent(this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordTwo.getText().toString());
            intent.putExtra("title", templateContent.replace("${problem}", etKeyWordTwo.getText().toString()));
            intent.putExtra("desc", data.getData().getResult());
            intent.putExtra("jsonMessage", JSONObject.toJSONString(data.getData()));
            if (llSize.getVisibility() == View.VISIBLE) {
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }
            startActivity(intent);
        }
    }

    /**
     * Builds the same result screen as returnOfficeList: the typed text as sql_title, the filled
     * template as title, the reply text as desc and the whole reply as JSON, plus maxTokens only
     * when the size row is visible.
     */
    @Override
    public void returnOfficeCenterList(BaseDataArticleBean data) {
        stopProgressDialog();
        if (data.getData().getResult() != null) {
            Intent intent = new Intent(this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordTwo.getText().toString());
            intent.putExtra("title", templateContent.replace("${problem}", etKeyWordTwo.getText().toString()));
            intent.putExtra("desc", data.getData().getResult());
            intent.putExtra("jsonMessage", JSONObject.toJSONString(data.getData()));
            if (llSize.getVisibility() == View.VISIBLE) {
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }
            startActivity(intent);
        }
    }

    /**
     * Sends the current input onward. The title and keyword both come from templateContent with
     * ${problem} replaced, for example "Write about ${problem}" and input "cats" give "Write about
     * cats".
     */
    private void refresh() {
        // When MyApplication.isGpt is set no request is made; the result screen opens at once
        // without desc or jsonMessage, so it gets only the inputs.
        if (MyApplication.isGpt) {
            stopProgressDialog();

            Intent intent = new Intent(this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordTwo.getText().toString());
            intent.putExtra("title", templateContent.replace("${problem}", etKeyWordTwo.getText().toString()));
            if (llSize.getVisibility() == View.VISIBLE) {
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }
            startActivity(intent);
        } else {
            // Request for generated text; the token, guide title and filled template are what the
            // presenter sends, and the reply comes back through one of the result callbacks.
            HashMap<String, Object> paramt2Map = new HashMap<>();
            paramt2Map.put("appCode", "wenzhang");
            paramt2Map.put("app_sso_token", MyApplication.access_token);
            paramt2Map.put("gptType", cateName);

            if (llSize.getVisibility() == View.VISIBLE) {
                paramt2Map.put("maxTokens", tvSize.getText().toString());
            }
            // keyword is the filled template, not the raw input. If no template arrived, it is the
            // empty templateContent.
            paramt2Map.put("keyword", templateContent.replace("${problem}", etKeyWordTwo.getText().toString()));
            mPresenter.getOfficeList(paramt2Map);
        }

    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean data) {

    }

    @Override
    public void returnImageList(BaseWordListBean data) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean data) {

    }

    @Override
    public void returnOpenaiTypeInfo(BaseWordListBean data) {

    }


    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Closes the progress dialog opened by startSearchGpt so a failed request does not leave it
     * spinning, then shows the message.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ToastUitl.showShort(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void getToken(Activity activity) {
        startActivity(new Intent(activity, LoginTwoActivity.class));
        if (activity != null) {
            return;
        }
        if (activity != null) {
            UIConfigBuild.Builder builder = new UIConfigBuild.Builder();

            builder.setAuthContentView(getContentView(activity, R.layout.activity_auto_login));
            builder.setStatusBar(Color.TRANSPARENT, true);
            builder.setFitsSystemWindows(false);

            // ****** 授权页号码栏 *******
            builder.setNumberColor(0xFF333333);
            builder.setNumberSize(22, true);
            builder.setNumberOffsetX(0);
            builder.setNumFieldOffsetY(285);

            // ****** 授权页登录按钮 ********************************
            builder.setLoginBtnBg(R.drawable.bg_mine_blue_ovle);
            builder.setLoginBtnText("本机号码一键登录");
            builder.setLoginBtnTextColor(Color.WHITE);
            builder.setLoginBtnTextSize(15);
            builder.setLoginBtnTextBold(false);
            builder.setLoginBtnWidth(300);
            builder.setLoginBtnHight(44);
            builder.setLogBtnOffsetY(360);
            builder.setLogBtnMarginLeft(40);
            builder.setLogBtnMarginRight(40);

            // ****** 授权页隐私协议 ********************************
            // 隐私协议是否默认勾选
            builder.setProtocolSelected(false);

            // 未勾选协议时点击登录的提示方式
            builder.setUnCheckWay(AuthConstants.AUTHUNCHECKWAY_SECONDAUTHDIALOG);
            builder.setCheckTipText("请勾选并同意服务条款");
            // 自定义授权页隐私协议名和URL
            builder.setProtocol("用户协议", "https://api.app-vendor.example/app/protocol/user?appCode=wenzhang&channelAbbreviation=umeng");
            builder.setSecondProtocol("隐私政策", "https://api.app-vendor.example/app/protocol/privacy?appCode=wenzhang&channelAbbreviation=umeng");

            //******授权页隐私协议文字********************************
            //设置隐私协议和运营商协议之间的前后文字
            builder.setPrivacyContentText("我已阅读并同意$$运营商条款$$用户协议、隐私政策");
            //设置隐私协议和运营商协议是否添加书名号
            builder.setPrivacyBookSymbol(true);
            builder.setPrivacyColor(ContextCompat.getColor(activity, R.color.main_color), Color.parseColor("#999999"));
            builder.setPrivacyOffsetY(30);
            builder.setPrivacyOffsetY_B(55);
            builder.setPrivacyMarginLeft(20);
            builder.setPrivacyMarginRight(30);
            builder.setPrivacyTextSize(12);

            // 单独设置隐私协议，运营商条款字符颜色
            builder.setClauseBaseColor(0xFF999999);
            //设置隐私条款文字颜色
            builder.setClauseColor(ContextCompat.getColor(activity, R.color.main_color));
            // 设置协议是否居中
            builder.setIsGravityCenter(false);

            // 设置协议checkbox的位置
            builder.setCheckBoxLocation(0);

            // 设置checkbox大小
            builder.setCheckBoxImageWidth(24);
            builder.setCheckBoxImageheight(24);

            // 协议页面顶部标题栏
            builder.setPrivacyNavBgColor(Color.WHITE);
            builder.setPrivacyNavTextColor(Color.parseColor("#666666"));
            builder.setPrivacyNavTextSize(15);

            // 进入动画
            builder.setAuthPageActIn("in_activity", "out_activity");
            // 退出动画
            builder.setAuthPageActOut("in_activity", "out_activity");

            // 授权页是否自动关闭
            builder.setAutoClosAuthPage(true);

            // 语言
            builder.setAppLanguageType(0);

            UIConfigBuild configBuild = builder.build();

            RichAuth.getInstance().login(activity, new TokenCallback() {
                @Override
                public void onTokenSuccessResult(final String token, String carrier) {
                    RichLogUtil.e("token获取成功");

                    HashMap<String, Object> paramt2Map = new HashMap<>();
                    paramt2Map.put("appCode", "wenzhang");
                    paramt2Map.put("authToken", token);
                    paramt2Map.put("carrier", carrier);
                    paramt2Map.put("deviceUniqueCode", DeviceUtils.getUniqueDeviceId());

                    mPresenter.getAutoLoginInfo(paramt2Map);
                }

                @Override
                public void onTokenFailureResult(final String error) {
                    RichLogUtil.e("onTokenFailureResult" + error);
                    Toast.makeText(activity, "获取失败:" + error, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onLoginClickStart(Context context, org.json.JSONObject jsonObj) {
                    RichLogUtil.e("onLoginClickStart");
                }

                @Override
                public void onLoginClickComplete(Context context, org.json.JSONObject jsonObject) {
                    RichLogUtil.e("onLoginClickComplete");
                }

                @Override
                public void onCheckboxCheckedChange(boolean isChecked) {
                    RichLogUtil.e("授权页勾选框实时监听事件");
                }

                @Override
                public void onCheckboxChecked(Context context, org.json.JSONObject jsonObject) {
                }

                @Override
                public void onAuthLoginListener(Context context) {
                    if (context == null) {
                        Toast.makeText(activity, "请勾选同意服务条款", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    showOneKeyLoginDialog(context);
                }

                @Override
                public void onPressBackListener(final Context context) {
                }
            }, configBuild);
        }

    }

    private View getContentView(Context context, int layoutId) {
        RelativeLayout parentView = new RelativeLayout(context);
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        parentView.setLayoutParams(layoutParams);
        LayoutInflater inflater = LayoutInflater.from(context);

        // 加载布局
        RelativeLayout view = (RelativeLayout) inflater.inflate(layoutId, parentView, false);

        TextView iv_activity_login_back = view.findViewById(R.id.iv_activity_login_back);
        iv_activity_login_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RichLogUtil.e("退出页面");
                RichAuth.getInstance().closeOauthPage();
            }
        });
        //获取联通 电信 移动 任意一种
        final TextView tv_auto_login_phone_number_tips = view.findViewById(R.id.tv_auto_login_phone_number_tips);
        final String carrier = RichAuth.getInstance().getOperatorType(context);
        switch (carrier) {
            case "1":// 移动
                tv_auto_login_phone_number_tips.setText("手机认证服务由中国移动提供");
                break;
            case "2":    //联通
                tv_auto_login_phone_number_tips.setText("手机认证服务由中国联通提供");
                break;
            case "3":  //电信
                tv_auto_login_phone_number_tips.setText("手机认证服务由中国电信提供");
                break;
        }

        view.findViewById(R.id.btn_activity_enter_login)
                .setOnClickListener(v -> {
                    startActivity(new Intent(this, LoginTwoActivity.class));
                    RichAuth.getInstance().closeOauthPage();
                });

        return view;
    }

    /**
     * The pre_login preference is cleared before the call and set to true only in
     * onPreLoginSuccess, so it shows whether the latest check succeeded; a failure only logs the
     * code.
     */
    public void preLogin(final Activity activity) {
        PreferenceUtils.putBoolean(this, "pre_login", false);
        //关闭debug模式
        RichAuth.getInstance().setDebugMode(false);

        //修改超时时间
        RichAuth.getInstance().setOverTime(8000);

        RichAuth.getInstance().preLogin(activity, new PreLoginCallback() {
            @Override
            public void onPreLoginSuccess() {
                RichLogUtil.e("预登录成功");
                PreferenceUtils.putBoolean(ChatNineActivity.this, "pre_login", true);
            }

            @Override
            public void onPreLoginFailure(final String code) {
                RichLogUtil.e("预登录失败:" + code);
            }
        });
    }

    /**
     * The one-key login dialog currently on screen, or null when none is; the dismiss listener
     * clears it.
     */
    public OneKeyLoginDialog oneKeyLoginDialog;

    /**
     * Any earlier dialog is dismissed and dropped first so at most one is held at a time.
     */
    public void showOneKeyLoginDialog(Context context) {
        if (oneKeyLoginDialog != null) {
            oneKeyLoginDialog.dismiss();
            oneKeyLoginDialog = null;
        }
        oneKeyLoginDialog = new OneKeyLoginDialog(context);
        oneKeyLoginDialog.setOnClickListener(() -> {
            // Drops repeated taps that XClickUtil counts as too fast, so the SDK callback is not
            // sent twice.
            if (XClickUtil.getInstance().isFastClick()) {
                return;
            }
            oneKeyLoginDialog.dismiss();
            // Reports to the login SDK that the second privacy prompt was agreed to, after the
            // dialog is gone.
            RichAuth.getInstance().setSecondPrivacyCallback(true);


        }).setOnBottomDialogDismissListener(() -> {
            if (null != oneKeyLoginDialog) {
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

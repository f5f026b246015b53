/*
 * Shows a form that builds an article request from a guide: two text fields, a template grid and a
 * length slider, all configured from the guide details that the presenter fetches in initView. On
 * submit, clickSearch sends users without an access token to the login screen. Otherwise
 * startSearchGpt checks a stored free-use counter and the required fields, and refresh then either
 * opens ChatResultArticleActivity directly or requests a result and opens that screen from
 * returnOfficeList. The selected template's ${title} and ${neirong} placeholders are replaced with
 * the two fields' text to form the prompt. A one-tap login flow (preLogin, getToken,
 * getContentView, showOneKeyLoginDialog) feeds returnAutoLoginInfo, which stores the token and
 * then loads membership flags into MyApplication.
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
 * 多框输入聊天activity
 */
public class ChatFiveActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    /**
     * Title bar text, set from the guide_name extra; the same string becomes cateName, which is
     * sent as gptType and passed on as the type extra.
     */
    @BindView(R.id.tv_activity_chat_tile)
    TextView tvTitle;
    @BindView(R.id.tv_activity_chat_count_two_desc)
    TextView tvCountTwoDesc;
    /**
     * Optional marker for the first field, made visible only when the server says that field's
     * required flag is not 1.
     */
    @BindView(R.id.tv_activity_chat_count_two_desc_xuan)
    TextView tvCountTwoDescXuan;
    /**
     * First input, tied to the server field code title; its text replaces ${title} in the template
     * and is also passed as sql_title.
     */
    @BindView(R.id.et_home_search_key_word_two)
    EditText etKeyWordTwo;
    @BindView(R.id.tv_activity_chat_count_two)
    TextView tvCountTwo;
    @BindView(R.id.tv_activity_chat_count_three_desc)
    TextView tvCountThreeDesc;
    /**
     * Optional marker for the second field, shown under the same rule as the first.
     */
    @BindView(R.id.tv_activity_chat_count_three_desc_xuan)
    TextView tvCountThreeDescXuan;
    /**
     * Second input, tied to the field code neirong; its text replaces ${neirong} in the template.
     */
    @BindView(R.id.et_home_search_key_word_three)
    EditText etKeyWordThree;
    @BindView(R.id.tv_activity_chat_count_three)
    TextView tvCountThree;

    /**
     * Grid of templates from the leixing field; after each load or tap, at most one item has
     * status "1".
     */
    @BindView(R.id.rv_type)
    RecyclerView rvTemplate;
    @BindView(R.id.tv_activity_chat_count_four_desc)
    TextView tvCountFourDesc;

    /**
     * Container of the length slider; maxTokens is sent or passed on only while this is visible.
     */
    @BindView(R.id.ll_activity_chat_size)
    LinearLayout llSize;
    /**
     * Length slider whose range and start come from the min_length, max_length and default_length
     * extras; tvSize mirrors its left value and is what gets sent as maxTokens.
     */
    @BindView(R.id.seekbar_activity_chat_size)
    RangeSeekBar rsbSize;
    @BindView(R.id.tv_activity_chat_size)
    TextView tvSize;

    /**
     * Second-confirmation dialog for the login page's agreement checkbox; showOneKeyLoginDialog
     * replaces any earlier instance, and the dismiss listener clears this field.
     */
    public OneKeyLoginDialog oneKeyLoginDialog;

    /**
     * Limits shown in the counters. These defaults hold until returnOpenaiDetailsTypeInfo replaces
     * them with each field's server maxLength and applies a matching length filter.
     */
    private int tvCountTwoMax = 400;
    private int tvCountThreeMax = 100;

    private ReportThreeAdapter mAdapter;

    //搜索关键字
    private String searchWordTwo = "";
    /**
     * Snapshots of both fields, taken at each submission that passes the required-field check.
     */
    private String searchWordThree = "";
    //分类名称
    private String cateName = "";

    //动态数据  数据结构
    private final List<OfficeDataBean> dataBeanList = new ArrayList<>();
    /**
     * Templates shown in the grid; the adapter is built on this list and refreshed with
     * notifyDataSetChanged after each change.
     */
    private final List<OfficeDataGuides> documentList = new ArrayList<>();
    /**
     * Template text of the selected grid item, whose placeholders are filled at submit time; while
     * no template has been loaded or tapped, it stays empty and so does the resulting prompt.
     */
    private String templateContent = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_five;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        //初始化标题
        String title = getIntent().getStringExtra("guide_name");
        tvTitle.setText(title);
        cateName = title;

        String type = getIntent().getStringExtra("type");
        String maxLength = getIntent().getStringExtra("max_length");
        String minLength = getIntent().getStringExtra("min_length");
        String defaultLength = getIntent().getStringExtra("default_length");
        // Integer.parseInt throws NumberFormatException if any of these three extras is missing or
        // not a decimal string, so the launching screen must pass all of them. Example: min 100,
        // max 800 and default 300 put the thumb at 300 and show "300".
        rsbSize.setRange(Integer.parseInt(minLength), Integer.parseInt(maxLength));
        rsbSize.setProgress(Integer.parseInt(defaultLength));
        tvSize.setText(defaultLength);

        // Requests the field layout for this guide; the answer arrives in
        // returnOpenaiDetailsTypeInfo, which fills labels, limits, hints and templates.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", "wenzhang");
        map.put("guideId", type);
        mPresenter.getOpenaiDetailsTypeInfo(map);

        //字数统计
        etKeyWordTwo.setSelection(etKeyWordTwo.getText().toString().length());
        etKeyWordTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length over the limit; for example, 12 typed characters with
                // the default limit give "12/400".
                tvCountTwo.setText(editable.length() + "/" + tvCountTwoMax);
            }
        });

        //字数统计
        etKeyWordThree.setSelection(etKeyWordThree.getText().toString().length());
        etKeyWordThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same counter for the second field; an empty field with the default limit shows
                // "0/100".
                tvCountThree.setText(editable.length() + "/" + tvCountThreeMax);
            }
        });

        rsbSize.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                if (tvSize != null) {
                    // Only the left thumb's value is used, and the cast truncates, so 350.7 shows
                    // as "350".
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

        // initAdapter must run before returnOpenaiDetailsTypeInfo reaches a leixing field, because
        // that branch calls mAdapter.notifyDataSetChanged.
        preLogin(this);
        initAdapter();

        XzyAdUtils.INSTANCE.showOtherAd(this, "activity_chat_five");
    }

    private void initAdapter() {
        // Templates are laid out three per row.
        rvTemplate.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new ReportThreeAdapter(R.layout.item_word, documentList, this);
        rvTemplate.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Single selection: the tapped item is set to "1" and every other item to "0".
                // templateContent follows the tapped item's template.
                for (int index = 0; index < documentList.size(); index++) {
                    if (position == index) {
                        //选中
                        documentList.get(index).setStatus("1");
                        templateContent = documentList.get(index).getTemplateContent();
                    } else {
                        documentList.get(index).setStatus("0");
                    }
                }
                // Refreshes every cell, since both the old and the new selection change status.
                mAdapter.notifyDataSetChanged();
            }
        });
    }
    @OnClick(R.id.iv_activity_chat_back)
    public void back() {
        finish();
    }
    @OnClick(R.id.ll_activity_chat_confirm)
    public void clickSearch() {
        // An empty token means the user is not logged in: an ad is shown, and the login screen
        // opens whether the ad succeeds, fails or times out. No search starts on this path.
        if (MyApplication.access_token.equals("")){
            XzyAdUtils.INSTANCE.showOtherAd(this, "click", "to_login", new XzyAdUtils.AdCallback() {
                @Override
                public void onSuccess() {
                    startActivity(new Intent(activity, LoginTwoActivity.class));
                }

                @Override
                public void onFail(int code, String message) {
                    startActivity(new Intent(activity, LoginTwoActivity.class));
                }

                @Override
                public void onTimeout() {
                    startActivity(new Intent(activity, LoginTwoActivity.class));
                }
            });
        }else {
            // The ad is requested only after the search has been started.
            startSearchGpt();
            //广告逻辑
            XzyAdUtils.INSTANCE.showOtherAd(this, "click", "activity_chat_confirm");
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // Any presenter error closes the progress dialog opened by startSearchGpt and shows the
        // message.
        stopProgressDialog();
        ToastUitl.showShort(msg);
    }

    @Override
    public void returnAutoLoginInfo(BaseDataListBean data) {
        // On success, the name and phone are stored when a user name came back. The token then
        // goes to preferences and MyApplication.access_token, and membership details are
        // requested. A failed code only shows the server message.
        if (data.getCode().equals(ApiCode.SUCCESS_CODE)) {
            // 返回数据
            if (data.getData().getUserName() != null) {
                PreferenceUtils.putString(MyApplication.context, "username", data.getData().getUserName());
                //保存手机号
                PreferenceUtils.putString(MyApplication.context, "user_login_phone", data.getData().getPhonenumber());
            }
            //调取信息接口成功  保存token
            if (data.getData().getApp_sso_token() != null) {
                PreferenceUtils.putString(MyApplication.context, "token", data.getData().getApp_sso_token());
                MyApplication.access_token = data.getData().getApp_sso_token();

                HashMap<String, Object> map = new HashMap<>();
                map.put("app_sso_token", MyApplication.access_token);
                // The reply arrives in returnUserInformationInfo.
                mPresenter.getUserInformationInfo(map);
            }
        } else {
            ToastUitl.showShort(data.getMsg());
        }
    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean data) {
        // Sets MyApplication.isVip to 1 for members (memberFlag 1) and to 0 otherwise; member type
        // "04" also sets isExperienceVip. Codes other than "200" leave both flags as they were,
        // and isExperienceVip is never reset here.
        if (data.getCode().equals("200")) {
            if (data.getData().getMemberFlag() == 1) {
                data.getData();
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

    /**
     * Contract callbacks this screen leaves empty.
     */
    @Override
    public void returnOfficeBottomList(BaseDataListBean data) {

    }

    @Override
    public void returnOpenaiHomeTypeInfo(BaseWordListBean data) {

    }

    @Override
    public void returnOpenaiTypeInfo(BaseWordListBean data) {

    }

    @Override
    public void returnOpenaiDetailsTypeInfo(BaseWordListBean data) {
        // An empty response changes nothing. dataBeanList is replaced by the response, so
        // dataBeanList.get(i) and data.getData().get(i) refer to the same field below. Codes other
        // than title, neirong and leixing are ignored.
        if (data.getData().size() > 0) {
            dataBeanList.clear();
            dataBeanList.addAll(data.getData());
            for (int i = 0; i < data.getData().size(); i++) {
                switch (data.getData().get(i).getGuideActionCode()) {
                    case "title":
                        //输入框最大值
                        tvCountTwoMax = Integer.parseInt(data.getData().get(i).getMaxLength());
                        //限制最大输入
                        InputFilter[] filters = {new InputFilter.LengthFilter(tvCountTwoMax)};
                        etKeyWordTwo.setFilters(filters);
                        // Sets the counter now, since the watcher only reacts to later edits.
                        tvCountTwo.setText(etKeyWordTwo.getText().toString().length() + "/" + tvCountTwoMax);
                        //标题
                        tvCountTwoDesc.setText(data.getData().get(i).getGuideActionName());
                        //示例
                        etKeyWordTwo.setHint(data.getData().get(i).getGuideActionExample());
                        //是否可选
                        if (dataBeanList.get(i).getRequired() != 1) {
                            tvCountTwoDescXuan.setVisibility(View.VISIBLE);
                        }

                        break;
                    case "neirong":
                        //输入框最大值
                        tvCountThreeMax = Integer.parseInt(data.getData().get(i).getMaxLength());
                        //限制最大输入
                        InputFilter[] filters1 = {new InputFilter.LengthFilter(tvCountThreeMax)};
                        etKeyWordThree.setFilters(filters1);
                        tvCountThree.setText(etKeyWordThree.getText().toString().length() + "/" + tvCountThreeMax);
                        //标题
                        tvCountThreeDesc.setText(data.getData().get(i).getGuideActionName());
                        //示例
                        etKeyWordThree.setHint(data.getData().get(i).getGuideActionExample());
                        //是否可选
                        if (dataBeanList.get(i).getRequired() != 1) {
                            tvCountThreeDescXuan.setVisibility(View.VISIBLE);
                        }

                        break;
                    case "leixing":
                        // Label shown above the template grid.
                        tvCountFourDesc.setText(data.getData().get(i).getGuideActionName());
                        // The first template is preselected and becomes templateContent. If the
                        // template list is empty, templateContent keeps its previous value, which
                        // is "" on first load.
                        documentList.addAll(data.getData().get(i).getGuideTemplateList());
                        if (data.getData().get(i).getGuideTemplateList().size() > 0) {
                            templateContent = documentList.get(0).getTemplateContent();
                        }
                        // Marks only the first template as selected. documentList is not cleared
                        // in this method, so each response with a leixing field appends its
                        // templates to the list.
                        for (int index = 0; index < documentList.size(); index++) {
                            if (index == 0) {
                                //选中
                                documentList.get(index).setStatus("1");
                            } else {
                                documentList.get(index).setStatus("0");
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        }
    }


    private void startSearchGpt() {
        // Remaining free uses, 2 when never stored. Example: the first submission reads 2 and
        // stores 1, the second reads 1 and stores 0, and the third reads 0 and shows the
        // membership dialog instead.
        int try_count = PreferenceUtils.getInt(ChatFiveActivity.this, "try_count", 2);
        //判断VIP  提交参数  等待时间拿数据
        if (MyApplication.getOpenVip() && !MyApplication.getVip()) {
            //开启VIP 且不是VIP  判断使用次数
            if (try_count <= 0) {
                //跳转会员
                final Dialog dialog = DialogUtil.showVideoAdConfirm(ChatFiveActivity.this);
                // The dialog's confirm button closes it and opens RechargeVipActivity; cancel only
                // closes it. No request is sent, and the counter is left unchanged.
                dialog.show();
                TextView tv_dialog_mine_change_out_login_confirm = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
                ImageView tv_dialog_mine_change_out_login_cancel = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
                tv_dialog_mine_change_out_login_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.cancel();
                        }
                        startActivity(new Intent(ChatFiveActivity.this, RechargeVipActivity.class));
                        ChatFiveActivity.this.stopProgressDialog();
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

                //关键提判空
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if (dataBeanList.get(i).getRequired() == 1) {
                        if (dataBeanList.get(i).getGuideActionCode().equals("title")) {
                            if (etKeyWordTwo.getText().toString().trim().equals("")) {
                                Toast.makeText(ChatFiveActivity.this, "请输入" + dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else if (dataBeanList.get(i).getGuideActionCode().equals("neirong")) {
                            if (etKeyWordThree.getText().toString().trim().equals("")) {
                                Toast.makeText(ChatFiveActivity.this, "请输入" + dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                }
                //关键字
                searchWordTwo = etKeyWordTwo.getText().toString();
                searchWordThree = etKeyWordThree.getText().toString();
                //提交 等待
                startProgressDialog();
                PreferenceUtils.putInt(ChatFiveActivity.this, "try_count", try_count - 1);
                refresh();
            }
        } else {
            //关键提判空
            for (int i = 0; i < dataBeanList.size(); i++) {
                if (dataBeanList.get(i).getRequired() == 1) {
                    if (dataBeanList.get(i).getGuideActionCode().equals("title")) {
                        if (etKeyWordTwo.getText().toString().trim().equals("")) {
                            Toast.makeText(ChatFiveActivity.this, "请输入" + dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else if (dataBeanList.get(i).getGuideActionCode().equals("neirong")) {
                        if (etKeyWordThree.getText().toString().trim().equals("")) {
                            Toast.makeText(ChatFiveActivity.this, "请输入" + dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
            }
            //关键字
            searchWordTwo = etKeyWordTwo.getText().toString();
            searchWordThree = etKeyWordThree.getText().toString();
            //提交 等待
            startProgressDialog();
            PreferenceUtils.putInt(ChatFiveActivity.this, "try_count", try_count - 1);
            refresh();
        }
    }

    @Override
    public void returnImageList(BaseWordListBean data) {

    }

    @Override
    public void returnOfficeList(BaseDataArticleBean data) {
        // Every reply closes the progress dialog. The next screen opens only when a result is
        // present.
        stopProgressDialog();
        // Example: the template "Write about ${title}. ${neirong}" with fields "Tea" and "short"
        // gives the title extra "Write about Tea. short". The response data is also passed as JSON
        // text in jsonMessage.
        if (data.getData().getResult() != null) {
            Intent intent = new Intent(this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordTwo.getText().toString());
            intent.putExtra("title", templateContent.replace("${title}", etKeyWordTwo.getText().toString())
                    .replace("${neirong}", etKeyWordThree.getText().toString()));
            intent.putExtra("desc", data.getData().getResult());
            intent.putExtra("jsonMessage", JSONObject.toJSONString(data.getData()));
            // maxTokens is passed only while the slider container is visible, matching what
            // refresh sent.
            if (llSize.getVisibility() == View.VISIBLE) {
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }
            startActivity(intent);
        }
    }

    @Override
    public void returnOfficeCenterList(BaseDataArticleBean data) {
        // Handled exactly like returnOfficeList.
        stopProgressDialog();
        if (data.getData().getResult() != null) {
            Intent intent = new Intent(this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordTwo.getText().toString());
            intent.putExtra("title", templateContent.replace("${title}", etKeyWordTwo.getText().toString())
                    .replace("${neirong}", etKeyWordThree.getText().toString()));
            intent.putExtra("desc", data.getData().getResult());
            intent.putExtra("jsonMessage", JSONObject.toJSONString(data.getData()));
            if (llSize.getVisibility() == View.VISIBLE) {
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }
            startActivity(intent);
        }
    }

    @Override
    public void returnPhotoTextList(BaseWordListBean data) {
    }

    //刷新
    private void refresh() {
        // When MyApplication.isGpt is set, no request is made here: the dialog is closed, and the
        // result screen gets the filled template in title but no desc or jsonMessage.
        if (MyApplication.isGpt) {
            stopProgressDialog();
            Intent intent = new Intent(this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordTwo.getText().toString());
            intent.putExtra("title", templateContent.replace("${title}", etKeyWordTwo.getText().toString())
                    .replace("${neirong}", etKeyWordThree.getText().toString()));
            if (llSize.getVisibility() == View.VISIBLE) {
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }
            startActivity(intent);
        } else {
            // Otherwise the filled template is sent as keyword, with the guide name as gptType;
            // the reply comes back in returnOfficeList.
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", "wenzhang");
            map.put("app_sso_token", MyApplication.access_token);
            map.put("gptType", cateName);
            if (llSize.getVisibility() == View.VISIBLE) {
                map.put("maxTokens", tvSize.getText().toString());
            }
            map.put("keyword", templateContent.replace("${title}", etKeyWordTwo.getText().toString())
                    .replace("${neirong}", etKeyWordThree.getText().toString()));
            mPresenter.getOfficeList(map);
        }
    }

    /**
     * This screen shows progress with startProgressDialog and stopProgressDialog instead of these
     * two callbacks.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Shows the login ad, then opens LoginTwoActivity from each of its three callbacks, as
     * clickSearch does.
     */
    public void getToken(Activity mContext) {

        XzyAdUtils.INSTANCE.showOtherAd(ChatFiveActivity.this, "click", "to_login", new XzyAdUtils.AdCallback() {
            @Override
            public void onSuccess() {
                startActivity(new Intent(mContext, LoginTwoActivity.class));
            }

            @Override
            public void onFail(int code, String message) {
                startActivity(new Intent(mContext, LoginTwoActivity.class));
            }

            @Override
            public void onTimeout() {
                startActivity(new Intent(mContext, LoginTwoActivity.class));
            }
        });
        if (mContext != null) return;
        if (mContext != null) {
            //拉起授权页
            UIConfigBuild.Builder builder = new UIConfigBuild.Builder();
            builder.setAuthContentView(getContentView(mContext, R.layout.activity_auto_login));
            builder.setStatusBar(Color.TRANSPARENT, true)
                    .setFitsSystemWindows(false);
            builder.setNumberColor(Color.parseColor("#333333"))
                    .setNumberSize(22, true)
                    .setNumberOffsetX(0)
                    .setNumFieldOffsetY(285);
            builder.setLoginBtnBg(R.drawable.bg_mine_blue_ovle)
                    .setLoginBtnText("本机号码一键登录")
                    .setLoginBtnTextSize(15)
                    .setLoginBtnTextBold(false)
                    .setLoginBtnWidth(300)
                    .setLoginBtnHight(44)
                    .setLoginBtnTextColor(Color.WHITE)
                    .setLogBtnOffsetY(360)
                    .setLogBtnMarginLeft(40)
                    .setLogBtnMarginRight(40);
            // The agreement box starts unchecked. Pressing login while it is unchecked goes
            // through onAuthLoginListener, which opens the second-confirmation dialog.
            builder.setProtocolSelected(false);
            builder.setUnCheckWay(AuthConstants.AUTHUNCHECKWAY_SECONDAUTHDIALOG);
            builder.setCheckTipText("请勾选并同意服务条款").setAppLanguageType(0);
            builder.setProtocol("用户协议", "https://api.app.example/app/protocol/user?appCode=wenzhang&channelAbbreviation=umeng");
            builder.setSecondProtocol("隐私政策", "https://api.app.example/app/protocol/privacy?appCode=wenzhang&channelAbbreviation=umeng");
            builder.setPrivacyContentText("我已阅读并同意$$运营商条款$$用户协议、隐私政策");
            builder.setPrivacyBookSymbol(true);
            builder.setPrivacyColor(ContextCompat.getColor(mContext, R.color.main_color), Color.parseColor("#999999"))
                    .setPrivacyOffsetY(30)
                    .setPrivacyOffsetY_B(55)
                    .setPrivacyMarginLeft(20)
                    .setPrivacyMarginRight(30)
                    .setPrivacyTextSize(12);
            builder.setClauseBaseColor(0xFF999999).setClauseColor(ContextCompat.getColor(mContext, R.color.main_color));
            builder.setIsGravityCenter(false).setCheckBoxLocation(0).setCheckBoxImageWidth(24).setCheckBoxImageheight(24);
            builder.setPrivacyNavBgColor(Color.WHITE)
                    .setPrivacyNavTextColor(Color.parseColor("#666666"))
                    .setPrivacyNavTextSize(15);
            builder.setAuthPageActIn("in_activity", "out_activity")
                    .setAuthPageActOut("in_activity", "out_activity")
                    .setAutoClosAuthPage(true);
            UIConfigBuild build = builder.build();


            // A token from the authorization page is exchanged, together with the carrier and a
            // device id, through getAutoLoginInfo, whose reply goes to returnAutoLoginInfo.
            RichAuth.getInstance().login(mContext, new TokenCallback() {
                @Override
                public void onTokenSuccessResult(String token,String carrier) {
                    RichLogUtil.e("token获取成功");
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("appCode", "wenzhang");
                    map.put("authToken", token);
                    map.put("carrier", carrier);
                    map.put("deviceUniqueCode", DeviceUtils.getUniqueDeviceId());
                    mPresenter.getAutoLoginInfo(map);
                }

                @Override
                public void onTokenFailureResult(String errorMsg) {
                    RichLogUtil.e("onTokenFailureResult" + errorMsg);
                    Toast.makeText(mContext, "获取失败:" + errorMsg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onLoginClickStart(Context context,org.json.JSONObject jsonObj) {
                    RichLogUtil.e("onLoginClickStart");
                }

                @Override
                public void onLoginClickComplete(Context context,org.json.JSONObject jsonObj) {
                    RichLogUtil.e("onLoginClickComplete");
                }

                @Override
                public void onCheckboxChecked(Context context,org.json.JSONObject jsonObj) {
                }

                @Override
                public void onCheckboxCheckedChange(boolean isChecked) {
                    RichLogUtil.e("授权页勾选框实时监听事件");
                }

                @Override
                public void onAuthLoginListener(Context context) {
                    // A null context only shows a toast; otherwise showOneKeyLoginDialog is opened
                    // on the given context.
                    if (context == null){
                        Toast.makeText(mContext, "请勾选同意服务条款", Toast.LENGTH_SHORT).show();
                    }else {
                        //弹出二次确认弹窗
                        showOneKeyLoginDialog(context);
                    }
                }

                @Override
                public void onPressBackListener(Context context) {

                }
            }, build);
        }
    }

    /**
     * Builds the custom body of the authorization page. Back closes the page; the other-login
     * button opens LoginTwoActivity and closes it; the tip text names the network operator.
     */
    private View getContentView(Context mContext, int layoutId) {
        RelativeLayout parentView = new RelativeLayout(mContext);
        parentView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Inflated with parentView as parent but not attached, so the layout params are resolved
        // against parentView while the returned view stays detached.
        RelativeLayout rl_oauth_contain = (RelativeLayout) LayoutInflater.from(mContext).inflate(layoutId, parentView, false);
        rl_oauth_contain.findViewById(R.id.iv_activity_login_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RichLogUtil.e("退出页面");
                RichAuth.getInstance().closeOauthPage();
            }
        });
        TextView tvPhoneNumberTips =  rl_oauth_contain.findViewById(R.id.tv_auto_login_phone_number_tips);
        //运营商类型：1 移动，2 联通，3 电信
        switch (RichAuth.getInstance().getOperatorType(mContext)) {
            case "1": {
                tvPhoneNumberTips.setText("手机认证服务由中国移动提供");
            }
            break;
            case "2": {
                tvPhoneNumberTips.setText("手机认证服务由中国联通提供");
            }
            break;
            case "3": {
                tvPhoneNumberTips.setText("手机认证服务由中国电信提供");
            }
            break;
        }
        rl_oauth_contain.findViewById(R.id.btn_activity_enter_login).setOnClickListener(v -> {
            startActivity(new Intent(ChatFiveActivity.this, LoginTwoActivity.class));
            RichAuth.getInstance().closeOauthPage();
        });
        return rl_oauth_contain;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void preLogin(Activity mContext) {
        // pre_login is reset to false and set to true only on success, so a failure or an 8000 ms
        // timeout leaves it false.
        PreferenceUtils.putBoolean(this, "pre_login", false);
        //开启log日志设为true 正式版本设为false
        RichAuth.getInstance().setDebugMode(false);
        //预登录超时时间设置 单位毫秒
        RichAuth.getInstance().setOverTime(8000);
        RichAuth.getInstance().preLogin(mContext, new PreLoginCallback() {
            @Override
            public void onPreLoginSuccess() {
                RichLogUtil.e("预登录成功");
                PreferenceUtils.putBoolean(ChatFiveActivity.this, "pre_login", true);
            }

            @Override
            public void onPreLoginFailure(String errorMsg) {
                RichLogUtil.e("预登录失败:" + errorMsg);
            }
        });

    }


    /**
     * 自定义授权页二次弹窗
     *
     * @param context
     */
    public void showOneKeyLoginDialog(Context context) {
            // Any earlier dialog is dismissed and dropped, so only one instance exists at a time.
            if (oneKeyLoginDialog != null) {
                oneKeyLoginDialog.dismiss();
                oneKeyLoginDialog = null;
            }
            oneKeyLoginDialog = new OneKeyLoginDialog(context);
            oneKeyLoginDialog.setOnClickListener(() -> {
                // Fast repeated taps are ignored. Confirming tells the authorization page that the
                // agreement is accepted, so login can continue.
                if (XClickUtil.getInstance().isFastClick())//防快速点击
                    return;
                //点击劝阻弹窗的确认按钮，回调给授权页（隐私协议栏选中）
                oneKeyLoginDialog.dismiss();
                RichAuth.getInstance().setSecondPrivacyCallback(true);
            });
            // Clears the field on dismiss, so the next call builds a fresh dialog.
            oneKeyLoginDialog.setOnBottomDialogDismissListener(() -> {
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

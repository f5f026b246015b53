/*
 * Collects two keyword fields, a template choice and an output length, then asks for generated
 * text and opens the result screen with it. initView reads the guide name, type id and length
 * bounds from the launching Intent and asks the presenter for the guide's field definitions.
 * returnOpenaiDetailsTypeInfo then sets the input limits, hints and template grid from that reply.
 * On confirm, a user with no token is sent through an ad to the login screen. Otherwise
 * startSearchGpt checks the stored try count and the required fields, and refresh either opens the
 * result screen at once or posts a request whose reply handlers open it. The auto-login and
 * user-info callbacks write login and membership state into MyApplication, where clickSearch and
 * startSearchGpt read it.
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
import com.xj.article.ui.main.adapter.ReportTwoAdapter;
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
 * Acts as the View side of OfficeContract, with mPresenter and mModel supplied by BaseActivity.
 * Only some of the contract callbacks do work here; the others have empty bodies.
 */
public class ChatTenActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {
    @BindView(R.id.rv_type)
    RecyclerView rvTemplate;

    @BindView(R.id.tv_activity_chat_tile)
    TextView tvTitle;
    @BindView(R.id.et_home_search_key_word_one)
    EditText etKeyWordOne;
    @BindView(R.id.et_home_search_key_word_two)
    EditText etKeyWordTwo;
    @BindView(R.id.tv_activity_chat_count_one)
    TextView tvCountOne;
    @BindView(R.id.tv_activity_chat_count_one_desc)
    TextView tvCountOneDesc;
    @BindView(R.id.tv_activity_chat_count_one_desc_xuan)
    TextView tvCountOneDescXuan;
    @BindView(R.id.tv_activity_chat_count_two)
    TextView tvCountTwo;
    @BindView(R.id.tv_activity_chat_count_two_desc)
    TextView tvCountTwoDesc;
    @BindView(R.id.tv_activity_chat_count_two_desc_xuan)
    TextView tvCountTwoDescXuan;

    @BindView(R.id.tv_activity_chat_count_four_desc)
    TextView tvCountFourDesc;
    @BindView(R.id.ll_activity_chat_size)
    LinearLayout llSize;
    @BindView(R.id.seekbar_activity_chat_size)
    RangeSeekBar rsbSize;
    @BindView(R.id.tv_activity_chat_size)
    TextView tvSize;

    /**
     * Character limits shown in the two counters. These defaults of 40 and 400 hold until
     * returnOpenaiDetailsTypeInfo replaces them with the server's maxLength for the gangwei and
     * neirong entries.
     */
    private int tvCountOneMax = 40;
    private int tvCountTwoMax = 400;

    /**
     * Set to the second field's text each time a submission passes validation.
     */
    private String searchWordTwo = "";
    /**
     * Guide name from the Intent. It is shown as the title, sent as gptType and passed to the
     * result screen as the type extra.
     */
    private String cateName = "";

    private ReportTwoAdapter mAdapter;
    /**
     * Templates shown in the grid, filled from the types entry of the guide reply. An item with
     * status "1" is the chosen one.
     */
    private final List<OfficeDataGuides> documentList = new ArrayList<>();
    /**
     * Template text holding ${gangwei} and ${neirong} placeholders, which are replaced by the two
     * fields' texts to form the keyword and the result title. While it is still empty, the filled
     * keyword is empty too.
     */
    private String templateContent = "";

    /**
     * The current second-step privacy dialog, or null when none is open.
     */
    public OneKeyLoginDialog oneKeyLoginDialog;


    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model that its requests use.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_ten;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        // guide_name, type, max_length, min_length and default_length are all read from the
        // launching Intent as strings.
        String type_name = getIntent().getStringExtra("guide_name");
        tvTitle.setText(type_name);
        cateName = type_name;

        String type_id = getIntent().getStringExtra("type");

        String max_length = getIntent().getStringExtra("max_length");
        String min_length = getIntent().getStringExtra("min_length");
        String default_length = getIntent().getStringExtra("default_length");

        // The three length extras must be decimal integer strings, because Integer.parseInt throws
        // on null or non-numeric text. The seek bar starts at the default value. For example, with
        // a range of 100..2000 and a default of 800, the thumb and the label both start at 800.
        rsbSize.setRange(Integer.parseInt(min_length), Integer.parseInt(max_length));
        rsbSize.setProgress(Integer.parseInt(default_length));
        tvSize.setText(default_length);

        // Requests the field definitions for this guide. The reply is handled in
        // returnOpenaiDetailsTypeInfo, which fills in the limits, hints and templates.
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("appCode", "wenzhang");//appCode = wenzhang
        map2.put("guideId", type_id);
        mPresenter.getOpenaiDetailsTypeInfo(map2);


        etKeyWordOne.setSelection(etKeyWordOne.getText().toString().length());//获取焦点光标出现在最后面
        etKeyWordOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length over the limit, so 12 characters against a limit of 40
                // reads 12/40. tvCountOneMax is read on every change, so a limit set later from
                // the server is picked up here.
                tvCountOne.setText(editable.length() + "/" + tvCountOneMax);
            }
        });

        etKeyWordTwo.setSelection(etKeyWordTwo.getText().toString().length());//获取焦点光标出现在最后面
        etKeyWordTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                tvCountTwo.setText(editable.length() + "/" + tvCountTwoMax);
            }
        });

        rsbSize.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Only the left thumb value is used. It is truncated to an int, so 812.7 shows as
                // 812, and this label text is what is later sent as maxTokens.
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

        //处理自動登录
        preLogin(this);

        initAdapter();
        XzyAdUtils.INSTANCE.showOtherAd(this, "activity_chat_ten");

    }

    private void initAdapter() {
        // Two-column grid of template tiles.
        rvTemplate.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new ReportTwoAdapter(R.layout.item_word, documentList, this);
        rvTemplate.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Single selection: the clicked item gets status "1" and every other item gets
                // "0". templateContent takes the clicked item's template, which the next submission
                // fills in.
                for (int j = 0; j < documentList.size(); j++) {
                    if (i == j) {
                        documentList.get(j).setStatus("1");
                        templateContent = documentList.get(j).getTemplateContent();
                    } else {
                        documentList.get(j).setStatus("0");
                    }
                }
                // Every item's status may have changed, so the whole list is redrawn.
                mAdapter.notifyDataSetChanged();
            }
        });

    }


    @OnClick(R.id.iv_home_left)
    public void back() {
        finish();
    }


    @OnClick(R.id.tv_activity_chat_confirm)
    public void clickSearch() {

        // An empty access_token counts as logged out. The login screen opens whichever way the ad
        // ends (success, failure or timeout), so the ad result never stops the user from reaching
        // login.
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
            // Logged in: validation and the request run first, and the click ad is shown after
            // them.
            startSearchGpt();
            XzyAdUtils.INSTANCE.showOtherAd(this, "click", "activity_chat_confirm");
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
        // Error replies also close any progress dialog opened by startSearchGpt, so a failed
        // request does not leave the dialog open.
        stopProgressDialog();
        ToastUitl.showShort(msg);
    }

    @Override
    public void returnAutoLoginInfo(BaseDataListBean baseListBean) {

        // Reply to the one-key login request. Username and phone are stored only when the username
        // is present. The token goes both to preferences and to MyApplication.access_token, which
        // clickSearch checks, and user info is then fetched to refresh membership.
        if (baseListBean.getCode().equals(ApiCode.SUCCESS_CODE)) {

            if (baseListBean.getData().getUserName() != null) {
                PreferenceUtils.putString(MyApplication.context, "username", baseListBean.getData().getUserName());
                PreferenceUtils.putString(MyApplication.context, "user_login_phone", baseListBean.getData().getPhonenumber());

            }

            if (baseListBean.getData().getApp_sso_token() != null) {
                PreferenceUtils.putString(MyApplication.context, "token", baseListBean.getData().getApp_sso_token());
                MyApplication.access_token = baseListBean.getData().getApp_sso_token();

                HashMap<String, Object> map2 = new HashMap<>();
                map2.put("app_sso_token", MyApplication.access_token);
                mPresenter.getUserInformationInfo(map2);
            }


        } else {
            ToastUitl.showShort(baseListBean.getMsg());
        }


    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean baseListBean) {
        // Only a code of "200" updates membership. Any other code leaves isVip and isExperienceVip
        // as they were.
        if (baseListBean.getCode().equals("200")) {


            // A memberFlag of 1 sets isVip to 1, and a memberType of "04" also sets
            // isExperienceVip. Any other flag sets isVip to 0 but does not reset isExperienceVip.
            if (baseListBean.getData().getMemberFlag() == 1) {

                if (baseListBean.getData().getMemberType().equals("04")) {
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
    public void returnImageList(BaseWordListBean baseBean) {

    }

    @Override
    public void returnOpenaiTypeInfo(BaseWordListBean baseBean) {

    }

    @Override
    public void returnOpenaiHomeTypeInfo(BaseWordListBean baseBean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean baseBean) {

    }

    /**
     * Field definitions from the guide reply. startSearchGpt walks this list to find required
     * fields whose inputs are empty.
     */
    private final List<OfficeDataBean> dataBeanList = new ArrayList<>();

    @Override
    public void returnOpenaiDetailsTypeInfo(BaseWordListBean baseBean) {

        // An empty data list changes nothing, so the default limits and the empty template grid
        // stay.
        if (baseBean.getData().size() > 0) {
            dataBeanList.clear();
            dataBeanList.addAll(baseBean.getData());

            for (int i = 0; i < baseBean.getData().size(); i++) {
                // Each entry is matched on its action code, and codes other than the three below
                // are ignored. A switch on a String throws NullPointerException if the code is
                // null.
                switch (baseBean.getData().get(i).getGuideActionCode()) {
                    case "gangwei":
                        // The server's maxLength becomes both the input filter and the counter
                        // limit. parseInt throws if the value is not an integer string.
                        tvCountOneMax = Integer.parseInt(baseBean.getData().get(i).getMaxLength());

                        InputFilter[] filters = {new InputFilter.LengthFilter(tvCountOneMax)};
                        etKeyWordOne.setFilters(filters);

                        // The counter is refreshed here because the TextWatcher only updates it on
                        // the next edit.
                        tvCountOne.setText(etKeyWordOne.getText().toString().length() + "/" + tvCountOneMax);

                        tvCountOneDesc.setText(baseBean.getData().get(i).getGuideActionName());
                        etKeyWordOne.setHint(baseBean.getData().get(i).getGuideActionExample());

                        // Reads dataBeanList.get(i), which holds the same entries in the same
                        // order as baseBean.getData(), since it was refilled just above. An
                        // optional field (required not equal to 1) shows the extra marker view.
                        if (dataBeanList.get(i).getRequired() != 1) {
                            tvCountOneDescXuan.setVisibility(View.VISIBLE);
                        }

                        break;
                    case "types":


                        tvCountFourDesc.setText(baseBean.getData().get(i).getGuideActionName());
                        // Adds this entry's templates to the grid list.
                        documentList.addAll(baseBean.getData().get(i).getGuideTemplateList());

                        if (baseBean.getData().get(i).getGuideTemplateList().size() > 0){
                            // The first template is preselected, both as templateContent and,
                            // in the loop below, as the only item with status "1".
                            templateContent =  documentList.get(0).getTemplateContent();
                        }


                        // After this loop only index 0 has status "1", which matches the
                        // preselected templateContent. With an empty list the loop does nothing.
                        for (int j = 0; j < documentList.size(); j++) {
                            if (j == 0) {
                                documentList.get(j).setStatus("1");
                            } else {
                                documentList.get(j).setStatus("0");
                            }
                        }
                        mAdapter.notifyDataSetChanged();


                        break;
                    case "neirong":
                        // Same setup as gangwei, but for the second field, its filter, counter,
                        // label and hint.
                        tvCountTwoMax = Integer.parseInt(baseBean.getData().get(i).getMaxLength());

                        InputFilter[] filters2 = {new InputFilter.LengthFilter(tvCountTwoMax)};
                        etKeyWordTwo.setFilters(filters2);

                        tvCountTwo.setText(etKeyWordTwo.getText().toString().length() + "/" + tvCountTwoMax);
                        tvCountTwoDesc.setText(baseBean.getData().get(i).getGuideActionName());
                        etKeyWordTwo.setHint(baseBean.getData().get(i).getGuideActionExample());

                        if (dataBeanList.get(i).getRequired() != 1) {
                            tvCountTwoDescXuan.setVisibility(View.VISIBLE);
                        }

                        break;
                }
            }

        }


    }

    private void startSearchGpt() {


        // Remaining free tries, which default to 2 when never stored. Every submission that passes
        // validation lowers it by one in every branch. For example, 2 becomes 1, then 0, and a
        // member keeps going to -1.
        int counter = PreferenceUtils.getInt(this, "try_count", 2);


        // The try count matters only when getOpenVip() is true and getVip() is false. At zero or
        // below, the recharge dialog opens and nothing is submitted or decremented.
        if (MyApplication.getOpenVip()) {
            if (!MyApplication.getVip()) {

                if (counter <= 0) {

                    // Confirm closes the dialog and opens the recharge screen. Cancel only closes
                    // the dialog.
                    Dialog dialog = DialogUtil.showVideoAdConfirm(this);
                    dialog.show();
                    TextView tv_dialog_mine_change_out_login_confirm = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
                    ImageView tv_dialog_mine_change_out_login_cancel = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
                    tv_dialog_mine_change_out_login_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (dialog != null) {
                                dialog.cancel();
                            }


                            startActivity(new Intent(ChatTenActivity.this, RechargeVipActivity.class));
                            stopProgressDialog();

                        }
                    });
                    tv_dialog_mine_change_out_login_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (dialog != null) {
                                dialog.cancel();
                            }
                        }
                    });

                } else {


                    // For each required definition, empty or whitespace-only text in the matching
                    // field shows a toast naming that field. It then returns before the counter,
                    // the progress dialog or the request are touched. Only the neirong and gangwei
                    // codes are checked.
                    for (int j = 0; j < dataBeanList.size(); j++) {
                        if (dataBeanList.get(j).getRequired() == 1) {
                            if (dataBeanList.get(j).getGuideActionCode().equals("neirong") && etKeyWordTwo.getText().toString().trim().equals("")) {
                                Toast.makeText(this, "请输入" + dataBeanList.get(j).getGuideActionName(), Toast.LENGTH_SHORT).show();
                                return;
                            }

                            if (dataBeanList.get(j).getGuideActionCode().equals("gangwei") && etKeyWordOne.getText().toString().trim().equals("")) {
                                Toast.makeText(this, "请输入" + dataBeanList.get(j).getGuideActionName(), Toast.LENGTH_SHORT).show();
                                return;
                            }


                        }
                    }

                    // The progress dialog opened here is closed by refresh's direct path, by the
                    // reply handlers or by showErrorTip.
                    searchWordTwo = etKeyWordTwo.getText().toString();
                    startProgressDialog();
                    PreferenceUtils.putInt(this, "try_count", counter - 1);

                    refresh();
                }

            } else {
                // Member path: the same validation and submission as the try-limited path, with no
                // count check, although the try count still drops.
                for (int j = 0; j < dataBeanList.size(); j++) {
                    if (dataBeanList.get(j).getRequired() == 1) {

                        if (dataBeanList.get(j).getGuideActionCode().equals("neirong") && etKeyWordTwo.getText().toString().trim().equals("")) {
                            Toast.makeText(this, "请输入" + dataBeanList.get(j).getGuideActionName(), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (dataBeanList.get(j).getGuideActionCode().equals("gangwei") && etKeyWordOne.getText().toString().trim().equals("")) {
                            Toast.makeText(this, "请输入" + dataBeanList.get(j).getGuideActionName(), Toast.LENGTH_SHORT).show();
                            return;
                        }


                    }
                }

                searchWordTwo = etKeyWordTwo.getText().toString();
                startProgressDialog();
                PreferenceUtils.putInt(this, "try_count", counter - 1);

                refresh();
            }
        } else {

            // With getOpenVip() false there is no try limit, and the submission steps are the same
            // as above.
            for (int j = 0; j < dataBeanList.size(); j++) {
                if (dataBeanList.get(j).getRequired() == 1) {

                    if (dataBeanList.get(j).getGuideActionCode().equals("neirong") && etKeyWordTwo.getText().toString().trim().equals("")) {
                        Toast.makeText(this, "请输入" + dataBeanList.get(j).getGuideActionName(), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (dataBeanList.get(j).getGuideActionCode().equals("gangwei") && etKeyWordOne.getText().toString().trim().equals("")) {
                        Toast.makeText(this, "请输入" + dataBeanList.get(j).getGuideActionName(), Toast.LENGTH_SHORT).show();
                        return;
                    }


                }
            }

            searchWordTwo = etKeyWordTwo.getText().toString();
            startProgressDialog();
            PreferenceUtils.putInt(this, "try_count", counter - 1);

            refresh();

        }
    }

    @Override
    public void returnOfficeList(BaseDataArticleBean baseDataBean) {
        // Closes the progress dialog first. If the result is null nothing more happens and the
        // user stays on this screen.
        stopProgressDialog();
        if (baseDataBean.getData().getResult() != null) {
            Intent intent = new Intent(this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordTwo.getText().toString());
            // The title is the template with both placeholders filled. For example, "${gangwei}
            // report on ${neirong}" with the fields "Teacher" and "exams" gives "Teacher report on
            // exams".
            intent.putExtra("title", templateContent.replace("${gangwei}", etKeyWordOne.getText().toString()).replace("${neirong}", etKeyWordTwo.getText().toString()));
            intent.putExtra("desc", baseDataBean.getData().getResult());
            // The whole data object is passed to the result screen as JSON text next to the plain
            // result.
            String jsonMessage = JSONObject.toJSONString(baseDataBean.getData());
            intent.putExtra("jsonMessage", jsonMessage);

            // maxTokens is sent only when the size row is visible. Nothing in this class changes
            // that visibility, so it follows the layout.
            if (llSize.getVisibility() == View.VISIBLE) {
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }


            startActivity(intent);
        }

    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean baseDataBean) {

    }

    @Override
    public void returnOfficeCenterList(BaseDataArticleBean baseDataBean) {


        // Handles this reply type the same way as returnOfficeList, including closing the progress
        // dialog whether or not a result is present.
        stopProgressDialog();
        if (baseDataBean.getData().getResult() != null) {
            Intent intent = new Intent(this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordTwo.getText().toString());
            intent.putExtra("title", templateContent.replace("${gangwei}", etKeyWordOne.getText().toString()).replace("${neirong}", etKeyWordTwo.getText().toString()));
            intent.putExtra("desc", baseDataBean.getData().getResult());
            String jsonMessage = JSONObject.toJSONString(baseDataBean.getData());
            intent.putExtra("jsonMessage", jsonMessage);

            if (llSize.getVisibility() == View.VISIBLE) {
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }


            startActivity(intent);
        }

    }

    private void refresh() {
        // When MyApplication.isGpt is true, no request is made here. The result screen opens at
        // once with the filled title but without the desc or jsonMessage extras.
        if (MyApplication.isGpt) {
            stopProgressDialog();
            Intent intent = new Intent(this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordTwo.getText().toString());
            intent.putExtra("title", templateContent.replace("${gangwei}", etKeyWordOne.getText().toString()).replace("${neirong}", etKeyWordTwo.getText().toString()));

            if (llSize.getVisibility() == View.VISIBLE) {
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }


            startActivity(intent);
        } else {
            // Otherwise the filled template is posted as keyword, together with the token,
            // appCode, gptType and the optional maxTokens. The reply then goes to one of the reply
            // handlers above.
            HashMap<String, Object> map = new HashMap<>();

            map.put("appCode", "wenzhang");
            map.put("app_sso_token", MyApplication.access_token);
            map.put("gptType", cateName);
            if (llSize.getVisibility() == View.VISIBLE) {
                map.put("maxTokens", tvSize.getText().toString());
            }
            map.put("keyword", templateContent.replace("${gangwei}", etKeyWordOne.getText().toString()).replace("${neirong}", etKeyWordTwo.getText().toString()));

            mPresenter.getOfficeList(map);
        }


    }

    /**
     * Shows the login ad, and the login screen opens however the ad ends.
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
            // 自定义一个授权页面
            UIConfigBuild.Builder builder = new UIConfigBuild.Builder();

            builder.setAuthContentView(getContentView(activity, R.layout.activity_auto_login));
            builder.setStatusBar(0, true);
            //设置是否让 WindowInsets 处理系统窗口（状态栏、底部导航栏等）的内边距
            builder.setFitsSystemWindows(false);
            //--- 号码栏配置（位置、字体大小、颜色）
            //号码栏字体颜色
            builder.setNumberColor(0xff333333);
            //号码栏字体大小
            builder.setNumberSize(22, true);
            //微调手机号码栏的x轴偏移量（居中的偏移量）
            builder.setNumberOffsetX(0);
            //微调手机号码栏的y轴偏移量（上方的偏移量）
            builder.setNumFieldOffsetY(285);
            //--- 登录按钮配置（登录按钮图片、大小、偏移量）
            //登录按钮图片
            builder.setLoginBtnBg(R.drawable.bg_mine_blue_ovle);
            //登录按钮文字
            builder.setLoginBtnText("本机号码一键登录");
            //登录按钮字体大小
            builder.setLoginBtnTextSize(15);
            //登录按钮字体是否加粗
            builder.setLoginBtnTextBold(false);
            //登录按钮宽度
            builder.setLoginBtnWidth(300);
            //登录按钮高度
            builder.setLoginBtnHight(44);
            //登录按钮文字颜色
            builder.setLoginBtnTextColor(Color.WHITE);
            //微调登录按钮的y轴竖直偏移
            builder.setLogBtnOffsetY(360);
            //微调登录按钮的左边距
            builder.setLogBtnMarginLeft(40);
            //微调登录按钮的右边距
            builder.setLogBtnMarginRight(40);
            //--- 隐私条款配置（协议内容、选中状态）
            //隐私协议的默认选中状态
            builder.setProtocolSelected(false);
            //隐私协议的默认选中的选中状态设为false之后再次选择是否显示二次弹窗
            builder.setUnCheckWay(AuthConstants.AUTHUNCHECKWAY_SECONDAUTHDIALOG);
            //未点击时候的弹出文字
            builder.setCheckTipText("请勾选并同意服务条款");
            builder.setProtocol("用户协议", "https://api.protocol-host.example/app/protocol/user?appCode=wenzhang&channelAbbreviation=umeng");
            builder.setSecondProtocol("隐私政策", "https://api.protocol-host.example/app/protocol/privacy?appCode=wenzhang&channelAbbreviation=umeng");
            builder.setPrivacyContentText("我已阅读并同意$$运营商条款$$用户协议、隐私政策");
            //隐私条款的页面开启书名号
            builder.setPrivacyBookSymbol(true);
            //隐私条款文字颜色(分别为基准色，协议色)
            builder.setPrivacyColor(ContextCompat.getColor(activity, R.color.main_color), Color.parseColor("#999999"));
            //微调隐私条款的y轴竖直偏移量
            builder.setPrivacyOffsetY(30);
            //微调隐私条款的底部y轴竖直偏移量
            builder.setPrivacyOffsetY_B(55);
            //微调隐私条款的左边距
            builder.setPrivacyMarginLeft(20);
            //微调隐私条款的右边距
            builder.setPrivacyMarginRight(30);
            //协议内容的字体大小
            builder.setPrivacyTextSize(12);
            //协议文字处的基准色
            builder.setClauseBaseColor(0xff999999);
            //协议文字处的协议内容颜色
            builder.setClauseColor(ContextCompat.getColor(activity, R.color.main_color));
            //隐私条款是否居中
            builder.setIsGravityCenter(false);
            //复选框位置
            builder.setCheckBoxLocation(0);
            //复选框的大小
            builder.setCheckBoxImageWidth(24);
            builder.setCheckBoxImageheight(24);
            //--- 隐私协议详情页样式配置
            //详情页导航栏的背景色
            builder.setPrivacyNavBgColor(Color.WHITE);
            //详情页导航栏的协议名称字体色
            builder.setPrivacyNavTextColor(Color.parseColor("#666666"));
            //详情页导航栏的字体大小
            builder.setPrivacyNavTextSize(15);
            //--- 跳转页面动画配置（page in 进，page out 出）
            //授权页面的跳转动画
            builder.setAuthPageActIn("in_activity", "out_activity");
            //关闭授权页面的跳转动画
            builder.setAuthPageActOut("in_activity", "out_activity");
            //自动关闭授权页面
            builder.setAutoClosAuthPage(true);
            //授权页语言
            builder.setAppLanguageType(0);

            UIConfigBuild uiConfig = builder.build();
            RichAuth.getInstance().login(activity, new TokenCallback() {
                @Override
                public void onTokenSuccessResult(String s, String carrier) {
                    RichLogUtil.e("token获取成功");
                    //请求一键登录
                    HashMap<String, Object> map2 = new HashMap<>();
                    map2.put("appCode", "wenzhang");
                    map2.put("authToken", s);
                    map2.put("carrier", carrier);
                    map2.put("deviceUniqueCode", DeviceUtils.getUniqueDeviceId());
                    mPresenter.getAutoLoginInfo(map2);
                }

                @Override
                public void onTokenFailureResult(String msg) {
                    RichLogUtil.e("onTokenFailureResult" + msg);
                    Toast.makeText(activity, "获取失败:" + msg, Toast.LENGTH_SHORT).show();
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
                public void onCheckboxCheckedChange(boolean checkBoxState) {
                    RichLogUtil.e("授权页勾选框实时监听事件");
                }

                @Override
                public void onCheckboxChecked(Context context, org.json.JSONObject jsonObj) {

                }

                @Override
                public void onAuthLoginListener(Context context) {
                    if (context == null) {
                        Toast.makeText(activity, "请勾选同意服务条款", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //二次弹框
                    showOneKeyLoginDialog(context);
                }

                @Override
                public void onPressBackListener(Context context) {

                }
            }, uiConfig);
        }
    }

    /**
     * Inflates the custom layout against a full-size RelativeLayout without attaching it, so the
     * layout's own root parameters resolve against a match-parent parent. It returns the inflated
     * view, not the wrapper.
     */
    private View getContentView(Context context, int layoutResId) {
        RelativeLayout rawView = new RelativeLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rawView.setLayoutParams(params);
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout customView = (RelativeLayout) inflater.inflate(layoutResId, rawView, false);
        // The back icon closes the one-key authorization page.
        customView.findViewById(R.id.iv_activity_login_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RichLogUtil.e("退出页面");
                RichAuth.getInstance().closeOauthPage();
            }
        });
        TextView tvPhoneNumberTips = customView.findViewById(R.id.tv_auto_login_phone_number_tips);

        //根据运营商显示文案
        String operatorType = RichAuth.getInstance().getOperatorType(context);
        // Operator type "1", "2" or "3" picks the provider caption. Any other value leaves the
        // caption as the layout sets it.
        switch (operatorType) {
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

        // Opens the regular login screen and then closes the authorization page.
        customView.findViewById(R.id.btn_activity_enter_login).setOnClickListener(view1 -> {
            startActivity(new Intent(this, LoginTwoActivity.class));
            RichAuth.getInstance().closeOauthPage();
        });
        return customView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //处理自動登录
    public void preLogin(Activity activity) {
        // pre_login is cleared before the attempt and set true only in the success callback. A
        // failure, or a result that has not come yet, leaves it false.
        PreferenceUtils.putBoolean(this, "pre_login", false);
        //调试模式
        RichAuth.getInstance().setDebugMode(false);
        // 设置超时时间
        RichAuth.getInstance().setOverTime(8000);
        RichAuth.getInstance().preLogin(activity, new PreLoginCallback() {
            @Override
            public void onPreLoginSuccess() {
                RichLogUtil.e("预登录成功");
                PreferenceUtils.putBoolean(ChatTenActivity.this, "pre_login", true);
            }

            @Override
            public void onPreLoginFailure(String errMsg) {
                RichLogUtil.e("预登录失败:" + errMsg);
            }
        });
    }

    public void showOneKeyLoginDialog(Context context) {
        // Only one dialog at a time: any earlier one is dismissed and dropped before a new one is
        // made.
        if (oneKeyLoginDialog != null) {
            oneKeyLoginDialog.dismiss();
            oneKeyLoginDialog = null;
        }
        oneKeyLoginDialog = new OneKeyLoginDialog(context);
        oneKeyLoginDialog.setOnClickListener(() -> {
            // Repeated quick taps are ignored through XClickUtil's fast-click check.
            if (XClickUtil.getInstance().isFastClick()) {
                return;
            }
            oneKeyLoginDialog.dismiss();
            // After agreement in this dialog, it closes and calls RichAuth's
            // setSecondPrivacyCallback with true.
            RichAuth.getInstance().setSecondPrivacyCallback(true);
        }).setOnBottomDialogDismissListener(() -> {
            // The dismiss listener clears the field, so the next call does not dismiss a dialog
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

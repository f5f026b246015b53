/*
 * Shows a form of two text inputs, a length slider and a template grid, then builds a prompt from
 * them and opens a result screen with generated text. initView reads the intent extras, sets up
 * the slider and counters, and asks the presenter for the form definition, which
 * returnOpenaiDetailsTypeInfo uses to set limits, labels, hints and the template list. A confirm
 * tap goes through clickSearch to startSearchGpt, which checks login, the try count and required
 * fields before refresh fills the template and either opens the result screen directly or sends a
 * request. returnOfficeList and returnOfficeCenterList each open the result screen from a reply.
 * The login helpers write the SSO token and VIP flags into MyApplication static fields, which
 * clickSearch and startSearchGpt later read.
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

import androidx.annotation.NonNull;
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
import com.xj.article.ui.main.adapter.ReportFiveAdapter;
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
 * Implements OfficeContract.View, so the presenter delivers each server reply to one of the return
 * callbacks. Callbacks this screen does not use have empty bodies.
 */
public class ChatSevenActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    @BindView(R.id.et_home_search_key_word_two)
    EditText etKeyWordTwo;
    @BindView(R.id.et_home_search_key_word_three)
    EditText etKeyWordThree;

    //限制最大字数为400个
    private int tvCountTwoMax = 400;
    //限制最大字数为100个
    private int tvCountThreeMax = 100;
    private String searchWordTwo = "";
    private String searchWordThree = "";
    /**
     * Category name taken from the guide_name extra. It is sent as the type extra to the result
     * screen and as gptType in the generation request.
     */
    private String cateName = "";

    @BindView(R.id.tv_activity_chat_count_two)
    TextView tvCountTwo;
    @BindView(R.id.tv_activity_chat_count_three)
    TextView tvCountThree;
    @BindView(R.id.tv_activity_chat_count_two_desc)
    TextView tvCountTwoDesc;
    @BindView(R.id.tv_activity_chat_count_three_desc)
    TextView tvCountThreeDesc;
    @BindView(R.id.tv_activity_chat_count_four_desc)
    TextView tvCountFourDesc;
    @BindView(R.id.tv_activity_chat_count_two_desc_xuan)
    TextView tvCountTwoDescXuan;
    @BindView(R.id.tv_activity_chat_count_three_desc_xuan)
    TextView tvCountThreeDescXuan;

    /**
     * Field definitions from the last non-empty details reply, in reply order. startSearchGpt
     * walks this list to find required fields.
     */
    private List<OfficeDataBean> dataBeanList = new ArrayList<>();

    private ReportFiveAdapter mAdapter;
    /**
     * Templates shown in the grid. The adapter holds this same list, so changing an item's status
     * and calling notifyDataSetChanged is what redraws the grid. Exactly one item has status "1"
     * after each selection pass, and the rest have "0".
     */
    private List<OfficeDataGuides> documentList = new ArrayList<>();
    /**
     * Text of the selected template. When the prompt is built, its ${product} and ${Features}
     * placeholders are replaced with the two inputs. It stays "" until a template is selected.
     */
    private String templateContent = "";
    @BindView(R.id.rv_type)
    RecyclerView rvTemplate;

    @BindView(R.id.seekbar_activity_chat_size)
    RangeSeekBar rsbSize;
    @BindView(R.id.ll_activity_chat_size)
    LinearLayout llSize;
    @BindView(R.id.tv_activity_chat_size)
    TextView tvSize;

    @BindView(R.id.tv_activity_chat_tile)
    TextView tvTitle;

    /**
     * Holds at most one dialog: showOneKeyLoginDialog dismisses any earlier instance, and the
     * dismiss listener clears the field.
     */
    public OneKeyLoginDialog oneKeyLoginDialog;

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model, so replies reach the return callbacks
        // below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_seven;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        // The guide_name extra is both the visible title and cateName.
        String cate = getIntent().getStringExtra("guide_name");
        tvTitle.setText(cate);
        cateName = cate;

        // The type extra becomes guideId in the details request.
        String code = getIntent().getStringExtra("type");

        String maxLength = getIntent().getStringExtra("max_length");
        String minLength = getIntent().getStringExtra("min_length");
        String defaultLength = getIntent().getStringExtra("default_length");

        // The three length extras arrive as strings, and Integer.parseInt throws
        // NumberFormatException if any is missing or not numeric, so callers must pass all three.
        // Example: min "100", max "1000", default "300" gives a bar from 100 to 1000 with its
        // thumb at 300 and "300" shown.
        rsbSize.setRange(Integer.parseInt(minLength), Integer.parseInt(maxLength));
        rsbSize.setProgress(Integer.parseInt(defaultLength));
        tvSize.setText(defaultLength);

        // The details request uses the fixed appCode and the guide id. Its reply configures both
        // inputs and the template grid.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", "wenzhang");
        map.put("guideId", code);
        mPresenter.getOpenaiDetailsTypeInfo(map);

        // Moves the cursor to the end of any existing text.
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
                // Shows the current length over the current limit, for example 12 characters with
                // limit 400 gives "12/400". The watcher reads tvCountTwoMax on each change, so it
                // picks up the limit the server sends later.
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
                // Same counter as the first input, using tvCountThreeMax, which starts at 100
                // until the server replaces it.
                tvCountThree.setText(s.length() + "/" + tvCountThreeMax);
            }
        });

        rsbSize.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float v, float v1, boolean b) {
                // v is the left thumb value as a float. The int cast truncates it, so 350.8 shows
                // "350". The shown text is what gets sent as maxTokens.
                if (tvSize != null) {
                    tvSize.setText((int) v + "");
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean l) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean l) {

            }
        });

        // Starts the one-key login pre-fetch early so its result is ready before any login
        // attempt.
        preLogin(ChatSevenActivity.this);

        initAdapter();

        XzyAdUtils.INSTANCE.showOtherAd(this, "activity_chat_seven");
    }

    private void initAdapter() {
        // Lays the templates out five to a row.
        rvTemplate.setLayoutManager(new GridLayoutManager(this, 5));
        // The adapter gets a reference to documentList rather than its own copy, so the selection
        // loops below update what it draws.
        mAdapter = new ReportFiveAdapter(R.layout.item_word, documentList, this);
        rvTemplate.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: exactly the tapped item gets status "1" and supplies
                // templateContent, and every other item is reset to "0".
                for (int i = 0; i < documentList.size(); i++) {
                    if (position == i) {
                        documentList.get(i).setStatus("1");
                        templateContent = documentList.get(i).getTemplateContent();
                    } else {
                        documentList.get(i).setStatus("0");
                    }
                }
                // Redraws every item, because the item that lost its selection can be anywhere in
                // the grid.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.iv_activity_chat_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_activity_chat_confirm)
    public void clickSearch() {
        // An empty access_token means no login. In that case an ad is shown and the login screen
        // opens whether the ad succeeds, fails or times out. With a token, the search starts first
        // and the click ad follows.
        if (MyApplication.access_token.equals("")) {
            XzyAdUtils.INSTANCE.showOtherAd(this, "click", "to_login", new XzyAdUtils.AdCallback() {
                @Override
                public void onSuccess() {
                    startActivity(new Intent(activity, LoginTwoActivity.class));
                }

                @Override
                public void onFail(int code, @NonNull String msg) {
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

    @Override
    public void returnAutoLoginInfo(BaseDataListBean s) {
        // On success, the username and phone are saved only when a username is present. The SSO
        // token is saved both to preferences and to MyApplication.access_token. Any other code
        // only toasts the server message.
        if (s.getCode().equals(ApiCode.SUCCESS_CODE)) {
            if (s.getData().getUserName() != null) {
                PreferenceUtils.putString(MyApplication.context, "username", s.getData().getUserName());
                PreferenceUtils.putString(MyApplication.context, "user_login_phone", s.getData().getPhonenumber());
            }
            if (s.getData().getApp_sso_token() != null) {
                PreferenceUtils.putString(MyApplication.context, "token", s.getData().getApp_sso_token());
                MyApplication.access_token = s.getData().getApp_sso_token();

                HashMap<String, Object> map = new HashMap<>();
                map.put("app_sso_token", MyApplication.access_token);
                // Fetches the user profile with the new token, so returnUserInformationInfo can
                // set the VIP flags straight after login.
                mPresenter.getUserInformationInfo(map);
            }
        } else {
            ToastUitl.showShort(s.getMsg());
        }
    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean s) {
        // A memberFlag of 1 sets isVip to 1, and any other value sets it to 0. A memberType of
        // "04" also sets isExperienceVip, which this method never sets back to false. A reply
        // whose code is not "200" leaves both flags unchanged.
        if (s.getCode().equals("200")) {
            if (s.getData().getMemberFlag() == 1) {//判断是否会员
                s.getData();
                if (s.getData().getMemberType().equals("04")) {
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
    public void returnOpenaiHomeTypeInfo(BaseWordListBean s) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void returnOpenaiDetailsTypeInfo(BaseWordListBean s) {
        // An empty list leaves the form with its defaults: limits of 400 and 100 and no templates.
        // Each entry is matched by guideActionCode: "product" configures the first input,
        // "Features" the second and "platform" the template grid. Any other code is ignored.
        if (s.getData().size() > 0) {
            dataBeanList.clear();
            // Copying the reply keeps index i of dataBeanList aligned with index i of s.getData(),
            // which the getRequired checks in this loop rely on.
            dataBeanList.addAll(s.getData());
            for (int i = 0; i < s.getData().size(); i++) {
                switch (s.getData().get(i).getGuideActionCode()) {
                    case "product":
                        // maxLength is parsed with Integer.parseInt, so a non-numeric value
                        // throws. The LengthFilter makes the EditText reject input past the limit.
                        // The counter is rewritten here because the watcher only fires on text
                        // changes. For example, limit 200 with 5 characters already typed shows
                        // "5/200".
                        tvCountTwoMax = Integer.parseInt(s.getData().get(i).getMaxLength());
                        InputFilter[] outlineFilters = {new InputFilter.LengthFilter(tvCountTwoMax)};
                        etKeyWordTwo.setFilters(outlineFilters);
                        tvCountTwo.setText(String.valueOf(etKeyWordTwo.getText().toString().length()) + "/" + tvCountTwoMax);
                        tvCountTwoDesc.setText(s.getData().get(i).getGuideActionName());
                        etKeyWordTwo.setHint(s.getData().get(i).getGuideActionExample());
                        // The extra label appears only when the entry's required value is not 1.
                        // Nothing here hides it again.
                        if (dataBeanList.get(i).getRequired() != 1) {
                            tvCountTwoDescXuan.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "Features":
                        tvCountThreeMax = Integer.parseInt(s.getData().get(i).getMaxLength());
                        InputFilter[] outlineFilters1 = {new InputFilter.LengthFilter(tvCountThreeMax)};
                        etKeyWordThree.setFilters(outlineFilters1);
                        tvCountThree.setText(String.valueOf(etKeyWordThree.getText().toString().length()) + "/" + tvCountThreeMax);
                        tvCountThreeDesc.setText(s.getData().get(i).getGuideActionName());
                        etKeyWordThree.setHint(s.getData().get(i).getGuideActionExample());
                        // Same rule for the second input's label.
                        if (dataBeanList.get(i).getRequired() != 1) {
                            tvCountThreeDescXuan.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "platform":
                        tvCountFourDesc.setText(s.getData().get(i).getGuideActionName());
                        // Templates are appended to documentList, not swapped in.
                        documentList.addAll(s.getData().get(i).getGuideTemplateList());
                        if (s.getData().get(i).getGuideTemplateList().size() > 0) {
                            // The first template is preselected. If the list is empty,
                            // templateContent keeps its previous value, which starts as "".
                            templateContent = documentList.get(0).getTemplateContent();
                        }

                        // Preselects the first template and clears the rest, the same state a tap
                        // on the first item produces.
                        for (int j = 0; j < documentList.size(); j++) {
                            if (j == 0) {
                                documentList.get(j).setStatus("1");
                            } else {
                                documentList.get(j).setStatus("0");
                            }
                        }
                        // Without this call the grid would keep showing the empty list it was
                        // created with.
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }

        }
    }

    private void startSearchGpt() {
        // try_count defaults to 2 when it was never stored. Each accepted search writes num minus
        // one back. While the gate below is active, the first search stores 1, the second stores
        // 0, and the third finds 0 and shows the dialog instead of searching.
        int num = PreferenceUtils.getInt(this, "try_count", 2);
        // The count blocks searches only when MyApplication.getOpenVip() is true and getVip() is
        // false. Otherwise the else branch runs the same checks without looking at num, but still
        // writes the decremented value.
        if (MyApplication.getOpenVip() && !MyApplication.getVip()) {
            if (num <= 0) {
                // The confirm text opens the recharge screen, and the close icon only dismisses
                // the dialog.
                Dialog dialog = DialogUtil.showVideoAdConfirm(this);
                dialog.show();
                TextView tvConfirm = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
                ImageView tvCancel = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null)
                            dialog.cancel();
                        startActivity(new Intent(ChatSevenActivity.this, RechargeVipActivity.class));
                        stopProgressDialog();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null)
                            dialog.cancel();
                    }
                });
            } else {
                // Each required entry whose code is "product" or "Features" needs a non-blank
                // input. A blank one toasts the prompt with the field's name and returns before
                // the count is touched or any request starts. Example: required product with "  "
                // trims to "", so only the toast appears. Entries with other codes are never
                // checked.
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if (dataBeanList.get(i).getRequired() == 1) {
                        if (dataBeanList.get(i).getGuideActionCode().equals("product")) {
                            if (etKeyWordTwo.getText().toString().trim().equals("")) {
                                Toast.makeText(this, "请输入" + dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                                return;
                            }

                        }
                        if (dataBeanList.get(i).getGuideActionCode().equals("Features")) {
                            if (etKeyWordThree.getText().toString().trim().equals("")) {
                                Toast.makeText(this, "请输入" + dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                }

                // Snapshot of both inputs taken once validation has passed.
                searchWordTwo = etKeyWordTwo.getText().toString();
                searchWordThree = etKeyWordThree.getText().toString();

                // The progress dialog opened here is closed by the direct-open path in refresh, by
                // showErrorTip, or by either reply that opens the result screen.
                startProgressDialog();
                // Pre-decrement stores the new value, so num 2 becomes a stored 1.
                PreferenceUtils.putInt(ChatSevenActivity.this, "try_count", --num);
                refresh();
            }
        } else {

            // The same required-field checks as the gated branch, applied when no try limit is
            // enforced.
            for (int i = 0; i < dataBeanList.size(); i++) {
                if (dataBeanList.get(i).getRequired() == 1) {
                    if (dataBeanList.get(i).getGuideActionCode().equals("product")) {
                        if (etKeyWordTwo.getText().toString().trim().equals("")) {
                            Toast.makeText(this, "请输入" + dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }
                    if (dataBeanList.get(i).getGuideActionCode().equals("Features")) {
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
            // The count is also decremented on this path, so it can drop below zero. It is only
            // ever compared with zero.
            PreferenceUtils.putInt(ChatSevenActivity.this, "try_count", --num);
            refresh();
        }
    }

    @Override
    public void returnOfficeList(BaseDataArticleBean s) {
        // Every reply closes the progress dialog. Only a non-null result opens the result screen.
        stopProgressDialog();
        // Every reply closes the dialog first. A null result leaves the user on this screen with
        // no message.
        if (s.getData().getResult() != null) {
            Intent intent = new Intent(ChatSevenActivity.this, ChatResultArticleActivity.class);
            // The extras passed are: type (the category), sql_title (the raw first input), title
            // (the filled template), desc (the generated text), and jsonMessage (the whole data
            // object serialized by fastjson).
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordTwo.getText().toString());
            // Example: template "Introduce ${product}: ${Features}" with inputs "Tea" and "Fresh"
            // gives "Introduce Tea: Fresh". String.replace swaps every occurrence, and a template
            // without placeholders passes through unchanged.
            intent.putExtra("title",
                    templateContent.replace("${product}", etKeyWordTwo.getText().toString())
                            .replace("${Features}", etKeyWordThree.getText().toString()));
            intent.putExtra("desc", s.getData().getResult());
            intent.putExtra("jsonMessage", JSONObject.toJSONString(s.getData()));
            // maxTokens is passed only while the size row is visible, so a hidden slider leaves
            // the length unset.
            if (llSize.getVisibility() == View.VISIBLE) {
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }
            startActivity(intent);
        }
    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean s) {

    }

    @Override
    public void returnOfficeCenterList(BaseDataArticleBean s) {
        // Handles the same reply shape as returnOfficeList and opens the result screen the same
        // way, with the same extras.
        stopProgressDialog();
        if (s.getData().getResult() != null) {
            Intent intent = new Intent(ChatSevenActivity.this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordTwo.getText().toString());
            intent.putExtra("title",
                    templateContent.replace("${product}", etKeyWordTwo.getText().toString())
                            .replace("${Features}", etKeyWordThree.getText().toString()));
            intent.putExtra("desc", s.getData().getResult());
            intent.putExtra("jsonMessage", JSONObject.toJSONString(s.getData()));
            if (llSize.getVisibility() == View.VISIBLE) {
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }
            startActivity(intent);
        }
    }

    private void refresh() {
        // When MyApplication.isGpt is true, no request is sent from here. The progress dialog
        // closes and the result screen opens at once with the prompt but without desc or
        // jsonMessage.
        if (MyApplication.isGpt) {
            stopProgressDialog();
            Intent intent = new Intent(ChatSevenActivity.this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordTwo.getText().toString());
            intent.putExtra("title",
                    templateContent.replace("${product}", etKeyWordTwo.getText().toString())
                            .replace("${Features}", etKeyWordThree.getText().toString()));
            if (llSize.getVisibility() == View.VISIBLE) {
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }
            startActivity(intent);
        } else {
            // The request carries the app code, the SSO token, the category as gptType, maxTokens
            // only when the size row is visible, and the filled template as keyword.
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", "wenzhang");
            map.put("app_sso_token", MyApplication.access_token);
            map.put("gptType", cateName);
            if (llSize.getVisibility() == View.VISIBLE) {
                map.put("maxTokens", tvSize.getText().toString());
            }
            map.put("keyword",
                    templateContent.replace("${product}", etKeyWordTwo.getText().toString())
                            .replace("${Features}", etKeyWordThree.getText().toString()));
            mPresenter.getOfficeList(map);
        }
    }

    @Override
    public void returnImageList(BaseWordListBean s) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean s) {

    }

    @Override
    public void returnOpenaiTypeInfo(BaseWordListBean s) {

    }

    @Override
    public void showErrorTip(String msg) {
        // Closing the progress dialog here keeps a failed request from leaving it on screen. The
        // message is then toasted.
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
    protected void onResume() {
        super.onResume();
    }

    /**
     * 获取一键登录token
     */
    public void getToken(final Activity activity) {
        // Whatever the ad outcome, the login screen opens with the given activity as its launching
        // context.
        XzyAdUtils.INSTANCE.showOtherAd(this, "click", "to_login", new XzyAdUtils.AdCallback() {
            @Override
            public void onSuccess() {
                startActivity(new Intent(activity, LoginTwoActivity.class));
            }

            @Override
            public void onFail(int code, @NonNull String msg) {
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
        //配置授权页样式
        UIConfigBuild.Builder builder = new UIConfigBuild.Builder();
        //设置授权页内容布局
        builder.setAuthContentView(getContentView(activity, R.layout.activity_auto_login));
        //设置授权页statusbar是否浸入（overlay=true）
        builder.setStatusBar(0, true);
        //状态栏是否侵入顶部区域（true=不侵入）
        builder.setFitsSystemWindows(false);
        //字体相关设置（颜色+大小+是否加粗）
        builder.setNumberColor(0xff333333);
        builder.setNumberSize(22, true);
        //号码栏相对屏幕斜边左边的边距
        builder.setNumberOffsetX(0);
        //号码栏相对屏幕垂直方向中心点的下边的边距
        builder.setNumFieldOffsetY(285);
        //设置登录按钮背景图
        builder.setLoginBtnBg(R.drawable.bg_mine_blue_ovle);
        //设置登录按钮话术
        builder.setLoginBtnText("本机号码一键登录");
        //登录按钮字体大小
        builder.setLoginBtnTextSize(15);
        //登录按钮字体是否加粗
        builder.setLoginBtnTextBold(false);
        //登录按钮宽度
        builder.setLoginBtnWidth(300);
        //登录按钮高度
        builder.setLoginBtnHight(44);
        //登录按钮字体颜色
        builder.setLoginBtnTextColor(0xffffffff);
        //登录按钮距离屏幕垂直方向中心点的下边的边距(dp)
        builder.setLogBtnOffsetY(360);
        //登录按钮距离屏幕左右边距(dp)
        builder.setLogBtnMarginLeft(40);
        builder.setLogBtnMarginRight(40);
        //授权页check box默认是否选中
        builder.setProtocolSelected(false);
        //隐私协议未勾选时的提示方式
        builder.setUnCheckWay(AuthConstants.AUTHUNCHECKWAY_SECONDAUTHDIALOG);
        //隐私协议未勾选tips
        builder.setCheckTipText("请勾选并同意服务条款");
        //协议说明
        builder.setProtocol("用户协议", "https://api.app.example/app/protocol/user?appCode=wenzhang&channelAbbreviation=umeng");
        //二级隐私协议
        builder.setSecondProtocol("隐私政策", "https://api.app.example/app/protocol/privacy?appCode=wenzhang&channelAbbreviation=umeng");
        builder.setPrivacyContentText("我已阅读并同意$$运营商条款$$用户协议、隐私政策");
        //是否添加书名号
        builder.setPrivacyBookSymbol(true);
        //隐私条款文字基础色(privacyBaseText)、协议色(privacyColor)
        builder.setPrivacyColor(
                ContextCompat.getColor(activity, R.color.main_color),
                Color.parseColor("#999999")
        );
        //隐私协议文字行竖直方向偏移量 针对单行
        builder.setPrivacyOffsetY(30);
        //隐私协议文字行竖直方向偏移量 针对双行
        builder.setPrivacyOffsetY_B(55);
        //隐私协议文字相对屏幕左边的距离
        builder.setPrivacyMarginLeft(20);
        //隐私协议文字相对屏幕右边的距离
        builder.setPrivacyMarginRight(30);
        //隐私协议文字字体大小
        builder.setPrivacyTextSize(12);
        //协议基础色
        builder.setClauseBaseColor(0xff999999);
        //协议色
        builder.setClauseColor(
                ContextCompat.getColor(activity, R.color.main_color)
        );
        //checkBox是否居中
        builder.setIsGravityCenter(false);
        //checkbox对齐位置 0：上对齐 1:居中 2:下对齐
        builder.setCheckBoxLocation(0);
        //CheckBox宽度
        builder.setCheckBoxImageWidth(24);
        //CheckBox高度
        builder.setCheckBoxImageheight(24);

        //隐私协议页标题栏背景色
        builder.setPrivacyNavBgColor(Color.WHITE);
        //隐私协议页标题栏字体颜色
        builder.setPrivacyNavTextColor(Color.parseColor("#666666"));
        //隐私协议页标题栏字体大小
        builder.setPrivacyNavTextSize(15);
        //授权页进场动画退场动画
        builder.setAuthPageActIn("in_activity", "out_activity");
        builder.setAuthPageActOut("in_activity", "out_activity");
        //点击登录按钮是否自动关闭授权页
        builder.setAutoClosAuthPage(true);
        //授权页默认语言
        builder.setAppLanguageType(0);
        UIConfigBuild uiConfig = builder.build();
        RichAuth.getInstance().login(activity, new TokenCallback() {
            @Override
            public void onTokenSuccessResult(String token, String phoneCode) {
                //客户端获取token成功后提交token至服务端，在服务端调用取号接口
                RichLogUtil.e("token获取成功");
                HashMap<String, Object> map = new HashMap<>();
                map.put("appCode", "wenzhang");
                map.put("authToken", token);
                map.put("carrier", phoneCode);
                map.put("deviceUniqueCode", DeviceUtils.getUniqueDeviceId());
                //调用接口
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
            public void onCheckboxChecked(Context context, org.json.JSONObject jsonObject) {
            }

            @Override
            public void onCheckboxCheckedChange(boolean b) {
                RichLogUtil.e("授权页勾选框实时监听事件");
            }

            @Override
            public void onAuthLoginListener(Context context) {
                if (context == null) {
                    Toast.makeText(activity, "请勾选同意服务条款", Toast.LENGTH_SHORT).show();
                } else {
                    showOneKeyLoginDialog(context);
                }

            }

            @Override
            public void onPressBackListener(Context context) {
            }
        }, uiConfig);

    }

    /**
     * 自定义授权页面xml跳转到输入手机号验证码页面
     */
    private View getContentView(Context context, int layoutId) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(layoutId, relativeLayout, false);
        TextView ivBack = view.findViewById(R.id.iv_activity_login_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RichLogUtil.e("退出页面");
                RichAuth.getInstance().closeOauthPage();
            }
        });
        TextView phoneNumberTips = view.findViewById(R.id.tv_auto_login_phone_number_tips);
        String operatorType = RichAuth.getInstance().getOperatorType(context);
        //1是移动，2是联通，3是电信
        switch (operatorType) {
            case "1":
                phoneNumberTips.setText("手机认证服务由中国移动提供");
                break;
            case "2":
                phoneNumberTips.setText("手机认证服务由中国联通提供");
                break;
            case "3":
                phoneNumberTips.setText("手机认证服务由中国电信提供");
                break;
        }
        view.findViewById(R.id.btn_activity_enter_login).setOnClickListener(view1 -> {
            startActivity(new Intent(ChatSevenActivity.this, LoginTwoActivity.class));
            RichAuth.getInstance().closeOauthPage();
        });
        return view;
    }

    /**
     * 一键登录预取号
     */
    public void preLogin(Activity activity) {
        //预取号开关置false
        PreferenceUtils.putBoolean(ChatSevenActivity.this, "pre_login", false);
        //关闭debug模式
        RichAuth.getInstance().setDebugMode(false);
        //设置预取号超时
        RichAuth.getInstance().setOverTime(8 * 1000);
        //执行预取号
        RichAuth.getInstance().preLogin(activity, new PreLoginCallback() {
            // pre_login is set to false before the asynchronous pre-fetch starts and is set to
            // true only in this success callback. A failure, or the 8 * 1000 = 8000 ms timeout set
            // above, leaves it false for anything that reads that preference.
            @Override
            public void onPreLoginSuccess() {
                //预取号放行一键登录 开关置true
                RichLogUtil.e("预登录成功");
                PreferenceUtils.putBoolean(ChatSevenActivity.this, "pre_login", true);
            }

            @Override
            public void onPreLoginFailure(String msg) {
                // A failure is only logged. Nothing else on this screen changes.
                RichLogUtil.e("预登录失败:" + msg);
            }
        });
    }


    public void showOneKeyLoginDialog(Context context) {
        // Dismisses and drops any earlier dialog before building a new one, so two never stack.
        if (oneKeyLoginDialog != null) {
            oneKeyLoginDialog.dismiss();
            oneKeyLoginDialog = null;
        }
        oneKeyLoginDialog = new OneKeyLoginDialog(context);
        oneKeyLoginDialog.setOnClickListener(() -> {
                    // XClickUtil drops rapid repeated taps. A tap that passes dismisses the dialog
                    // and calls setSecondPrivacyCallback(true) on the RichAuth instance.
                    if (XClickUtil.getInstance().isFastClick()) return;
                    oneKeyLoginDialog.dismiss();
                    RichAuth.getInstance().setSecondPrivacyCallback(true);
                }
        ).setOnBottomDialogDismissListener(() -> {
                    // Clears the field once the dialog is dismissed, so the next call starts from
                    // a fresh dialog.
                    if (oneKeyLoginDialog != null) {
                        oneKeyLoginDialog = null;
                    }
                }
        );

        oneKeyLoginDialog.show();
    }
}

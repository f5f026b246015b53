/*
 * Screen that collects up to two text fields, a template choice and a length, and asks for
 * generated text. initView reads the guide name, id and length limits from the launching Intent
 * and requests the guide's configuration from the presenter. returnOpenaiDetailsTypeInfo applies
 * that configuration to the fields, the template grid and dataBeanList. A search tap runs
 * clickSearch (login check), then startSearchGpt (trial count and required fields), then refresh,
 * which either opens ChatResultArticleActivity directly or sends the filled template through the
 * presenter; returnOfficeList and returnOfficeCenterList open that same result screen. Login and
 * membership state is shared through MyApplication statics and PreferenceUtils.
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
import android.view.ViewGroup;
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
 * View side of OfficeContract: the presenter passes server replies to the return... methods, and
 * each one reads or updates the fields declared below.
 */
public class ChatTwoActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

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
    @BindView(R.id.tv_activity_chat_count_three_desc_xuan)
    TextView tvCountThreeDescXuan;
    @BindView(R.id.tv_activity_chat_count_three_desc)
    TextView tvCountThreeDesc;

    @BindView(R.id.ll_activity_chat_size)
    LinearLayout llSize;
    @BindView(R.id.seekbar_activity_chat_size)
    RangeSeekBar rsbSize;
    @BindView(R.id.tv_activity_chat_size)
    TextView tvSize;


    @BindView(R.id.rv_type)
    RecyclerView rvTemplate;

    @BindView(R.id.tv_activity_chat_tile)
    TextView tvTitle;


    @BindView(R.id.tv_activity_chat_count_four_desc)
    TextView tvCountFourDesc;

    /**
     * Caps shown after the slash in each counter and enforced by an InputFilter. 400 and 100 apply
     * until returnOpenaiDetailsTypeInfo replaces them with the server's maxLength for "neirong"
     * and "fangxiang".
     */
    private int tvCountTwoMax = 400;
    private int tvCountThreeMax = 100;

    private ReportFiveAdapter mAdapter;


    private String searchWordTwo = "";
    private String searchWordThree = "";

    /**
     * Guide name from the Intent. It is sent as gptType and passed to the result screen as its
     * "type" extra.
     */
    private String cateName = "";


    /**
     * Configuration entries in reply order. startSearchGpt walks them to find required fields, and
     * returnOpenaiDetailsTypeInfo indexes them with the same i as the reply list.
     */
    private final List<OfficeDataBean> dataBeanList = new ArrayList<>();
    /**
     * Templates shown in the grid. The adapter is built on this same list, so any change needs a
     * notify call before it appears.
     */
    private final List<OfficeDataGuides> documentList = new ArrayList<>();

    /**
     * Text of the selected template with ${neirong} and ${fangxiang} placeholders. It stays empty
     * until templates arrive.
     */
    private String templateContent = "";

    /**
     * Only one instance exists at a time: showOneKeyLoginDialog dismisses the previous one, and
     * the dismiss listener nulls the field.
     */
    public OneKeyLoginDialog oneKeyLoginDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_two;
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and model so that its replies reach the return...
        // methods of this class.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        // The same name is kept in cateName for requests and result extras.
        String name = getIntent().getStringExtra("guide_name");
        tvTitle.setText(name);

        cateName = name;
        String typeId = getIntent().getStringExtra("type");
        String maxLength = getIntent().getStringExtra("max_length");
        String minLength = getIntent().getStringExtra("min_length");
        String defaultLength = getIntent().getStringExtra("default_length");

        // Integer.parseInt throws NumberFormatException if min_length, max_length or
        // default_length is missing or not a whole number, so the launcher must pass all three as
        // numeric strings.
        rsbSize.setRange(Integer.parseInt(minLength), Integer.parseInt(maxLength));//设置SeekBar的总范围
        rsbSize.setProgress(Integer.parseInt(defaultLength));
        // The label starts at the default, and the range listener below keeps it in step
        // afterwards.
        tvSize.setText(defaultLength);


        //获取指定ID模板的内容
        HashMap<String, Object> params = new HashMap<>();
        // The guide id selects which configuration the server returns; the reply arrives in
        // returnOpenaiDetailsTypeInfo.
        params.put("appCode", "wenzhang");
        params.put("guideId", typeId);
        mPresenter.getOpenaiDetailsTypeInfo(params);

        // Places the cursor after any text already in the field.
        etKeyWordTwo.setSelection(etKeyWordTwo.getText().toString().length());
        etKeyWordTwo.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                // Counter reads current/max. For example, 12 characters under the default cap show
                // "12/400". The cap field is read on every edit, so a cap set later by the server
                // shows at once.
                tvCountTwo.setText(editable.length() + "/" + tvCountTwoMax);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        etKeyWordThree.setSelection(etKeyWordThree.getText().toString().length());
        etKeyWordThree.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                // Same counter for the second field; 30 characters under the default cap show
                // "30/100".
                tvCountThree.setText(editable.length() + "/" + tvCountThreeMax);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });


        rsbSize.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                if (tvSize != null) {
                    // The bar is used as a single value, so only min is shown. The cast truncates,
                    // so 350.7 shows "350", and this label text is what refresh later sends as
                    // maxTokens.
                    tvSize.setText((int) min + "");
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        // Starts the number pre-fetch while the screen opens, so that its result flag can be set
        // before any login attempt.
        preLogin(this);
        initAdapter();

        // Ad placement keyed to this screen.
        XzyAdUtils.INSTANCE.showOtherAd(ChatTwoActivity.this, "activity_chat_two");

    }


    private void initAdapter() {
        // Five template cells per row.
        rvTemplate.setLayoutManager(new GridLayoutManager(ChatTwoActivity.this, 5));
        mAdapter = new ReportFiveAdapter(R.layout.item_word, documentList, ChatTwoActivity.this);
        rvTemplate.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                // Single selection: afterwards exactly the tapped item has status "1", and
                // templateContent follows that item's template.
                for (int j = 0; j < documentList.size(); j++) {
                    if (i == j) {
                        documentList.get(j).setStatus("1");
                        templateContent = documentList.get(j).getTemplateContent();
                    } else {
                        documentList.get(j).setStatus("0");
                    }
                }
                // A full refresh redraws the selected state of every cell.
                mAdapter.notifyDataSetChanged();
            }
        });
    }



    // 返回
    @OnClick(R.id.iv_office_back)
    public void back() {
        finish();
    }


    /**
     * 搜索
     */
    @OnClick(R.id.tv_home_search_key_word_search)
    public void clickSearch() {
        // An empty token means the user is not logged in. After the ad, the user goes to
        // LoginTwoActivity whether the ad succeeds, fails or times out, and no search runs.
        if (MyApplication.access_token.equals("")) {
            XzyAdUtils.INSTANCE.showOtherAd(ChatTwoActivity.this, "click", "to_login", new XzyAdUtils.AdCallback() {
                @Override
                public void onSuccess() {
                    startActivity(new Intent(activity, LoginTwoActivity.class));
                }

                @Override
                public void onFail(int errorCode, String msg) {
                    startActivity(new Intent(activity, LoginTwoActivity.class));
                }

                @Override
                public void onTimeout() {
                    startActivity(new Intent(activity, LoginTwoActivity.class));
                }
            });
        } else {
            // The search starts before the click ad is requested, so the ad does not delay it.
            startSearchGpt();
            XzyAdUtils.INSTANCE.showOtherAd(ChatTwoActivity.this, "click", "activity_chat_confirm");
        }
    }


    @Override
    public void showLoading(String title) {

    }

    @Override
    public void showErrorTip(String msg) {
        // Closes the progress dialog opened in startSearchGpt, so an error reply does not leave it
        // showing.
        stopProgressDialog();
        ToastUitl.showShort(msg);
    }

    @Override
    public void stopLoading() {

    }


    @Override
    public void returnAutoLoginInfo(BaseDataListBean beans) {
        // On success, name and phone are stored only when a name is present. A token is saved to
        // preferences and to MyApplication.access_token, which clickSearch checks, and it then
        // triggers the user-info request.
        if (beans.getCode().equals(ApiCode.SUCCESS_CODE)) {
            if (beans.getData().getUserName() != null) {
                PreferenceUtils.putString(MyApplication.context, "username", beans.getData().getUserName());
                PreferenceUtils.putString(MyApplication.context, "user_login_phone", beans.getData().getPhonenumber());

            }
            if (beans.getData().getApp_sso_token() != null) {
                PreferenceUtils.putString(MyApplication.context, "token", beans.getData().getApp_sso_token());
                MyApplication.access_token = beans.getData().getApp_sso_token();

                //获取用户信息
                HashMap<String, Object> params = new HashMap<>();
                // The new token authenticates the user-info request, whose reply sets the VIP
                // flags in returnUserInformationInfo.
                params.put("app_sso_token", MyApplication.access_token);
                mPresenter.getUserInformationInfo(params);
            }
        } else {
            ToastUitl.showShort(beans.getMsg());
        }
    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean beans) {
    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean beans) {
        // Only a "200" reply changes the flags. memberFlag 1 sets isVip to 1, and member type "04"
        // also sets isExperienceVip; any other flag sets isVip to 0. This method only ever sets
        // isExperienceVip to true.
        if (beans.getCode().equals("200")) {
            if (beans.getData().getMemberFlag() == 1) {
                if (beans.getData().getMemberType().equals("04")) {
                    Log.i("XzyAdUtils","XzyAdUtils:   体验会员");
                    MyApplication.isExperienceVip = true;
                }
                MyApplication.isVip = 1;
            } else {
                MyApplication.isVip = 0;
            }
        }
    }


    @Override
    public void returnImageList(BaseWordListBean beans) {
    }

    @Override
    public void returnPhotoTextList(BaseWordListBean beans) {
    }

    @Override
    public void returnOfficeList(BaseDataArticleBean beans) {
        // Every reply closes the progress dialog. Only a non-null result opens the result screen.
        stopProgressDialog();
        // The extras carry the first field's text, the filled template as title, the result text
        // and the whole data object as JSON. maxTokens is added only when the size row is visible.
        if (beans.getData().getResult() != null) {
            Intent intent = new Intent(this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordTwo.getText().toString());
            // Both placeholders are replaced literally, every occurrence. Example: "Write about
            // ${neirong} as ${fangxiang}" with fields "cats" and "a poem" becomes "Write about
            // cats as a poem".
            intent.putExtra("title", templateContent.replace("${neirong}", etKeyWordTwo.getText().toString()).replace("${fangxiang}", etKeyWordThree.getText().toString()));
            intent.putExtra("desc", beans.getData().getResult());
            intent.putExtra("jsonMessage", JSONObject.toJSONString(beans.getData()));
            if (llSize.getVisibility() == View.VISIBLE) {
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }
            startActivity(intent);
        }
    }

    @Override
    public void returnOfficeCenterList(BaseDataArticleBean beans) {
        // Same handling as returnOfficeList: close the dialog, then open the result screen only
        // for a non-null result.
        stopProgressDialog();
        if (beans.getData().getResult() != null) {
            Intent intent = new Intent(this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordTwo.getText().toString());
            intent.putExtra("title", templateContent.replace("${neirong}", etKeyWordTwo.getText().toString()).replace("${fangxiang}", etKeyWordThree.getText().toString()));
            intent.putExtra("desc", beans.getData().getResult());
            intent.putExtra("jsonMessage", JSONObject.toJSONString(beans.getData()));
            if (llSize.getVisibility() == View.VISIBLE) {
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }
            startActivity(intent);
        }
    }

    @Override
    public void returnOpenaiHomeTypeInfo(BaseWordListBean beans) {
    }

    @Override
    public void returnOpenaiTypeInfo(BaseWordListBean beans) {
    }

    //获取指定助手的参数配置内容
    @Override
    public void returnOpenaiDetailsTypeInfo(BaseWordListBean beans) {
        // An empty list leaves the default limits and no templates. templateContent then stays "",
        // so the keyword sent is empty.
        if (beans.getData().size() > 0) {
            // Refilling dataBeanList from the same reply keeps its indexes equal to the reply's,
            // which the dataBeanList.get(i) required checks below rely on.
            dataBeanList.clear();
            dataBeanList.addAll(beans.getData());
            for (int i = 0; i < beans.getData().size(); i++) {
                // Each entry's guideActionCode selects what it configures: "types" fills the
                // template grid, "neirong" the first field and "fangxiang" the second. Any other
                // code is ignored.
                switch (beans.getData().get(i).getGuideActionCode()) {
                    case "types":
                        tvCountFourDesc.setText(beans.getData().get(i).getGuideActionName());
                        documentList.addAll(beans.getData().get(i).getGuideTemplateList());
                        if (beans.getData().get(i).getGuideTemplateList().size() > 0) {
                            // The first template starts selected, both in templateContent and in
                            // the status flags set below.
                            templateContent = documentList.get(0).getTemplateContent();
                        }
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
                        // maxLength must be an integer string or parseInt throws. The LengthFilter
                        // then blocks typing past it, and the counter is redrawn here because the
                        // TextWatcher fires only on edits.
                        tvCountTwoMax = Integer.parseInt(beans.getData().get(i).getMaxLength());
                        InputFilter[] filtersTwo = {new InputFilter.LengthFilter(tvCountTwoMax)};
                        etKeyWordTwo.setFilters(filtersTwo);
                        tvCountTwo.setText(etKeyWordTwo.getText().toString().length() + "/" + tvCountTwoMax);
                        tvCountTwoDesc.setText(beans.getData().get(i).getGuideActionName());
                        etKeyWordTwo.setHint(beans.getData().get(i).getGuideActionExample());
                        if (dataBeanList.get(i).getRequired() != 1) {
                            // A field whose required value is not 1 shows its optional marker.
                            tvCountTwoDescXuan.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "fangxiang":
                        // Same setup for the second field, using its own cap, counter, label, hint
                        // and optional marker.
                        tvCountThreeMax = Integer.parseInt(beans.getData().get(i).getMaxLength());
                        InputFilter[] filtersThree = {new InputFilter.LengthFilter(tvCountThreeMax)};
                        etKeyWordThree.setFilters(filtersThree);
                        tvCountThree.setText(etKeyWordThree.getText().toString().length() + "/" + tvCountThreeMax);
                        tvCountThreeDesc.setText(beans.getData().get(i).getGuideActionName());
                        etKeyWordThree.setHint(beans.getData().get(i).getGuideActionExample());
                        if (dataBeanList.get(i).getRequired() != 1) {
                            tvCountThreeDescXuan.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        }
    }


    /**
     * 创建对象 获取答案
     */
    private void startSearchGpt() {
        // Remaining free tries, read as 2 when nothing has been stored yet.
        int count = PreferenceUtils.getInt(ChatTwoActivity.this, "try_count", 2);

        // The try limit applies only when the VIP feature is on and the user is not a VIP.
        // Otherwise the else branch runs the search after validation alone.
        if (MyApplication.getOpenVip() && !MyApplication.getVip()) {
            // Example: starting from the default 2, two searches store 1 and then 0, so the third
            // tap shows this dialog instead of searching.
            if (count <= 0) {
                //判断次数是否用完
                Dialog dialog = DialogUtil.showVideoAdConfirm(ChatTwoActivity.this);
                dialog.show();

                TextView tvConfirm = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
                ImageView ivCancel = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);

                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.cancel();
                        }
                        // Confirm closes the dialog and opens the recharge screen.
                        startActivity(new Intent(ChatTwoActivity.this, RechargeVipActivity.class));
                        stopProgressDialog();
                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }
                });
            } else {

                // Only entries with required 1 are checked, and only for the two field codes. A
                // blank or all-space field shows a toast naming the field and returns before the
                // count is touched.
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if (dataBeanList.get(i).getRequired() == 1) {
                        if (dataBeanList.get(i).getGuideActionCode().equals("neirong")) {
                            if (etKeyWordTwo.getText().toString().trim().equals("")) {
                                Toast.makeText(ChatTwoActivity.this, "请输入" + dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else if (dataBeanList.get(i).getGuideActionCode().equals("fangxiang")) {
                            if (etKeyWordThree.getText().toString().trim().equals("")) {
                                Toast.makeText(ChatTwoActivity.this, "请输入" + dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                }

                searchWordTwo = etKeyWordTwo.getText().toString();
                searchWordThree = etKeyWordThree.getText().toString();

                // The progress dialog stays up until a result or error callback closes it.
                startProgressDialog();
                // The try is spent when the request is sent, before any reply, so a request that
                // later fails still uses one.
                PreferenceUtils.putInt(ChatTwoActivity.this, "try_count", count - 1);
                refresh();
            }

        } else {
            // Same required-field validation as the limited path. The count is still decremented
            // here, so it can go below zero.
            for (int i = 0; i < dataBeanList.size(); i++) {
                if (dataBeanList.get(i).getRequired() == 1) {
                    if (dataBeanList.get(i).getGuideActionCode().equals("neirong")) {
                        if (etKeyWordTwo.getText().toString().trim().equals("")) {
                            Toast.makeText(ChatTwoActivity.this, "请输入" + dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else if (dataBeanList.get(i).getGuideActionCode().equals("fangxiang")) {
                        if (etKeyWordThree.getText().toString().trim().equals("")) {
                            Toast.makeText(ChatTwoActivity.this, "请输入" + dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
            }

            searchWordTwo = etKeyWordTwo.getText().toString();
            searchWordThree = etKeyWordThree.getText().toString();


            startProgressDialog();
            PreferenceUtils.putInt(ChatTwoActivity.this, "try_count", count - 1);
            refresh();
        }
    }

    private void refresh() {
        // With isGpt set, no request is made. The result screen opens at once with the filled
        // template and settings, but without the desc and jsonMessage extras.
        if (MyApplication.isGpt) {
            stopProgressDialog();
            Intent intent = new Intent(this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordTwo.getText().toString());
            intent.putExtra("title", templateContent.replace("${neirong}", etKeyWordTwo.getText().toString()).replace("${fangxiang}", etKeyWordThree.getText().toString()));
            if (llSize.getVisibility() == View.VISIBLE) {
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }
            startActivity(intent);
        } else {
            // Otherwise the filled template is sent as keyword, with the token and guide name,
            // through getOfficeList. maxTokens is included only when the size row is visible.
            HashMap<String, Object> params = new HashMap<>();
            params.put("appCode", "wenzhang");
            params.put("app_sso_token", MyApplication.access_token);
            params.put("gptType", cateName);
            if (llSize.getVisibility() == View.VISIBLE) {
                params.put("maxTokens", tvSize.getText().toString());
            }
            params.put("keyword", templateContent.replace("${neirong}", etKeyWordTwo.getText().toString()).replace("${fangxiang}", etKeyWordThree.getText().toString()));
            mPresenter.getOfficeList(params);
        }
    }



    public void getToken(Activity activity) {
        // Shows the login ad and opens LoginTwoActivity whether the ad succeeds, fails or times
        // out.
        XzyAdUtils.INSTANCE.showOtherAd(ChatTwoActivity.this, "click", "to_login", new XzyAdUtils.AdCallback() {
            @Override
            public void onSuccess() {
                startActivity(new Intent(activity, LoginTwoActivity.class));
            }

            @Override
            public void onFail(int errorCode, String msg) {
                startActivity(new Intent(activity, LoginTwoActivity.class));
            }

            @Override
            public void onTimeout() {
                startActivity(new Intent(activity, LoginTwoActivity.class));
            }
        });


        if (activity != null) return;
        //拉起授权页
        if (activity == null) return;
        UIConfigBuild.Builder configBuilder = new UIConfigBuild.Builder();
        View authContentView = getContentView(activity, R.layout.activity_auto_login);
        configBuilder.setAuthContentView(authContentView);
        configBuilder.setStatusBar(Color.TRANSPARENT, true);
        configBuilder.setFitsSystemWindows(false);

        //号码控件样式设置
        configBuilder.setNumberColor(0xff333333);//设置号码颜色
        configBuilder.setNumberSize(22, true);//设置字体大小，配置居中的时候才可用
        configBuilder.setNumberOffsetX(0);//设置偏移量X，配置居中的时候才可用
        configBuilder.setNumFieldOffsetY(285);//设置Y偏移量

        //登录按钮样式设置
        configBuilder.setLoginBtnBg(R.drawable.bg_mine_blue_ovle);//默认为高亮状态背景图，使用静态资源
        configBuilder.setLoginBtnText("本机号码一键登录");
        configBuilder.setLoginBtnTextSize(15);
        configBuilder.setLoginBtnTextBold(false);
        configBuilder.setLoginBtnWidth(300);
        configBuilder.setLoginBtnHight(44);
        configBuilder.setLoginBtnTextColor(0xffffffff);
        configBuilder.setLogBtnOffsetY(360);
        configBuilder.setLogBtnMarginLeft(40);
        configBuilder.setLogBtnMarginRight(40);

        //授权协议选框和错误提示的样式设置
        configBuilder.setProtocolSelected(false);//勾选框的默认选项
        configBuilder.setUnCheckWay(AuthConstants.AUTHUNCHECKWAY_SECONDAUTHDIALOG);//设置未勾选的处理模式
        configBuilder.setCheckTipText("请勾选并同意服务条款");//设置勾选框未勾选时的提示文字
        //设置协议地址内容
        configBuilder.setProtocol("用户协议", "https://api.article.example/app/protocol/user?appCode=wenzhang&channelAbbreviation=umeng");
        configBuilder.setSecondProtocol("隐私政策", "https://api.article.example/app/protocol/privacy?appCode=wenzhang&channelAbbreviation=umeng");
        configBuilder.setPrivacyContentText("我已阅读并同意$$运营商条款$$用户协议、隐私政策");
        configBuilder.setPrivacyBookSymbol(true);//设置是否设置名称书名号
        configBuilder.setPrivacyColor(ContextCompat.getColor(activity, R.color.main_color), Color.parseColor("#999999"));//设置协议区域文字颜色
        configBuilder.setPrivacyOffsetY(30);//设置协议y偏移量
        configBuilder.setPrivacyOffsetY_B(55);//底部为位置时才生效，本修改y轴基准位置
        configBuilder.setPrivacyMarginLeft(20);//设置协议左边距
        configBuilder.setPrivacyMarginRight(30);//设置协议右边距
        configBuilder.setPrivacyTextSize(12);
        configBuilder.setClauseBaseColor(0xff999999);//设置协议名称之外的文字颜色
        configBuilder.setClauseColor(ContextCompat.getColor(activity, R.color.main_color));//协议文字颜色

        //行配置属性
        configBuilder.setIsGravityCenter(false);//设置文本内容是否居中显示
        //checkbox的宽高
        configBuilder.setCheckBoxLocation(0);//设置checkbox的位置
        configBuilder.setCheckBoxImageWidth(24);
        configBuilder.setCheckBoxImageheight(24);

        //隐私协议页面
        configBuilder.setPrivacyNavBgColor(0xffffffff);
        configBuilder.setPrivacyNavTextColor(Color.parseColor("#666666"));
        configBuilder.setPrivacyNavTextSize(15);
        configBuilder.setAuthPageActIn("in_activity", "out_activity");
        configBuilder.setAuthPageActOut("in_activity", "out_activity");
        configBuilder.setAutoClosAuthPage(true);
        configBuilder.setAppLanguageType(0);//设置应用语言: 0.中文, 1.英文


        UIConfigBuild uiConfigBuild = configBuilder.build();

        RichAuth.getInstance().login(activity, new TokenCallback() {

            //登录成功回调
            @Override
            public void onTokenSuccessResult(String accessCode, String carrier) {
                RichLogUtil.e("token获取成功");
                //用token和运营商标识到服务器换取登录信息
                HashMap<String, Object> params = new HashMap<>();
                params.put("appCode", "wenzhang");
                params.put("authToken", accessCode);
                params.put("carrier", carrier);
                params.put("deviceUniqueCode", DeviceUtils.getUniqueDeviceId());

                mPresenter.getAutoLoginInfo(params);
            }

            //登录失败回调
            @Override
            public void onTokenFailureResult(String errorResult) {
                RichLogUtil.e("onTokenFailureResult" + errorResult);
                Toast.makeText(activity, "获取失败:" + errorResult, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoginClickStart(Context context, org.json.JSONObject data) {
                RichLogUtil.e("onLoginClickStart");
            }

            @Override
            public void onLoginClickComplete(Context context, org.json.JSONObject data) {
                RichLogUtil.e("onLoginClickComplete");
            }

            @Override
            public void onPressBackListener(Context context) {
            }

            @Override
            public void onCheckboxChecked(Context context, org.json.JSONObject data) {
            }

            //授权页复选框选中状态改变后实时回调事件
            @Override
            public void onCheckboxCheckedChange(boolean isChecked) {
                RichLogUtil.e("授权页勾选框实时监听事件");
            }

            //授权页点击登录时回调
            @Override
            public void onAuthLoginListener(Context context) {
                if (context == null) {
                    Toast.makeText(activity, "请勾选同意服务条款", Toast.LENGTH_SHORT).show();
                    return;
                }

                showOneKeyLoginDialog(context);
            }
        }, uiConfigBuild);
    }

    /**
     * 返回一个自定义的view，作为授权界面底部扩展项使用
     *
     * @param context    上下文对象
     * @param resourceId 布局文件ID
     * @return View
     */
    private View getContentView(final Context context, int resourceId) {
        // Inflates the layout against a full-size parent without attaching it, so the returned
        // view can be placed by its caller. The layout's root must be a RelativeLayout or the cast
        // throws.
        RelativeLayout parentView = new RelativeLayout(context);
        parentView.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(resourceId, parentView, false);

        TextView iv_activity_login_back = view.findViewById(R.id.iv_activity_login_back);
        iv_activity_login_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RichLogUtil.e("退出页面");
                // Back closes only the authorization page; this activity stays open.
                RichAuth.getInstance().closeOauthPage();
            }
        });

        TextView tv_number_auth_tips = view.findViewById(R.id.tv_auto_login_phone_number_tips);
        String operatorType = RichAuth.getInstance().getOperatorType(context);
        // Operator types "1" to "3" each set their own service notice; any other value leaves the
        // text as inflated.
        switch (operatorType) {
            case "1":
                tv_number_auth_tips.setText("手机认证服务由中国移动提供");
                break;
            case "2":
                tv_number_auth_tips.setText("手机认证服务由中国联通提供");
                break;
            case "3":
                tv_number_auth_tips.setText("手机认证服务由中国电信提供");
                break;
        }

        View button = view.findViewById(R.id.btn_activity_enter_login);
        button.setOnClickListener(v -> {
            // Opens the normal login screen, then closes the authorization page.
            startActivity(new Intent(this, LoginTwoActivity.class));

            //关闭授权页
            RichAuth.getInstance().closeOauthPage();
        });

        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    public void preLogin(Activity activity) {
        //预取号
        PreferenceUtils.putBoolean(ChatTwoActivity.this, "pre_login", false);
        RichAuth.getInstance().setDebugMode(false); // 注意这个方法，在release包一定不要开debug模式
        // Sets the library's timeout value to 8000 before the pre-fetch starts.
        RichAuth.getInstance().setOverTime(8000);
        RichAuth.getInstance().preLogin(activity, new PreLoginCallback() {

            @Override
            public void onPreLoginSuccess() {
                RichLogUtil.e("预登录成功");
                PreferenceUtils.putBoolean(ChatTwoActivity.this, "pre_login", true);
            }

            @Override
            public void onPreLoginFailure(String error) {
                RichLogUtil.e("预登录失败:" + error);
            }


        });
    }

    public void showOneKeyLoginDialog(Context context) {
        // Dismisses any earlier dialog so that at most one is showing.
        if (oneKeyLoginDialog != null) {
            oneKeyLoginDialog.dismiss();
            oneKeyLoginDialog = null;
        }
        oneKeyLoginDialog = new OneKeyLoginDialog(context);
        oneKeyLoginDialog
                .setOnClickListener(() -> {
                    // Taps that come too quickly after the last one are ignored.
                    if (XClickUtil.getInstance().isFastClick()) {
                        return;
                    }

                    oneKeyLoginDialog.dismiss();

                    //确认是否同意协议,二次隐私弹窗开关
                    RichAuth.getInstance().setSecondPrivacyCallback(true);
                })
                .setOnBottomDialogDismissListener(() -> {
                    //弹窗关闭后清空引用
                    if (oneKeyLoginDialog != null) {
                        // Clearing the field drops the closed dialog, so the next call builds a
                        // new one.
                        oneKeyLoginDialog = null;
                    }
                });
        oneKeyLoginDialog.show();
    }


}

/*
 * Builds a writing form whose three text fields, limits and template come from a guide detail
 * response, then turns the filled template into a generation request. initView reads the guide
 * extras, asks the presenter for the guide's field rows and starts carrier pre-login.
 * returnOpenaiDetailsTypeInfo then sets each field's label, hint, length limit and optional
 * marker, and stores the template. A search click checks login and the stored trial count, checks
 * required fields, and either opens ChatResultArticleActivity at once (MyApplication.isGpt) or
 * sends the request and opens that screen when a reply carries a result.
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

import androidx.annotation.Nullable;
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
import java.util.Map;

/**
 * Presenter replies arrive through the OfficeContract.View callbacks below; several of them are
 * required by the contract but left empty here because this screen never makes those requests.
 */
public class ChatSixActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    @BindView(R.id.tv_activity_chat_tile)
    TextView tvTitle;
    @BindView(R.id.ll_activity_chat_size)
    LinearLayout llSize;
    @BindView(R.id.seekbar_activity_chat_size)
    RangeSeekBar rsbSize;

    @BindView(R.id.tv_activity_chat_size)
    TextView tvSize;

    @BindView(R.id.tv_activity_chat_count_one)
    TextView tvCountOne;
    @BindView(R.id.tv_activity_chat_count_one_desc)
    TextView tvCountOneDesc;

    @BindView(R.id.tv_activity_chat_count_one_desc_xuan)
    TextView tvCountOneDescXuan;
    @BindView(R.id.et_home_search_key_word_one)
    EditText etKeyWordOne;

    @BindView(R.id.tv_activity_chat_count_two)
    TextView tvCountTwo;
    @BindView(R.id.tv_activity_chat_count_two_desc)
    TextView tvCountTwoDesc;

    @BindView(R.id.tv_activity_chat_count_two_desc_xuan)
    TextView tvCountTwoDescXuan;
    @BindView(R.id.et_home_search_key_word_two)
    EditText etKeyWordTwo;

    @BindView(R.id.tv_activity_chat_count_three)
    TextView tvCountThree;
    @BindView(R.id.tv_activity_chat_count_three_desc)
    TextView tvCountThreeDesc;

    @BindView(R.id.tv_activity_chat_count_three_desc_xuan)
    TextView tvCountThreeDescXuan;
    @BindView(R.id.et_home_search_key_word_three)
    EditText etKeyWordThree;

    //判断最大限制符数
    private int tvCountOneMax = 40;
    private int tvCountTwoMax = 400;
    private int tvCountThreeMax = 100;

    /**
     * Rows from the latest detail response, replaced as a whole on each non-empty reply.
     * startSearchGpt walks this list to find required fields, so until a reply arrives no field is
     * treated as required.
     */
    private final List<OfficeDataBean> dataBeanList = new ArrayList<>();

    private String searchWordOne = "";

    private String searchWordTwo = "";

    private String searchWordThree = "";


    //类型
    private String cateName = "";

    /**
     * Template text with ${title}, ${neirong} and ${major} placeholders. It stays at its empty
     * start value until a row with action code "all" brings at least one template, and every
     * request and result intent is built from it.
     */
    private String templateContent = "";

    /**
     * Never cleared, so a repeated detail response appends, and templateContent still reads index
     * 0, the first template ever added.
     */
    private final List<OfficeDataGuides> documentList = new ArrayList<>();


    /**
     * Binds this activity and the model to the presenter; initView calls mPresenter, so this
     * binding must already be in place when initView runs.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    /**
     * The launching intent must carry "type", "min_length", "max_length" and "default_length" as
     * numeric strings; the three lengths go through Integer.parseInt, which throws
     * NumberFormatException on null or non-numeric text.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(ChatSixActivity.this, true, R.color.white);

        // The guide name serves both as the visible title and as cateName, which later becomes the
        // "type" extra and the "gptType" request value.
        String name = getIntent().getStringExtra("guide_name");
        tvTitle.setText(name);
        cateName = name;
        String id = getIntent().getStringExtra("type");
        String maxLength = getIntent().getStringExtra("max_length");
        String minLength = getIntent().getStringExtra("min_length");
        String defaultLength = getIntent().getStringExtra("default_length");

        // The range must be set before the progress, so that a default such as 300 falls inside a
        // range such as 100 to 1000. tvSize is set by hand because the label is only otherwise
        // updated from the range listener.
        rsbSize.setRange(Integer.parseInt(minLength), Integer.parseInt(maxLength));
        rsbSize.setProgress(Integer.parseInt(defaultLength));
        tvSize.setText(defaultLength);
        // Requests the field rows for this guide id; the reply fills the form in
        // returnOpenaiDetailsTypeInfo, and until then the counters use the start limits 40, 400
        // and 100.
        Map<String, Object> mapDetailsType = new HashMap<>();
        mapDetailsType.put("appCode", "wenzhang");
        mapDetailsType.put("guideId", id);
        mPresenter.getOpenaiDetailsTypeInfo(mapDetailsType);


        // Moves the cursor behind any text the field already holds; the same is done for the other
        // two fields.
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
                // Rewrites the counter after every edit, e.g. 12 characters with a limit of 40
                // shows "12/40". The limit shown is whatever the field holds at that moment, so it
                // follows the value read from the detail reply.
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

        // The slider drives the length label that refresh and the result intents read as
        // maxTokens, so the label, not the slider, is the value that is sent.
        rsbSize.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {

                if (tvSize != null){
                    // The float thumb value is cut to an int, e.g. 350.8 shows as "350"; only min
                    // is read, which is the value a single-thumb bar reports.
                    tvSize.setText("" + (int) min);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        //一键登录
        preLogin(this);

        XzyAdUtils.INSTANCE.showOtherAd(this,"activity_chat_six");
    }

    @OnClick(R.id.iv_activity_chat_back)
    public void back() {
        finish();
    }


    @OnClick(R.id.ll_activity_chat_search)
    public void clickSearch() {
        // With no access token held, the search is replaced by the login screen. All three ad
        // callbacks start LoginTwoActivity, so the user reaches login whether the ad succeeds,
        // fails or times out.
        if (MyApplication.access_token.equals("")) {
            XzyAdUtils.INSTANCE.showOtherAd(this,"click", "to_login", new XzyAdUtils.AdCallback() {
                @Override
                public void onSuccess() {
                    startActivity(new Intent(activity, LoginTwoActivity.class));
                }

                @Override
                public void onFail(int code, @Nullable String msg) {
                    startActivity(new Intent(activity, LoginTwoActivity.class));
                }

                @Override
                public void onTimeout() {
                    startActivity(new Intent(activity, LoginTwoActivity.class));
                }
            });
            // Stops here so that no search or trial count change happens for a user who is not
            // logged in.
            return;
        }

        // The confirm ad is requested right after startSearchGpt returns, even when that call
        // stopped early on an empty required field or showed the VIP dialog.
        startSearchGpt();
        XzyAdUtils.INSTANCE.showOtherAd(this,"click", "activity_chat_confirm");
    }



    @Override
    public void returnAutoLoginInfo(BaseDataListBean baseDataListBean) {
        // Only a reply matching ApiCode.SUCCESS_CODE stores anything; any other reply just shows
        // its message. Name and phone are saved only when the user name is present.
        if (baseDataListBean.getCode().equals(ApiCode.SUCCESS_CODE)) {
            if (baseDataListBean.getData().getUserName() != null) {
                PreferenceUtils.putString(MyApplication.context, "username", baseDataListBean.getData().getUserName());
                PreferenceUtils.putString(MyApplication.context, "user_login_phone", baseDataListBean.getData().getPhonenumber());
            }

            // The new token is written both to preferences and to MyApplication.access_token,
            // which clickSearch and refresh read. The follow-up user request then updates the VIP
            // state in returnUserInformationInfo.
            if (baseDataListBean.getData().getApp_sso_token() != null) {
                PreferenceUtils.putString(MyApplication.context, "token", baseDataListBean.getData().getApp_sso_token());
                MyApplication.access_token = baseDataListBean.getData().getApp_sso_token();

                Map<String, Object> mapUser = new HashMap<>();
                mapUser.put("app_sso_token", MyApplication.access_token);
                mPresenter.getUserInformationInfo(mapUser);
            }

        } else {
            ToastUitl.showShort(baseDataListBean.getMsg());
        }

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean loginResultEntity) {
        // Only a code of "200" changes the VIP state; any other reply leaves MyApplication.isVip
        // and isExperienceVip as they were.
        if (loginResultEntity.getCode().equals("200")) {
            // memberFlag 1 sets isVip to 1 and any other value sets it to 0. A memberType of "04"
            // additionally sets isExperienceVip, and this method never sets it back to false.
            if (loginResultEntity.getData().getMemberFlag() == 1) {
                loginResultEntity.getData();
                if (loginResultEntity.getData().getMemberType().equals("04")) {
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
    public void returnOpenaiTypeInfo(BaseWordListBean baseDataListBean) {

    }

    @Override
    public void returnOpenaiHomeTypeInfo(BaseWordListBean baseDataListBean) {

    }

    /**
     * An empty data list changes nothing, so the fields keep their start limits, hints and labels.
     * For a non-empty list, each row's action code picks the field it configures, and codes other
     * than the four below are ignored.
     */
    @Override
    public void returnOpenaiDetailsTypeInfo(BaseWordListBean baseWordListBean) {
        // dataBeanList is refilled before the loop, so dataBeanList.get(i) and
        // baseWordListBean.getData().get(i) are the same row inside it.
        if (baseWordListBean.getData().size() > 0) {
            dataBeanList.clear();
            dataBeanList.addAll(baseWordListBean.getData());
            for (int i = 0; i < baseWordListBean.getData().size(); i++) {
                // If two rows share a code, the later row's limit, label and hint win, because
                // each case overwrites the same views.
                switch (baseWordListBean.getData().get(i).getGuideActionCode()) {
                    case "title":
                        tvCountOneMax = Integer.parseInt(baseWordListBean.getData().get(i).getMaxLength());
                        // The LengthFilter replaces any filters the field had and cuts text longer
                        // than the new limit on entry or paste, e.g. with a limit of 40 a pasted
                        // 50-character title keeps its first 40 characters.
                        InputFilter[] filters = {new InputFilter.LengthFilter(tvCountOneMax)};
                        etKeyWordOne.setFilters(filters);
                        // The counter is refreshed here because the TextWatcher fires only on
                        // edits, and the limit has just changed without any edit.
                        tvCountOne.setText(etKeyWordOne.getText().toString().length() + "/" + tvCountOneMax);
                        tvCountOneDesc.setText(baseWordListBean.getData().get(i).getGuideActionName());
                        etKeyWordOne.setHint(baseWordListBean.getData().get(i).getGuideActionExample());

                        // Any required value other than 1 counts as optional and shows the
                        // optional marker; the marker is only ever shown here, never hidden again.
                        if (dataBeanList.get(i).getRequired() != 1) {
                            tvCountOneDescXuan.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "neirong":
                        tvCountTwoMax = Integer.parseInt(baseWordListBean.getData().get(i).getMaxLength());
                        InputFilter[] filtersTwo = {new InputFilter.LengthFilter(tvCountTwoMax)};
                        etKeyWordTwo.setFilters(filtersTwo);
                        tvCountTwo.setText(etKeyWordTwo.getText().toString().length() + "/" + tvCountTwoMax);
                        tvCountTwoDesc.setText(baseWordListBean.getData().get(i).getGuideActionName());
                        etKeyWordTwo.setHint(baseWordListBean.getData().get(i).getGuideActionExample());

                        if (dataBeanList.get(i).getRequired() != 1) {
                            tvCountTwoDescXuan.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "major":
                        tvCountThreeMax = Integer.parseInt(baseWordListBean.getData().get(i).getMaxLength());
                        InputFilter[] filtersThree = {new InputFilter.LengthFilter(tvCountThreeMax)};
                        etKeyWordThree.setFilters(filtersThree);
                        tvCountThree.setText(etKeyWordThree.getText().toString().length() + "/" + tvCountThreeMax);
                        tvCountThreeDesc.setText(baseWordListBean.getData().get(i).getGuideActionName());
                        etKeyWordThree.setHint(baseWordListBean.getData().get(i).getGuideActionExample());

                        if (dataBeanList.get(i).getRequired() != 1) {
                            tvCountThreeDescXuan.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "all":
                        // Templates are appended, but templateContent below always takes the first
                        // entry of the whole list, not of this row.
                        documentList.addAll(baseWordListBean.getData().get(i).getGuideTemplateList());
                        if (baseWordListBean.getData().get(i).getGuideTemplateList().size() > 0) {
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
     * Decides whether a search may start, checks the form, then stores the decremented trial count
     * and calls refresh. The progress dialog it opens is closed by refresh, returnOfficeList,
     * returnOfficeCenterList or showErrorTip.
     */
    private void startSearchGpt() {
        // Remaining free uses, 2 on first use. A fresh install goes 2, then 1, then 0, and the
        // third search in trial mode opens the VIP dialog instead.
        int count = PreferenceUtils.getInt(this, "try_count", 2);
        // Trial mode applies only when trials are switched on and the user is not a VIP. Every
        // other case goes to the else branch, which validates and searches without reading the
        // count.
        if (MyApplication.getOpenVip() && !MyApplication.getVip()) {  //开启试用
            // A count of zero or below blocks the search and offers the recharge screen; no input
            // is checked in this case.
            if (count <= 0) {
                // The dialog is shown before its buttons are looked up, so the findViewById calls
                // below run against a dialog that has been shown.
                final Dialog dialog = DialogUtil.showVideoAdConfirm(this);
                dialog.show();

                TextView tv_sure = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
                ImageView tv_cancel = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);

                //确认点击
                tv_sure.setOnClickListener(v -> {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    // Confirm closes the dialog and opens the VIP recharge screen; cancel only
                    // closes the dialog, leaving the count at zero or below.
                    startActivity(new Intent(ChatSixActivity.this, RechargeVipActivity.class));
                    stopProgressDialog();
                });

                //取消点击
                tv_cancel.setOnClickListener(v -> {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                });
            } else {
                // Only rows marked required are checked, each against the field its action code
                // maps to. The first empty one shows "请输入" plus that row's name and stops the
                // search; trim means text of only spaces counts as empty.
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if (dataBeanList.get(i).getRequired() == 1) {
                        // A required row whose code is not title, neirong or major never blocks
                        // the search, because none of the three checks matches it.
                        if (dataBeanList.get(i).getGuideActionCode().equals("title") && etKeyWordOne.getText().toString().trim().equals("")) {
                            Toast.makeText(this, "请输入" + dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (dataBeanList.get(i).getGuideActionCode().equals("neirong") && etKeyWordTwo.getText().toString().trim().equals("")) {
                            Toast.makeText(this, "请输入" + dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (dataBeanList.get(i).getGuideActionCode().equals("major") && etKeyWordThree.getText().toString().trim().equals("")) {
                            Toast.makeText(this, "请输入" + dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
                searchWordOne = etKeyWordOne.getText().toString();
                searchWordTwo = etKeyWordTwo.getText().toString();
                searchWordThree = etKeyWordThree.getText().toString();
                // The counter is decremented only after every required field passed, so a rejected
                // form does not use up a trial.
                startProgressDialog();
                // e.g. count 2 is stored as 1 here. This write happens before refresh, so it holds
                // even if the request later fails.
                PreferenceUtils.putInt(this, "try_count", count - 1);
                refresh();


            }
        } else {
            // Same required-field check as the trial branch, for VIP users or when trials are off.
            for (int i = 0; i < dataBeanList.size(); i++) {
                if (dataBeanList.get(i).getRequired() == 1) {
                    if (dataBeanList.get(i).getGuideActionCode().equals("title") && etKeyWordOne.getText().toString().trim().equals("")) {
                        Toast.makeText(this, "请输入" + dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (dataBeanList.get(i).getGuideActionCode().equals("neirong") && etKeyWordTwo.getText().toString().trim().equals("")) {
                        Toast.makeText(this, "请输入" + dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (dataBeanList.get(i).getGuideActionCode().equals("major") && etKeyWordThree.getText().toString().trim().equals("")) {
                        Toast.makeText(this, "请输入" + dataBeanList.get(i).getGuideActionName(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
            searchWordOne = etKeyWordOne.getText().toString();
            searchWordTwo = etKeyWordTwo.getText().toString();
            searchWordThree = etKeyWordThree.getText().toString();
            startProgressDialog();
            // The count is decremented here too, so outside trial mode it keeps falling below
            // zero; it only matters again once trial mode applies.
            PreferenceUtils.putInt(this, "try_count", count - 1);
            refresh();
        }
    }


    @Override
    public void returnPhotoTextList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnImageList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnOfficeList(BaseDataArticleBean baseDataArticleBean) {
        // Every reply closes the progress dialog. The result screen opens only when the response
        // carries a result.
        stopProgressDialog();
        if (baseDataArticleBean.getData().getResult() != null) {
            Intent intent = new Intent(this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordOne.getText().toString());
            // Each placeholder takes the field its action fills: ${title} field one, ${neirong}
            // field two, ${major} field three. The request keyword in refresh uses the same
            // mapping.
            intent.putExtra("title", templateContent.replace("${major}", etKeyWordThree.getText().toString()).replace("${title}", etKeyWordOne.getText().toString()).replace("${neirong}", etKeyWordTwo.getText().toString()));
            intent.putExtra("desc", baseDataArticleBean.getData().getResult());
            // The full reply data goes along as a JSON string, so the result screen gets every
            // field of the response, not only the result text.
            intent.putExtra("jsonMessage", JSONObject.toJSONString(baseDataArticleBean.getData()));

            // maxTokens is passed only while the length row is visible, matching what refresh sent
            // in the request.
            if (llSize.getVisibility() == View.VISIBLE){
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }

            startActivity(intent);
        }
    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean baseDataListBean) {

    }

    /**
     * Repeats returnOfficeList: closes the progress dialog and opens the result screen with the
     * same extras when the reply carries a result.
     */
    @Override
    public void returnOfficeCenterList(BaseDataArticleBean baseDataArticleBean) {
        stopProgressDialog();
        if (baseDataArticleBean.getData().getResult() != null) {
            Intent intent = new Intent(this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordOne.getText().toString());
            intent.putExtra("title", templateContent.replace("${major}", etKeyWordThree.getText().toString()).replace("${title}", etKeyWordOne.getText().toString()).replace("${neirong}", etKeyWordTwo.getText().toString()));
            intent.putExtra("desc", baseDataArticleBean.getData().getResult());
            intent.putExtra("jsonMessage", JSONObject.toJSONString(baseDataArticleBean.getData()));

            if (llSize.getVisibility() == View.VISIBLE){
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }

            startActivity(intent);
        }
    }


    /**
     * Fills the template from the three fields and either shows the result screen straight away or
     * sends a generation request. The placeholders are replaced in the order major, title,
     * neirong.
     */
    private void refresh() {
        // When MyApplication.isGpt is set, no request is sent. The result screen gets only type,
        // title and the optional maxTokens, without the desc or jsonMessage extras that the reply
        // callbacks add.
        if (MyApplication.isGpt) {
            stopProgressDialog();
            Intent intent = new Intent(this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWordOne.getText().toString());
            intent.putExtra("title", templateContent.replace("${major}", etKeyWordThree.getText().toString()).replace("${title}", etKeyWordOne.getText().toString()).replace("${neirong}", etKeyWordTwo.getText().toString()));

            if (llSize.getVisibility() == View.VISIBLE){
                intent.putExtra("maxTokens", tvSize.getText().toString());
            }

            startActivity(intent);
        } else {
            // The request carries the guide name as gptType and the current access token;
            // maxTokens is added only while the length row is visible, so a hidden slider sends no
            // limit.
            Map<String, Object> map = new HashMap<>();
            map.put("appCode", "wenzhang");
            map.put("app_sso_token", MyApplication.access_token);
            map.put("gptType", cateName);
            if (llSize.getVisibility() == View.VISIBLE){
                map.put("maxTokens", tvSize.getText().toString());
            }
            // e.g. template "Write about ${title} for ${major}" with field one "Rain" and field
            // three "kids" becomes "Write about Rain for kids". A placeholder the template lacks
            // is skipped, and one with no matching field stays as literal text.
            map.put("keyword", templateContent.replace("${major}", etKeyWordThree.getText().toString()).replace("${title}", etKeyWordOne.getText().toString()).replace("${neirong}", etKeyWordTwo.getText().toString()));

            mPresenter.getOfficeList(map);
        }
    }

    /**
     * Closes the progress dialog opened by startSearchGpt, so a failed request does not leave it
     * on screen, then shows the message.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ToastUitl.showShort(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_six;
    }


    //获取Token
    public void getToken(final Activity activity) {
        // All three ad outcomes open LoginTwoActivity with the given activity as the context for
        // the intent.
        XzyAdUtils.INSTANCE.showOtherAd(this,"click", "to_login", new XzyAdUtils.AdCallback() {
            @Override
            public void onSuccess() {
                startActivity(new Intent(activity, LoginTwoActivity.class));
            }

            @Override
            public void onFail(int code, @Nullable String msg) {
                startActivity(new Intent(activity, LoginTwoActivity.class));
            }

            @Override
            public void onTimeout() {
                startActivity(new Intent(activity, LoginTwoActivity.class));
            }
        });

if (activity != null) return;
        if (activity != null) {
            //自定义控件 添加一个返回按钮
            UIConfigBuild.Builder builder = new UIConfigBuild.Builder();
            builder.setAuthContentView(getContentView(activity, R.layout.activity_auto_login));
            //系统级配置  状态栏是否隐藏 虚拟按键是否隐藏
            builder.setStatusBar(0, true);
            //最上层控件跟布局是否适配 状态栏以下
            builder.setFitsSystemWindows(false);
            builder.setNumberColor(0xff333333); //号码文本颜色
            builder.setNumberSize(22, true);
            builder.setNumberOffsetX(0);
            builder.setNumFieldOffsetY(285);  //号码距屏幕顶部的距离
            builder.setLoginBtnBg(R.drawable.bg_mine_blue_ovle);  //登录按钮背景
            builder.setLoginBtnText("本机号码一键登录");
            builder.setLoginBtnTextSize(15); //登录按钮文本字号 字体大小
            builder.setLoginBtnTextBold(false); //登录按钮文本是否粗体
            builder.setLoginBtnWidth(300); //登录按钮宽度
            builder.setLoginBtnHight(44); //登录按钮高度
            builder.setLoginBtnTextColor(Color.WHITE); // 登录按钮字体颜色
            builder.setLogBtnOffsetY(360);
            builder.setLogBtnMarginLeft(40); //登录按钮距离左边距
            builder.setLogBtnMarginRight(40); //登录按钮距离右边距
            builder.setProtocolSelected(false);  //服务条款是否默认选中
            builder.setUnCheckWay(AuthConstants.AUTHUNCHECKWAY_SECONDAUTHDIALOG);
            builder.setCheckTipText("请勾选并同意服务条款");
            builder.setProtocol("用户协议", "https://api.app.example/app/protocol/user?appCode=wenzhang&channelAbbreviation=umeng");
            builder.setSecondProtocol("隐私政策", "https://api.app.example/app/protocol/privacy?appCode=wenzhang&channelAbbreviation=umeng");
            builder.setPrivacyContentText("我已阅读并同意$$运营商条款$$用户协议、隐私政策");
            builder.setPrivacyBookSymbol(true);
            builder.setPrivacyColor(ContextCompat.getColor(activity, R.color.main_color), Color.parseColor("#999999"));
            builder.setPrivacyOffsetY(30);
            builder.setPrivacyOffsetY_B(55);
            builder.setPrivacyMarginLeft(20); //隐私栏距离左边距
            builder.setPrivacyMarginRight(30); //隐私栏距离右边距
            builder.setPrivacyTextSize(12); //隐私栏字体大小 字号
            builder.setClauseBaseColor(0xff999999); //隐私条款基础文字颜色
            builder.setClauseColor(ContextCompat.getColor(activity, R.color.main_color));//隐私条款协议名称颜色
            builder.setIsGravityCenter(false);
            builder.setCheckBoxLocation(0);  //checkbox位置
            builder.setCheckBoxImageWidth(24); //checkbox图片宽度
            builder.setCheckBoxImageheight(24); //checkbox图片高度
            builder.setPrivacyNavBgColor(Color.WHITE); //隐私页导航栏背景色
            builder.setPrivacyNavTextColor(Color.parseColor("#666666")); //隐私页导航栏文字颜色
            builder.setPrivacyNavTextSize(15); //隐私页导航栏文字大小 字号
            builder.setAuthPageActIn("in_activity", "out_activity");//打开授权页动画
            builder.setAuthPageActOut("in_activity", "out_activity"); //关闭授权页动画
            builder.setAutoClosAuthPage(true);
            //设置语言类型
            builder.setAppLanguageType(0);
            UIConfigBuild build = builder.build();

            RichAuth.getInstance().login(activity, new TokenCallback() {
                @Override
                public void onTokenSuccessResult(String s, String carrier) {
                    RichLogUtil.e("token获取成功");

                    Map<String, Object> map = new HashMap<>();
                    map.put("appCode", "wenzhang");
                    map.put("authToken", s);
                    map.put("carrier", carrier);
                    map.put("deviceUniqueCode", DeviceUtils.getUniqueDeviceId());
                    mPresenter.getAutoLoginInfo(map);
                }

                @Override
                public void onTokenFailureResult(String s) {
                    RichLogUtil.e("onTokenFailureResult" + s);
                    Toast.makeText(activity, "获取失败:" + s, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onLoginClickComplete(Context context, org.json.JSONObject trackContent) {
                    RichLogUtil.e("onLoginClickComplete");
                }

                @Override
                public void onLoginClickStart(Context context, org.json.JSONObject trackContent) {
                    RichLogUtil.e("onLoginClickStart");
                }


                @Override
                public void onCheckboxChecked(Context context, org.json.JSONObject trackContent) {
                }

                @Override
                public void onCheckboxCheckedChange(boolean isCheck) {
                    RichLogUtil.e("授权页勾选框实时监听事件");
                }

                @Override
                public void onAuthLoginListener(Context context) {
                    if (context == null) {
                        Toast.makeText(activity, "请勾选同意服务条款", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    /*
                     * 服务条款二次弹窗
                     * */
                    showOneKeyLoginDialog(context);
                }

                @Override
                public void onPressBackListener(Context context) {
                }
            }, build);
        }
    }


    /*
     *自定义布局文件加载成view
     * */
    private View getContentView(Context context, int resId) {
        RelativeLayout rl = new RelativeLayout(context);
        rl.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        RelativeLayout relayLayout = (RelativeLayout) LayoutInflater.from(context).inflate(resId, rl, false);
        TextView tvLeft = relayLayout.findViewById(R.id.iv_activity_login_back);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RichLogUtil.e("退出页面");
                RichAuth.getInstance().closeOauthPage();
            }
        });
        TextView tipView = relayLayout.findViewById(R.id.tv_auto_login_phone_number_tips);
        String carriName = RichAuth.getInstance().getOperatorType(context);
        switch (carriName) {
            case "1":
                tipView.setText("手机认证服务由中国移动提供");
                break;
            case "2":
                tipView.setText("手机认证服务由中国联通提供");
                break;
            case "3":
                tipView.setText("手机认证服务由中国电信提供");
                break;
            default:
                break;
        }
        relayLayout.findViewById(R.id.btn_activity_enter_login).setOnClickListener(v -> {
            startActivity(new Intent(ChatSixActivity.this, LoginTwoActivity.class));
            RichAuth.getInstance().closeOauthPage();
        });

        return relayLayout;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts carrier pre-login for one-key login and records its outcome under the "pre_login"
     * preference.
     */
    public void preLogin(Activity activity) {
        // The flag is cleared before each attempt, so true means the most recent pre-login
        // succeeded. A failure, or an attempt that has not finished yet, leaves it false.
        PreferenceUtils.putBoolean(this, "pre_login", false);
        RichAuth.getInstance().setDebugMode(false);
        // Sets the RichAuth timeout value for the call below; it is set before preLogin so that
        // this call uses it.
        RichAuth.getInstance().setOverTime(8000);
        RichAuth.getInstance().preLogin(activity, new PreLoginCallback() {
            @Override
            public void onPreLoginSuccess() {
                RichLogUtil.e("预登录成功");
                PreferenceUtils.putBoolean(ChatSixActivity.this, "pre_login", true);
            }

            @Override
            public void onPreLoginFailure(String errorMsg) {
                RichLogUtil.e("预登录失败:" + errorMsg);

            }
        });
    }

    /**
     * The second privacy dialog currently on screen, or null when none is shown; the dismiss
     * listener below resets it.
     */
    public OneKeyLoginDialog oneKeyLoginDialog;

    /**
     * Shows the second privacy confirmation for one-key login; confirming tells RichAuth that the
     * terms were accepted.
     */
    public void showOneKeyLoginDialog(Context context) {
        // An earlier dialog is dismissed and dropped first, so only one confirmation is on screen
        // at a time.
        if (oneKeyLoginDialog != null) {
            oneKeyLoginDialog.dismiss();
            oneKeyLoginDialog = null;
        }
        oneKeyLoginDialog = new OneKeyLoginDialog(context);
        oneKeyLoginDialog
                .setOnClickListener(() -> {
                    // Taps that XClickUtil reports as too fast are ignored, so a double tap does
                    // not report the consent twice.
                    if (XClickUtil.getInstance().isFastClick()) {
                        return;
                    }
                    oneKeyLoginDialog.dismiss();
                    //监听到用户勾选,然后清空二次弹窗
                    RichAuth.getInstance().setSecondPrivacyCallback(true);
                }).setOnBottomDialogDismissListener(() -> {
            // Clearing the field on dismiss lets the next call create a fresh dialog instead of
            // acting on one already closed.
            if (oneKeyLoginDialog != null) {
                oneKeyLoginDialog = null;
            }
        });
        oneKeyLoginDialog.show();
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

}

/*
 * Runs a text-generation screen for one category code, taken from the "type" extra and falling
 * back to "A1". initView fills the input with that category's example and picks a prompt prefix
 * (tipsType), sets up three seek bars and starts the one-key login pre-check. On submit,
 * clickSearch sends users without a token to login. Otherwise startSearchGpt checks the trial
 * count and VIP flags, then refresh either opens ChatResultArticleActivity at once or sends a
 * request through the presenter. A reply callback forwards the prefix, the input and the result.
 * The same presenter also handles the auto-login replies, which store the token and refresh the
 * VIP flags in MyApplication.
 */
package com.xj.article.ui.main.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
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
import com.xj.article.global.MyApplication;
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

import java.text.DecimalFormat;
import java.util.HashMap;

/**
 * Acts as the OfficeContract view, so the presenter reports back through the return* methods and
 * showErrorTip. Many of these callbacks have empty bodies here.
 */
public class ChatArticleActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    @BindView(R.id.et_home_search_key_word)
    EditText etKeyWord;//消息文本
    /**
     * Captures the input text at each accepted submit in startSearchGpt. The request and the
     * result intent read etKeyWord directly instead.
     */
    private String searchWord = "";
    @BindView(R.id.tv_activity_chat_examples)
    TextView tvExamples;//示例
    @BindView(R.id.seekbar_activity_chat_size)
    RangeSeekBar rsbSize;
    @BindView(R.id.tv_activity_chat_size)
    TextView tvSize;
    @BindView(R.id.seekbar_activity_chat_day)
    RangeSeekBar rsbDay;
    @BindView(R.id.tv_activity_chat_day)
    TextView tvDay;
    @BindView(R.id.ll_activity_chat_day)
    LinearLayout llDay;
    @BindView(R.id.seekbar_activity_chat_more)
    RangeSeekBar rsbMore;
    @BindView(R.id.tv_activity_chat_more)
    TextView tvMore;
    @BindView(R.id.et_activity_chat_name)
    EditText etName;
    @BindView(R.id.ll_activity_chat_name)
    LinearLayout llName;
    @BindView(R.id.tv_activity_chat_tile)
    TextView tvTitle;//标题
    @BindView(R.id.ll_activity_chat_size)
    LinearLayout llSize;
    @BindView(R.id.tv_activity_chat_title_two)
    TextView tvTitleTwo;//标题2
    @BindView(R.id.tv_activity_chat_count)
    TextView tvCount;//字数
    /**
     * Category code from the intent, for example "A1". It selects the hint, example text and
     * prompt prefix. It is also sent as the request's gptType and as the result screen's "type"
     * extra.
     */
    private String cateName = "";
    private final String typeLength = "";
    /**
     * Prompt prefix for the current category. It is prepended to the user's text to form the
     * request "keyword" and the result screen's "title" extra. It stays "" when cateName matches
     * no case below.
     */
    private String tipsType = "";

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model, so its replies arrive at the callbacks
        // below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_article;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        cateName = getIntent().getStringExtra("type");
        // A missing or empty extra falls back to "A1". Without it, cateName could be null, and the
        // switch below would throw NullPointerException on a null string.
        if (cateName == null || cateName.equals("")) cateName = "A1";
        // Every case hides the day and name rows and shows the size row. So llSize is VISIBLE for
        // all nine codes, which later decides whether maxTokens is sent. An unknown code matches
        // no case: the views keep their layout defaults and tipsType stays "".
        switch (cateName) {
            case "A1":
                etKeyWord.setHint("输入要生成的文章标题");
                etKeyWord.setText("深圳未来发展趋势");
                llDay.setVisibility(View.GONE);
                rsbDay.setVisibility(View.GONE);
                llName.setVisibility(View.GONE);
                etName.setVisibility(View.GONE);
                llSize.setVisibility(View.VISIBLE);
                rsbSize.setVisibility(View.VISIBLE);
                tvDay.setVisibility(View.GONE);
                tvSize.setVisibility(View.VISIBLE);
                tvTitle.setText("写文章");
                tvTitleTwo.setText("标题");
                tipsType = "我想让你扮演一个写作导师，我将为您提供一个标题，你的任务是通过标题以中文写一篇1000字的优秀文章，要求每个段落使用小标题，最后总结一下。我的请求是：";
                // Shows the input's length, as the watcher does after each edit. "/200" is only
                // display text; nothing here enforces it.
                tvCount.setText(etKeyWord.getText().length()+"/200");
                break;
            case "A2":
                etKeyWord.setHint("输入要续写的一句话+你想要的故事结尾+其它要求");
                etKeyWord.setText("一只乌鸦坐在树上，整天无所事事。一只小兔子看见乌鸦，就问：“我能象你一样整天坐在那里，什么事也不干吗？”乌鸦答道：“当然啦，为什么不呢？”于是，兔子便坐在树下，开始休息。突然，一只狐狸出现了。狐狸跳向兔子……并把它给吃了。");
                tvTitle.setText("AI续写");
                llDay.setVisibility(View.GONE);
                rsbDay.setVisibility(View.GONE);
                llName.setVisibility(View.GONE);
                etName.setVisibility(View.GONE);
                llSize.setVisibility(View.VISIBLE);
                rsbSize.setVisibility(View.VISIBLE);
                tvDay.setVisibility(View.GONE);
                tvSize.setVisibility(View.VISIBLE);
                tipsType = "我将提供一些内容给你，你的任务是根据我提供的内容，用中文完成后面的内容续写。我的要求你需要根据内容写出高潮部分以及结尾，我给你的内容是：";
                tvTitleTwo.setText("标题");
                tvCount.setText(etKeyWord.getText().length()+"/200");
                break;
            case "A3":
                etKeyWord.setHint("输入需要改写的内容");
                etKeyWord.setText("一只乌鸦坐在树上，整天无所事事。一只小兔子看见乌鸦，就问：“我能象你一样整天坐在那里，什么事也不干吗？”乌鸦答道：“当然啦，为什么不呢？”于是，兔子便坐在树下，开始休息。突然，一只狐狸出现了。狐狸跳向兔子……并把它给吃了。");
                tvTitle.setText("文本改写");
                llDay.setVisibility(View.GONE);
                rsbDay.setVisibility(View.GONE);
                llName.setVisibility(View.GONE);
                etName.setVisibility(View.GONE);
                llSize.setVisibility(View.VISIBLE);
                rsbSize.setVisibility(View.VISIBLE);
                tvDay.setVisibility(View.GONE);
                tvSize.setVisibility(View.VISIBLE);
                tvTitleTwo.setText("标题");
                tipsType = "我将提供一些内容给你，你的任务是根据我提供的内容，你的任务是改进所提供文本的拼写、语法、清晰、简洁和整体可读性，同时分解长句，减少重复。给我提供一个更正版本。我提供的内容是:";
                tvCount.setText(etKeyWord.getText().length()+"/200");
                break;
            case "A4":
                etKeyWord.setHint("输入需要扩写的内容");
                etKeyWord.setText("一只乌鸦坐在树上，整天无所事事。一只小兔子看见乌鸦，就问：“我能象你一样整天坐在那里，什么事也不干吗？”乌鸦答道：“当然啦，为什么不呢？”于是，兔子便坐在树下，开始休息。突然，一只狐狸出现了。狐狸跳向兔子……并把它给吃了。");
                tvTitle.setText("文本扩写");
                llDay.setVisibility(View.GONE);
                rsbDay.setVisibility(View.GONE);
                llName.setVisibility(View.GONE);
                etName.setVisibility(View.GONE);
                llSize.setVisibility(View.VISIBLE);
                rsbSize.setVisibility(View.VISIBLE);
                tvDay.setVisibility(View.GONE);
                tvSize.setVisibility(View.VISIBLE);
                tvTitleTwo.setText("标题");
                tipsType = "我将提供一些内容给你，你的任务是根据我提供的内容进行扩充、续写和润色，以提高文本的质量和可读性。我的内容是";
                tvCount.setText(etKeyWord.getText().length()+"/200");
                break;
            case "A5":
                etKeyWord.setHint("输入诗歌类型（四言绝句 无言绝句 七言绝句  杂言诗  现代诗）+主题");
                etKeyWord.setText("用七言律诗写出现代社会高速发展。");
                tvTitle.setText("诗歌");
                llDay.setVisibility(View.GONE);
                rsbDay.setVisibility(View.GONE);
                llName.setVisibility(View.GONE);
                etName.setVisibility(View.GONE);
                llSize.setVisibility(View.VISIBLE);
                rsbSize.setVisibility(View.VISIBLE);
                tvDay.setVisibility(View.GONE);
                tvSize.setVisibility(View.VISIBLE);
                tvTitleTwo.setText("标题");
                tipsType = "我要你扮演诗人，我给你一个主题或者要求，你首先给古诗取一个名字，然后你需要根据我提供的内容，写一首必须符合对仗工整和平仄押韵等要求的绝句。我的请求是：";
                tvCount.setText(etKeyWord.getText().length()+"/200");
                break;
            case "A6":
                etKeyWord.setHint("输入文章标题或者主题");
                etKeyWord.setText("试企业社会责任对品牌价值的影响");
                tvTitle.setText("大纲目录");
                llDay.setVisibility(View.GONE);
                rsbDay.setVisibility(View.GONE);
                llName.setVisibility(View.GONE);
                etName.setVisibility(View.GONE);
                llSize.setVisibility(View.VISIBLE);
                rsbSize.setVisibility(View.VISIBLE);
                tvDay.setVisibility(View.GONE);
                tvSize.setVisibility(View.VISIBLE);
                tvTitleTwo.setText("标题");
                tipsType = "我要你扮演院士。你的任务是根据研究的主题以及要求写一篇中文的论文目录，论文目录按三级标题生成。“目录”两字，字间空两格。下空一行为章、节、小节及其开始页码。章、节、小节分别以1、1.1、 1.1.1等数字依次标出。要求层次清晰，且要与正文标题一致，主要包括摘要、正文主要层次标题、致谢、参考文献等。我的建议请求是“我需要写一篇如下的论文大纲：";
                tvCount.setText(etKeyWord.getText().length()+"/200");
                break;
            case "A7":
                etKeyWord.setHint("输入产品 和 产品功能（非必填）");
                etKeyWord.setText("美妆推荐");
                tvTitle.setText("种草文案");
                llDay.setVisibility(View.GONE);
                rsbDay.setVisibility(View.GONE);
                llName.setVisibility(View.GONE);
                etName.setVisibility(View.GONE);
                llSize.setVisibility(View.VISIBLE);
                rsbSize.setVisibility(View.VISIBLE);
                tvDay.setVisibility(View.GONE);
                tvSize.setVisibility(View.VISIBLE);
                tvTitleTwo.setText("标题");
                tipsType = "请根据我的产品或者要求以小红书博主的口吻写一篇种草文案，适当使用emjio增加趣味性。种草文案基本格式为:引入+问题+经验方法+体验感受。我的请求是：";
                tvCount.setText(etKeyWord.getText().length()+"/200");
                break;
            case "A8":
                etKeyWord.setHint("输入职业以及本周的工作描述");
                etKeyWord.setText("我是UI设计师，上班一周画了一个按钮。");
                tvTitle.setText("周报总结");
                llDay.setVisibility(View.GONE);
                rsbDay.setVisibility(View.GONE);
                llName.setVisibility(View.GONE);
                etName.setVisibility(View.GONE);
                llSize.setVisibility(View.VISIBLE);
                rsbSize.setVisibility(View.VISIBLE);
                tvDay.setVisibility(View.GONE);
                tvSize.setVisibility(View.VISIBLE);
                tvTitleTwo.setText("标题");
                tipsType = "你是一名上班族，请根据我提供的简短工作内容写一份优秀的工作周报。按照下面结构来撰写：1.工作内容;2.工作总结;3.下周工作计划;4.建议和反馈。请对工作内容进行扩展，更好的突出我工作勤奋。我的工作内容是：";
                tvCount.setText(etKeyWord.getText().length()+"/200");
                break;
            case "A9":
                etKeyWord.setHint("本栏目可以输入任何自定义问题？比如写小说、演讲稿、旅游计划……等，注意需要提供完整的提问，会根据你的要求生成。");
                etKeyWord.setText("月亮距离地球有多远？");
                tvTitle.setText("有问必答");
                llDay.setVisibility(View.GONE);
                rsbDay.setVisibility(View.GONE);
                llName.setVisibility(View.GONE);
                etName.setVisibility(View.GONE);
                llSize.setVisibility(View.VISIBLE);
                rsbSize.setVisibility(View.VISIBLE);
                tvDay.setVisibility(View.GONE);
                tvSize.setVisibility(View.VISIBLE);
                tvTitleTwo.setText("标题");
                tipsType = "请帮我回答这个问题，提问是：";
                tvCount.setText(etKeyWord.getText().length()+"/200");
                break;
        }
        // Puts the caret after the preset example text instead of at position 0.
        etKeyWord.setSelection(etKeyWord.getText().toString().length());
        // Keeps the counter in step with every edit, including the programmatic setText calls in
        // clearText and openOrCloseEx. For example, clearing the field shows "0/200".
        etKeyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvCount.setText(s.length() + "/200");
            }
        });
        // Length bar: range 100 to 2000, starting at 1000. tvSize holds the shown value, and
        // refresh and the reply callbacks read it back as the maxTokens string.
        rsbSize.setRange(100, 2000);
        rsbSize.setProgress(1000);
        tvSize.setText("1000");
        rsbSize.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The float is cast to int, which truncates. A thumb at 1534.8 shows "1534", and
                // that string is what gets sent.
                if (tvSize != null) tvSize.setText((int) leftValue + "");
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        // The day row and bar are hidden by every category case above, so this bar is not on
        // screen for A1 to A9.
        rsbDay.setProgress(3);
        tvDay.setText("3");
        rsbDay.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                tvDay.setText((int) leftValue + "");
                tipsType += (int) leftValue + "天";
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        // Bar from 0 to 1, starting at 0.7. Its label is formatted with one decimal place.
        rsbMore.setRange(0, 1);
        rsbMore.setProgress(0.7f);//默认值为0.7
        tvMore.setText("0.7");
        rsbMore.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The "0.0" pattern rounds to one decimal place, so 0.66 shows "0.7" and 0.04
                // shows "0.0".
                DecimalFormat df = new DecimalFormat("0.0");
                tvMore.setText(df.format(leftValue));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        // Starts the SDK pre-login early. Its result is stored in the "pre_login" preference.
        preLogin(this);
    }

    @OnClick(R.id.iv_toolbar_left_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_home_search_key_clear)
    public void clearText() {
        // Clearing goes through the text watcher, so the counter drops to "0/200".
        etKeyWord.setText("");
    }

    @OnClick(R.id.tv_activity_chat_examples)
    public void openOrCloseEx() {
        // The label itself serves as the toggle state. While it reads "关闭示例", a click empties the
        // input and switches the label. Any other label, including the layout's initial one,
        // refills the category example and sets "关闭示例".
        if (tvExamples.getText().toString().equals("关闭示例")) {
            tvExamples.setText("打开示例");
            switch (cateName) {
                case "A2":
                    etKeyWord.setText("");
                    break;
                case "A3":
                    etKeyWord.setText("");
                    break;
                case "A4":
                    etKeyWord.setText("");
                    break;
                case "A5":
                    etKeyWord.setText("");
                    break;
                case "A6":
                    etKeyWord.setText("");
                    break;
                case "A7":
                    etKeyWord.setText("");
                    break;
                case "A8":
                    etKeyWord.setText("");
                    break;
                case "A9":
                    etKeyWord.setText("");
                    break;
                case "A1":
                    etKeyWord.setText("");
                    break;
            }
        } else {
            tvExamples.setText("关闭示例");
            switch (cateName) {
                case "A2":
                    // The A2 to A4 examples restored here end with "\n", unlike the ones set in
                    // initView. So after toggling, the counter reads one more than at first open.
                    etKeyWord.setText("一只乌鸦坐在树上，整天无所事事。一只小兔子看见乌鸦，就问：“我能象你一样整天坐在那里，什么事也不干吗？”乌鸦答道：“当然啦，为什么不呢？”于是，兔子便坐在树下，开始休息。突然，一只狐狸出现了。狐狸跳向兔子……并把它给吃了。\n");
                    break;
                case "A3":
                    etKeyWord.setText("一只乌鸦坐在树上，整天无所事事。一只小兔子看见乌鸦，就问：“我能象你一样整天坐在那里，什么事也不干吗？”乌鸦答道：“当然啦，为什么不呢？”于是，兔子便坐在树下，开始休息。突然，一只狐狸出现了。狐狸跳向兔子……并把它给吃了。\n");
                    break;
                case "A4":
                    etKeyWord.setText("一只乌鸦坐在树上，整天无所事事。一只小兔子看见乌鸦，就问：“我能象你一样整天坐在那里，什么事也不干吗？”乌鸦答道：“当然啦，为什么不呢？”于是，兔子便坐在树下，开始休息。突然，一只狐狸出现了。狐狸跳向兔子……并把它给吃了。\n");
                    break;
                case "A5":
                    etKeyWord.setText("用七言律诗写出现代社会高速发展。");
                    break;
                case "A6":
                    etKeyWord.setText("试企业社会责任对品牌价值的影响");
                    break;
                case "A7":
                    etKeyWord.setText("美妆推荐");
                    break;
                case "A8":
                    etKeyWord.setText("我是UI设计师，上班一周画了一个按钮。");
                    break;
                case "A9":
                    etKeyWord.setText("月亮距离地球有多远？");
                    break;
                case "A1":
                    etKeyWord.setText("深圳未来发展趋势");
                    break;
            }
        }
        // Puts the caret at the end after either branch; an empty field gives position 0.
        etKeyWord.setSelection(etKeyWord.getText().toString().length());
    }

    @OnClick(R.id.tv_home_search_open_key_vip)
    public void clickSearch() {
        // An empty global access_token means the user is not logged in.
        if (MyApplication.access_token.equals("")) {
            // All three ad outcomes (success, failure, time-out) open LoginTwoActivity, so the
            // login screen appears even if the ad fails. The return skips the search entirely.
            XzyAdUtils.INSTANCE.showOtherAd(this, "click", "to_login", new XzyAdUtils.AdCallback() {
                @Override public void onSuccess() {
                    startActivity(new Intent(ChatArticleActivity.this.activity, LoginTwoActivity.class));
                }
                @Override public void onFail(int code, String msg) {
                    startActivity(new Intent(ChatArticleActivity.this.activity, LoginTwoActivity.class));
                }
                @Override public void onTimeout() {
                    startActivity(new Intent(ChatArticleActivity.this.activity, LoginTwoActivity.class));
                }
            });
            return;
        }
        // Logged-in users go on to the quota check and the request.
        startSearchGpt();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Shows the "to_login" ad, and each of its three outcomes opens LoginTwoActivity from the
     * given activity. When activity is non-null, the method returns right after starting the ad.
     */
    public void getToken(Activity activity) {
        XzyAdUtils.INSTANCE.showOtherAd(this, "click", "to_login", new XzyAdUtils.AdCallback() {
            @Override public void onSuccess() {
                startActivity(new Intent(activity, LoginTwoActivity.class));
            }
            @Override public void onFail(int code, String msg) {
                startActivity(new Intent(activity, LoginTwoActivity.class));
            }
            @Override public void onTimeout() {
                startActivity(new Intent(activity, LoginTwoActivity.class));
            }
        });
        if (activity != null) {
            return;
        }
        //一键登录UI配置
        if (activity != null) {

            UIConfigBuild.Builder builder = new UIConfigBuild.Builder();
            // 设置自定义的界面xml

            builder.setAuthContentView(getContentView(activity, R.layout.activity_auto_login));
            builder.setStatusBar(Color.TRANSPARENT, true);
            builder.setFitsSystemWindows(false);
            //设置手机号码样式
            builder.setNumberColor(0xFF333333);
            builder.setNumberSize(22, true);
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
            // 隐私协议
            builder.setProtocolSelected(false);
            builder.setUnCheckWay(AuthConstants.AUTHUNCHECKWAY_SECONDAUTHDIALOG);
            builder.setCheckTipText("请勾选并同意服务条款");
            builder.setProtocol("用户协议", "https://api.example/app/protocol/user?appCode=wenzhang&channelAbbreviation=umeng");
            builder.setSecondProtocol("隐私政策", "https://api.example/app/protocol/privacy?appCode=wenzhang&channelAbbreviation=umeng");
            builder.setPrivacyContentText("我已阅读并同意$$运营商条款$$用户协议、隐私政策");
            builder.setPrivacyBookSymbol(true);
            builder.setPrivacyColor(ContextCompat.getColor(activity, R.color.main_color), Color.parseColor("#999999"));
            builder.setPrivacyOffsetY(30);
            builder.setPrivacyOffsetY_B(55);
            builder.setPrivacyMarginLeft(20);
            builder.setPrivacyMarginRight(30);
            builder.setPrivacyTextSize(12);
            builder.setClauseBaseColor(0xFF999999);
            builder.setClauseColor(ContextCompat.getColor(activity, R.color.main_color));
            //复选框设置
            builder.setIsGravityCenter(false);
            builder.setCheckBoxLocation(0);
            builder.setCheckBoxImageWidth(24);
            builder.setCheckBoxImageheight(24);
            //隐私页设置
            builder.setPrivacyNavBgColor(Color.WHITE);
            builder.setPrivacyNavTextColor(Color.parseColor("#666666"));
            builder.setPrivacyNavTextSize(15);
            //授权页进出动画
            builder.setAuthPageActIn("in_activity", "out_activity");
            builder.setAuthPageActOut("in_activity", "out_activity");
            builder.setAutoClosAuthPage(true);
            builder.setAppLanguageType(0);
            UIConfigBuild build = builder.build();

            RichAuth.getInstance().login(activity, new TokenCallback() {
                @Override
                public void onTokenSuccessResult(String token, String carrier) {
                    RichLogUtil.e("token获取成功");
                    // 将token交给服务端校验并登录
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("appCode", "wenzhang");
                    map.put("authToken", token);
                    map.put("carrier", carrier);
                    map.put("deviceUniqueCode", DeviceUtils.getUniqueDeviceId());
                    mPresenter.getAutoLoginInfo(map);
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
                public void onAuthLoginListener(Context context) {
                    if (context == null) {
                        Toast.makeText(activity, "请勾选同意服务条款", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    showOneKeyLoginDialog(context);
                }

                @Override
                public void onCheckboxCheckedChange(boolean b) {
                    RichLogUtil.e("授权页勾选框实时监听事件");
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

    //自定义授权页面：添加布局和控件
    private View getContentView(Context context, int id) {
        RelativeLayout layout = new RelativeLayout(context);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Inflating against the full-size RelativeLayout with attachToRoot false lets the layout's
        // root params resolve. The method returns the inflated view, not the wrapper.
        View layoutView = LayoutInflater.from(context).inflate(id, layout, false);
        /** 点按钮方法 */
        TextView iv_fl_close = layoutView.findViewById(R.id.iv_activity_login_back);
        iv_fl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RichLogUtil.e("退出页面");
                RichAuth.getInstance().closeOauthPage();
            }
        });
        TextView tv_auto_login_phone_number_tips = layoutView.findViewById(R.id.tv_auto_login_phone_number_tips);

        // Operator type "1", "2" and "3" each select a tip text. Any other value leaves the
        // layout's own text.
        String operatorType = RichAuth.getInstance().getOperatorType(context);
        switch (operatorType) {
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
        View btn_activity_enter_login = layoutView.findViewById(R.id.btn_activity_enter_login);

        // The login screen starts before the auth page closes, so the user lands on the ordinary
        // login flow.
        btn_activity_enter_login.setOnClickListener(v -> {
            startActivity(new Intent(ChatArticleActivity.this, LoginTwoActivity.class));
            RichAuth.getInstance().closeOauthPage();
        });
        return layoutView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sets "pre_login" to false first, so a true value from an earlier run never stands for this
     * attempt. Only onPreLoginSuccess sets it back to true. Debug mode is off, and 8000 is passed
     * as the SDK time-out.
     */
    public void preLogin(Activity activity) {
        PreferenceUtils.putBoolean(this, "pre_login", false);
        RichAuth.getInstance().setDebugMode(false);
        RichAuth.getInstance().setOverTime(8000);
        RichAuth.getInstance().preLogin(activity, new PreLoginCallback() {
            @Override
            public void onPreLoginSuccess() {
                RichLogUtil.e("预登录成功");
                PreferenceUtils.putBoolean(ChatArticleActivity.this, "pre_login", true);
            }

            @Override
            public void onPreLoginFailure(String error) {
                RichLogUtil.e("预登录失败:" + error);
            }
        });
    }

    //显示登录提示框
    public void showOneKeyLoginDialog(Context context) {
        // Dismisses and drops any open dialog before creating a new one, so repeated auth
        // callbacks never stack two dialogs.
        if (oneKeyLoginDialog != null) {
            oneKeyLoginDialog.dismiss();
            oneKeyLoginDialog = null;
        }
        oneKeyLoginDialog = new OneKeyLoginDialog(context);
        // XClickUtil's fast-click check drops rapid repeat taps. A real tap dismisses the dialog
        // and reports the second privacy confirmation as accepted to the SDK.
        oneKeyLoginDialog.setOnClickListener(() -> {
            if (XClickUtil.getInstance().isFastClick()) {
                return;
            }
            oneKeyLoginDialog.dismiss();
            RichAuth.getInstance().setSecondPrivacyCallback(true);
        }).setOnBottomDialogDismissListener(() -> {
            // The dismiss listener clears the field, so the next showOneKeyLoginDialog starts from
            // null.
            if (oneKeyLoginDialog!=null){
                oneKeyLoginDialog=null;
            }

        });
        oneKeyLoginDialog.show();
    }
    /**
     * The one open login confirmation dialog. It is null when none is showing, and both
     * showOneKeyLoginDialog and the dismiss listener manage it.
     */
    public OneKeyLoginDialog oneKeyLoginDialog;
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public void returnImageList(BaseWordListBean data) {

    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean data) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean data) {

    }

    @Override
    public void returnAutoLoginInfo(BaseDataListBean data) {
        // On success, the phone number is stored only when a user name is present. A non-null SSO
        // token is saved to preferences and MyApplication.access_token, then user info is
        // requested, which leads to returnUserInformationInfo. On failure, the server message is
        // shown.
        if (data.getCode().equals(ApiCode.SUCCESS_CODE)) {
            if (data.getData().getUserName() != null) {
                PreferenceUtils.putString(MyApplication.context, "username", data.getData().getUserName());
                PreferenceUtils.putString(MyApplication.context, "user_login_phone", data.getData().getPhonenumber());
            }
            if (data.getData().getApp_sso_token() != null) {
                PreferenceUtils.putString(MyApplication.context, "token", data.getData().getApp_sso_token());
                MyApplication.access_token=data.getData().getApp_sso_token();
                HashMap<String, Object> map = new HashMap();
                map.put("app_sso_token", MyApplication.access_token);
                mPresenter.getUserInformationInfo(map);
            }

        } else {
            ToastUitl.showShort(data.getMsg());
        }
    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean data) {
        // Only code "200" changes the globals. memberFlag 1 sets isVip to 1, and memberType "04"
        // also sets isExperienceVip to true. Any other flag sets isVip to 0. isExperienceVip is
        // never set back to false here.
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

    @Override
    public void returnOpenaiHomeTypeInfo(BaseWordListBean data) {

    }

    @Override
    public void returnOpenaiDetailsTypeInfo(BaseWordListBean data) {

    }

    @Override
    public void returnOpenaiTypeInfo(BaseWordListBean data) {

    }

    private void startSearchGpt() {
        // try_count starts at 2 when unset. Where VIP is not enforced or the user is VIP, each
        // non-blank submit still decrements it, but it is never checked. Otherwise, with the
        // default: the first submit stores 1, the second stores 0, and the third shows the
        // recharge dialog without any request.
        int try_num = PreferenceUtils.getInt(this, "try_count", 2);
        if (!MyApplication.getOpenVip() || MyApplication.getVip()) {
            // Whitespace-only input counts as empty. It shows the toast and leaves try_count
            // unchanged.
            if (!etKeyWord.getText().toString().trim().equals("")) {
                searchWord = etKeyWord.getText().toString();
                startProgressDialog();
                try_num -= 1;
                PreferenceUtils.putInt(this, "try_count", try_num);
                refresh();
            } else {
                Toast.makeText(this, "请输入关键词后重试", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (try_num <= 0) {
                // Quota is used up. Confirm cancels the dialog and opens RechargeVipActivity, and
                // the cancel icon only closes the dialog.
                Dialog dialog = DialogUtil.showVideoAdConfirm(this);
                dialog.show();
                TextView mConfirm = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
                ImageView mCancel = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
                mConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) dialog.cancel();
                        startActivity(new Intent(ChatArticleActivity.this, RechargeVipActivity.class));
                        stopProgressDialog();
                    }
                });
                mCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) dialog.cancel();
                    }
                });
            } else {
                if (!etKeyWord.getText().toString().trim().equals("")) {
                    searchWord = etKeyWord.getText().toString();
                    startProgressDialog();
                    try_num -= 1;
                    PreferenceUtils.putInt(this, "try_count", try_num);
                    refresh();
                } else {
                    Toast.makeText(this, "请输入关键词后重试", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Turns a successful reply into the result screen: "sql_title" is the raw input, "title" is
     * the prefix plus the input, "desc" is the result text, and "jsonMessage" is the whole data
     * object serialised with fastjson. maxTokens is added only while the size row is visible,
     * which holds for every known category.
     */
    @Override
    public void returnOfficeList(BaseDataArticleBean data) {
        // The progress dialog closes on every reply. A null result then returns early.
        stopProgressDialog();
        // data.getData() must be non-null here; only a null result inside it ends quietly.
        if (data.getData().getResult() == null)
            return;
        Intent intent = new Intent(this, ChatResultArticleActivity.class);
        intent.putExtra("type", cateName);
        intent.putExtra("sql_title", etKeyWord.getText().toString());
        intent.putExtra("title", tipsType + etKeyWord.getText().toString());
        intent.putExtra("desc", data.getData().getResult());
        intent.putExtra("jsonMessage", JSONObject.toJSONString(data.getData()));
        if (llSize.getVisibility() == View.VISIBLE)
            intent.putExtra("maxTokens", tvSize.getText().toString());
        startActivity(intent);
    }

    @Override
    public void returnOfficeCenterList(BaseDataArticleBean data) {
        // Handles the presenter's other reply the same way as returnOfficeList: the dialog closes
        // first, and a non-null result opens the result screen with identical extras.
        stopProgressDialog();
        if (data.getData().getResult() == null)
            return;
        Intent intent = new Intent(this, ChatResultArticleActivity.class);
        intent.putExtra("type", cateName);
        intent.putExtra("sql_title", etKeyWord.getText().toString());
        intent.putExtra("title", tipsType + etKeyWord.getText().toString());
        intent.putExtra("desc", data.getData().getResult());
        intent.putExtra("jsonMessage", JSONObject.toJSONString(data.getData()));
        if (llSize.getVisibility() == View.VISIBLE)
            intent.putExtra("maxTokens", tvSize.getText().toString());
        startActivity(intent);
    }

    private void refresh() {
        // With MyApplication.isGpt set, no request is sent. The dialog started in startSearchGpt
        // closes, and the result screen opens with the same extras as the reply callbacks, but
        // without "desc" or "jsonMessage".
        if (MyApplication.isGpt) {
            stopProgressDialog();
            Intent intent = new Intent(this, ChatResultArticleActivity.class);
            intent.putExtra("type", cateName);
            intent.putExtra("sql_title", etKeyWord.getText().toString());
            intent.putExtra("title", tipsType + etKeyWord.getText().toString());
            if (llSize.getVisibility() == View.VISIBLE) intent.putExtra("maxTokens", tvSize.getText().toString());
            startActivity(intent);
            return;
        }
        // Request body: app code, SSO token, the category as gptType, maxTokens when the size row
        // shows, and the prefixed prompt as keyword. For A9 with input "x", the keyword is
        // "请帮我回答这个问题，提问是：x".
        HashMap map = new HashMap();
        map.put("appCode", "wenzhang");
        map.put("app_sso_token", MyApplication.access_token);
        map.put("gptType", cateName);
        if (llSize.getVisibility() == View.VISIBLE) map.put("maxTokens", tvSize.getText().toString());
        map.put("keyword", tipsType + etKeyWord.getText().toString());
        // The progress dialog stays up until returnOfficeList, returnOfficeCenterList or
        // showErrorTip closes it.
        mPresenter.getOfficeList(map);
    }

    @Override
    public void showErrorTip(String msg) {
        // Closes the progress dialog and shows the message. try_count was already decremented
        // before the request, so a failed request still uses up one try.
        stopProgressDialog();
        ToastUitl.showShort(msg);
    }

}

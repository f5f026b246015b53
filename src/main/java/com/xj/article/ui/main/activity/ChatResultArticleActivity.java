/*
 * Shows an AI-written article for a title passed in the intent. When MyApplication.isGpt is set,
 * the text is streamed from the "app/gpt/stream" server-sent-event query. Otherwise it comes from
 * the presenter's getOfficeList request. initView reads the extras and, in stream mode, starts the
 * first run. The generate click continues the article by sending "继续" with the history in
 * jsonMessage. The regenerate dialog restarts from the original title plus extra text typed by the
 * user. The stream callbacks, presenter replies and click handlers all share isGptIdle, which
 * holds back navigation and new requests while a run is active. A regenerate, and every onDestroy,
 * stores the shown text as a BaseTextBean row through the DaoSession.
 */
package com.xj.article.ui.main.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.xj.article.R;
import com.xj.article.api.ApiCode;
import com.xj.article.bean.BaseDataArticleBean;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseTextBean;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.bean.DataArticleBean;
import com.xj.article.bean.DataBean;
import com.xj.article.database.greenDao.db.DaoSession;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.main.contract.OfficeContract;
import com.xj.article.ui.main.model.OfficeModel;
import com.xj.article.ui.main.presenter.OfficePresenter;
import com.xj.article.ui.mine.activity.AutoLoginActivity;
import com.xj.article.ui.mine.activity.LoginTwoActivity;
import com.xj.article.ui.mine.activity.ProhibitedData;
import com.xj.article.ui.mine.activity.RechargeVipActivity;
import com.xj.article.ui.mine.activity.SseCallback;
import com.xj.article.ui.mine.activity.SseHelper;
import com.xj.article.utils.PreferenceUtils;
import com.xj.article.utils.StatusBarUtil;
import com.xj.article.utils.XzyAdUtils;
import com.xj.article.utils.share.Share2;
import com.xj.article.widget.DialogUtil;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Acts as the OfficeContract view. Only returnOfficeList, returnOfficeCenterList, returnImageList
 * and showErrorTip do anything; the other presenter callbacks have empty bodies.
 */
public class ChatResultArticleActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    /**
     * Holds the whole article as it grows. Stream chunks and server replies are appended to its
     * current text, and the same text is read back when copying or saving history.
     */
    @BindView(R.id.tv_home_main_key_word)
    EmojiconTextView tvMainWord;//内容
    @BindView(R.id.tv_activity_chat_tile)
    TextView tvTitle;
    @BindView(R.id.tv_activity_result_more)
    TextView tvMore;

    /**
     * Prompt for a fresh run. It starts as the "title" extra and, on regenerate, becomes
     * orgSearchWord followed by the extra text the user typed.
     */
    String searchWord = "";

    /**
     * History sent as the continue argument of the stream query, or as messagesListStr to the
     * server. An empty string means there is no history.
     */
    String jsonMessage;
    /**
     * Kept unchanged, so each regenerate builds on the original title rather than on an earlier
     * edited prompt.
     */
    private String orgSearchWord = "";
    private String articleContent;
    private String articleKeyWord;
    /**
     * Set to "A1" in initView on both branches and never changed afterwards. It is sent as the
     * stream category and as gptType.
     */
    private String cateName = "";
    private String cateTitle;
    private String typeLength = "";
    private String sql_title = "";
    /**
     * Passed to the stream query as it is. Server requests include it only when it is non-empty.
     */
    private String maxTokens;
    @BindView(R.id.sv_activity_result)

    ScrollView svResult;
    /**
     * True when no generation is running. genArticle clears it, so back and regenerate are refused
     * until a stream ends or fails, or until a server reply or error arrives.
     */
    boolean isGptIdle = true;
    /**
     * False until the first startSearchGpt call, which sets it to true. Nothing resets it, so
     * every later refresh is a continue request.
     */
    private boolean isAllContinue = false;

    @BindView(R.id.tv_activity_chat_type)
    TextView tvType;
    private String mArticleResult;

    /**
     * Chat turns from finished stream runs, stored as user/assistant pairs. A fresh run clears it,
     * and on "[DONE]" the whole list is serialized into jsonMessage.
     */
    List<DataArticleBean> userContentList = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        cateName = "A1";
        // Any of these extras may be null. The code below turns null into "" for searchWord,
        // orgSearchWord, sql_title and maxTokens, so later replace and concatenation calls never
        // see null.
        cateTitle = getIntent().getStringExtra("type");
        searchWord = getIntent().getStringExtra("title");
        orgSearchWord = getIntent().getStringExtra("title");
        sql_title = getIntent().getStringExtra("sql_title");
        articleContent = getIntent().getStringExtra("desc");


        jsonMessage = getIntent().getStringExtra("jsonMessage");
        maxTokens = getIntent().getStringExtra("maxTokens");
        if (maxTokens == null || maxTokens.equals("")) {
            maxTokens = "";
        }
        // A passed-in message is wrapped as the JSON array "[msg]" before any reply arrives. A
        // reply then replaces it with a full JSON array (stream) or a new "[...]" (server result).
        if (jsonMessage != null && !jsonMessage.equals("")) {
            jsonMessage = "[" + jsonMessage + "]";
        } else {
            jsonMessage = "";
        }


        // Without a "type" extra, the title view keeps its layout text, and cateName is set to the
        // same "A1" again.
        if (cateTitle != null && !cateTitle.equals("")) {
            tvTitle.setText(cateTitle);
        } else {
            cateName = "A1";
        }
        if (sql_title == null || sql_title.equals("")) {
            sql_title = "";
        }
        if (searchWord == null || searchWord.equals("")) {
            searchWord = "";
        }
        if (orgSearchWord == null || orgSearchWord.equals("")) {
            orgSearchWord = "";
        }
        // Prefilled text is shown first. Stream chunks are appended after it, because onEvent adds
        // to whatever the view already holds.
        if (articleContent != null && !articleContent.equals("")) {//如果有联想词，展示联想词
            tvMainWord.setText(articleContent);
        }
        // Only stream mode starts generating when the page opens. In server mode, nothing is
        // requested until the user clicks generate or regenerate.
        if (MyApplication.isGpt) {
            genArticle(isAllContinue);//GPT
        }
        XzyAdUtils.INSTANCE.showOtherAd(ChatResultArticleActivity.this, "activity_result");
    }

    /**
     * Starts one streaming run. With isAllContinue true, it sends "继续" together with jsonMessage
     * as history. Otherwise it clears userContentList and sends searchWord with an empty history.
     * The callback below keeps the text of this run separately from the view, which may also hold
     * text from earlier runs.
     */
    private void genArticle(boolean isAllContinue) {
        isGptIdle = false;
        // Collects only the chunks of this run. On "[DONE]" it becomes the assistant turn stored
        // in userContentList.
        StringBuilder stringBuilder = new StringBuilder();
        SseCallback sseCallback = new SseCallback() {
            // Taken from the first chunk while it is still empty; later chunks do not change it.
            private String role = "";

            @Override
            public void onOpen() {
                runOnUiThread(() -> isGptIdle = false);
            }

            @Override
            public void onEvent(String data) {
                isGptIdle = false;
                try {
                    // All view and history work for each event happens on the UI thread, in the
                    // order the events were posted.
                    runOnUiThread(() -> {
                        stopProgressDialog();
                        // "[DONE]" ends a run: the marker is added, the two turns are recorded and
                        // jsonMessage is rebuilt.
                        if (TextUtils.equals("[DONE]", data)) {
                            isGptIdle = true;
                            // 流结束

                            String resultStr = stringBuilder.toString();
                            // The stored turn and the shown text each get the AI marker only if
                            // they don't already end with it. After a continue, the view holds
                            // "Intro（本文使用AI生成）More", which becomes "Intro（本文使用AI生成）More（本文使用AI生成）"
                            // when the run finishes.
                            if (!resultStr.endsWith("（本文使用AI生成）")) {
                                resultStr = resultStr + "（本文使用AI生成）";
                            }
                            if (tvMainWord != null) {
                                String resultBStr = tvMainWord.getText().toString();
                                if (!resultBStr.endsWith("（本文使用AI生成）")) {
                                    resultBStr = resultBStr + "（本文使用AI生成）";
                                    tvMainWord.setText(resultBStr);
                                    if (svResult != null) {
                                        svResult.post(() -> svResult.fullScroll(ScrollView.FOCUS_DOWN));
                                    }
                                }
                            }
                            // The first finished run records the prompt as the user turn. Later
                            // runs record "继续", which is what a continue query sends. After two
                            // runs the list holds four entries: prompt, reply 1, "继续", reply 2.
                            if (userContentList.size() == 0) {
                                DataArticleBean dataArticleBean = new DataArticleBean();
                                dataArticleBean.setContent(searchWord.replace("￼", ""));
                                dataArticleBean.setRole("user");
                                DataArticleBean dataArticleBeanC = new DataArticleBean();
                                dataArticleBeanC.setContent(resultStr);
                                dataArticleBeanC.setRole("assistant");
                                userContentList.add(dataArticleBean);
                                userContentList.add(dataArticleBeanC);
                            } else {
                                DataArticleBean dataArticleBean = new DataArticleBean();
                                dataArticleBean.setContent("继续");
                                dataArticleBean.setRole("user");
                                DataArticleBean dataArticleBeanC = new DataArticleBean();
                                dataArticleBeanC.setContent(resultStr);
                                dataArticleBeanC.setRole("assistant");
                                userContentList.add(dataArticleBean);
                                userContentList.add(dataArticleBeanC);
                            }
                            Gson gson = new GsonBuilder().create();
                            // The whole list replaces jsonMessage, so a stream continue sends the
                            // full conversation. Server mode keeps only the latest reply instead.
                            jsonMessage = gson.toJson(userContentList);

                            return;
                        }
                        // Returns before parsing, so this payload never reaches Gson, and
                        // isGptIdle is left as it is.
                        if (TextUtils.equals("[THE END]", data)) {
                            // 流结束
                            return;
                        }
                        // Every other payload is parsed as a DataBean JSON object. Its content is
                        // appended both to this run's buffer and to the shown text.
                        Gson gson = new Gson();
                        DataBean userEntity = gson.fromJson(data, DataBean.class);
                        stringBuilder.append(userEntity.getContent());

                        if (role.equals("")) {
                            role = userEntity.getRole();
                        }
                        if (tvMainWord != null && svResult != null) {
                            String contentStr = tvMainWord.getText().toString();
                            StringBuilder stringBuilderWord = new StringBuilder(contentStr).append(userEntity.getContent());
                            tvMainWord.setText(stringBuilderWord.toString());
                            // Posting the scroll lets it run after the new text has been laid out,
                            // so the view ends at the newest chunk.
                            svResult.post(() -> svResult.fullScroll(ScrollView.FOCUS_DOWN));
                        }
                    });
                } catch (Exception e) {
                }
            }

            @Override
            public void onClose() {
                isGptIdle = true;
                runOnUiThread(() -> isGptIdle = true);
            }

            @Override
            public void onFailure(String errorType, String message) {
                isGptIdle = true;
                runOnUiThread(() -> {
                    isGptIdle = true;
                    // On a login error, the "正在生成" hint in the text is swapped for a retry hint,
                    // the login page opens and this activity finishes. Text that doesn't contain
                    // the hint is left unchanged.
                    if (errorType.equals(ApiCode.APP_UN_LOGIN)) {
                        String errorTip = tvMainWord.getText().toString().replace("正在生成", "重新登录后请再次点击生成...");
                        tvMainWord.setText(errorTip);
                        startActivity(new Intent(ChatResultArticleActivity.this, LoginTwoActivity.class));
                        finish();

                    }
                    // On "500", the message replaces the whole article. If it contains "用户体验字数不足",
                    // the recharge page opens 2000 ms later through a main-looper Handler.
                    if (errorType.equals("500")) {
                        tvMainWord.setText(message);
                        ToastUitl.showLong(message);
                        Log.i("生成结果页", "onFailure: " + message);
                        if (message.contains("用户体验字数不足")) {
                            Log.i("生成结果页", "onFailure:  跳转到Vip页");
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startActivity(new Intent(activity, RechargeVipActivity.class));
                                }
                            }, 2000);
                        }
                    }
                });
                runOnUiThread(() -> {
                    isGptIdle = true;
                });
            }

            @Override
            public void onFailure(String errorType, String message, ProhibitedData prohibitedData) {
                isGptIdle = true;
                runOnUiThread(() -> {
                    if (errorType.equals("600")) {
                        tvMainWord.setText(message);
                        isGptIdle = true;
                        tvMore.setEnabled(false);
                        Dialog dialog = DialogUtil.showDialogReport(ChatResultArticleActivity.this);
                        dialog.show();
                        TextView tvDesc = dialog.findViewById(R.id.tv_dialog_market_delete_like_tip_desc);
                        TextView tvWords = dialog.findViewById(R.id.tv_dialog_market_delete_like_tip_words);
                        TextView tvConfirm = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
                        String labels = prohibitedData.getLabels();
                        String words = prohibitedData.getWords();
                        tvDesc.setText("涉及" + labels);
                        tvWords.setText(words);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (dialog != null) {
                                    dialog.cancel();
                                }
                                finish();
                            }
                        });
                    } else if (errorType.equals("500")) {
                        tvMainWord.setText(message);
                        ToastUitl.showLong(message);
                    }
                });

            }
        };
        // The history is sent with the ￼ character removed, just like the prompt and the category.
        if (isAllContinue) {
            Log.e("", jsonMessage.replace("￼", ""));
            SseHelper.getInstance().query("app/gpt/stream", "继续", cateName.replace("￼", ""), maxTokens, jsonMessage.replace("￼", ""), sseCallback);
        } else {
            // Clearing here makes the first "[DONE]" of this run take the empty-list branch, so
            // the new searchWord becomes the first user turn.
            stopProgressDialog();
            userContentList.clear();
            SseHelper.getInstance().query("app/gpt/stream", searchWord.replace("￼", ""), cateName.replace("￼", ""), maxTokens, "", sseCallback);
        }
    }

    private void genFinish(String answerStr) {

        mArticleResult = tvMainWord.getText().toString().trim();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_article_result;
    }

    @OnClick(R.id.iv_base_back)
    public void back() {
        // Same guard as onBackPressed: leaving is refused while a run is active.
        if (!isGptIdle) {
            ToastUitl.showLong("正在生成中...请等待");
            return;
        }
        finish();
    }

    @OnClick(R.id.tv_activity_result_report)
    public void clickReport() {
        startActivity(new Intent(this, ReportActivity.class));
    }

    /**
     * Generate/continue. With an empty access_token, the shown hint is swapped and the auto-login
     * page opens. Otherwise a continue starts, but only if no run is active.
     */
    @OnClick(R.id.tv_activity_result_name)
    public void clickSearch() {
        if (MyApplication.access_token.equals("")) {
            String errorTip = tvMainWord.getText().toString().replace("正在生成", "重新登录后请再次点击生成...");
            tvMainWord.setText(errorTip);
            startActivity(new Intent(this, AutoLoginActivity.class));
            return;
        }
        // 生成
        if (isGptIdle) {
            startSearchGpt();
        } else {
            ToastUitl.showLong("正在生成中...请等待");
        }
    }

    /**
     * Opens the regenerate dialog. On confirm the ad is shown first, and then the checks run in
     * this order: empty text, busy, VIP gate. Any failed check keeps the dialog open.
     */
    @OnClick(R.id.iv_base_right)
    public void clickRe() {
        Dialog dialog = DialogUtil.showImperfect(this);
        dialog.show();
        EditText etDesc = dialog.findViewById(R.id.et_dialog_desc);
        TextView tvCancel = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
        TextView tvConfirm = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XzyAdUtils.INSTANCE.showOtherAd(activity,"click","regenerate");
                if (etDesc.getText().toString().trim().equals("")) {
                    ToastUitl.showLong("请输入内容后重试");
                    return;
                }
                if (!isGptIdle) {
                    ToastUitl.showLong("正在生成中...请等待");
                    return;
                }

                // When the VIP gate is on and the user isn't VIP, the recharge page opens instead,
                // and nothing is saved or sent.
                if (MyApplication.getOpenVip() && !(MyApplication.getVip())) {
                    startActivity(new Intent(ChatResultArticleActivity.this, RechargeVipActivity.class));
                    return;
                }
                //重新生成+补齐
                if (MyApplication.isGpt) {
                    // The current text is saved as a history row before the view is cleared, with
                    // the login retry hint replaced by a space.
                    DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
                    BaseTextBean baseBean = new BaseTextBean();
                    baseBean.setTitle(sql_title);
                    baseBean.setTypeOne(tvTitle.getText().toString());
                    baseBean.setTypeTwo(tvMainWord.getText().toString().replace("重新登录后请再次点击生成...", " "));
                    baseBean.setTime(System.currentTimeMillis());
                    daoSession.insert(baseBean);

                    // No separator is added: title "Spring" plus typed "more detail" gives
                    // "Springmore detail".
                    searchWord = orgSearchWord + etDesc.getText().toString().trim();
                    tvMainWord.setText("");

                    genArticle(false);//GPT重新生成
                } else {
                    DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
                    BaseTextBean baseBean = new BaseTextBean();
                    baseBean.setTitle(sql_title);
                    baseBean.setTypeOne(tvTitle.getText().toString());
                    baseBean.setTypeTwo(tvMainWord.getText().toString().replace("重新登录后请再次点击生成...", " "));
                    baseBean.setTime(System.currentTimeMillis());
                    daoSession.insert(baseBean);

                    searchWord = orgSearchWord + etDesc.getText().toString().trim();
                    tvMainWord.setText("");

                    // Server regenerate. The keyword is the new prompt and no messagesListStr is
                    // sent. The view is already empty, so the reply shows as "\n" + result +
                    // marker.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("appCode", "wenzhang");
                    map.put("app_sso_token", MyApplication.access_token);
                    map.put("gptType", cateName);
                    map.put("keyword", searchWord);
                    if (maxTokens != null && !maxTokens.equals("")) {
                        map.put("maxTokens", maxTokens);
                    }
                    mPresenter.getOfficeList(map);
                }
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });
    }


    /**
     * Continue with a retry quota stored in preferences as "try_count" (default 2). Each started
     * continue lowers it by one, but only the VIP-gated branch checks it. A gated non-VIP user
     * gets continues at 2 and 1; at 0 the recharge offer appears instead.
     */
    private void startSearchGpt() {//循环次数处理
        int tryAgainCount = PreferenceUtils.getInt(ChatResultArticleActivity.this, "try_count", 2);
        if (MyApplication.getOpenVip() && !(MyApplication.getVip())) {
            if (tryAgainCount <= 0) {//无重试次数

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
                        startActivity(new Intent(ChatResultArticleActivity.this, RechargeVipActivity.class));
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
                // The progress dialog opened here is closed by refresh right after a stream
                // starts, or in server mode by returnOfficeList or showErrorTip.
                startProgressDialog();
                PreferenceUtils.putInt(ChatResultArticleActivity.this, "try_count", tryAgainCount - 1);
                isAllContinue = true;
                refresh();
            }
        } else {
            startProgressDialog();
            PreferenceUtils.putInt(ChatResultArticleActivity.this, "try_count", tryAgainCount - 1);
            isAllContinue = true;
            refresh();
        }
    }


    @OnClick(R.id.tv_activity_result_more)
    public void clickCopy() {
        // Copies the full shown text, including the AI marker and any hint text.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("lable", tvMainWord.getText().toString());
        cm.setPrimaryClip(mClipData);
        Toast.makeText(ChatResultArticleActivity.this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
        XzyAdUtils.INSTANCE.showOtherAd(ChatResultArticleActivity.this,"click","activity_result_copy");
    }
    

    @OnClick(R.id.iv_base_save)
    public void clickShare() {
        // Shares a fixed invitation text, not the article.
        new Share2.Builder(this)
                .setContentType("text/plain")
                .setTextContent("我发现这个文章生成器很有用，你也来试试吧：\nhttp://share.example/app")
                .build().shareBySystem();
    }


    @Override
    public void returnAutoLoginInfo(BaseDataListBean info) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean info) {

    }

    /**
     * Server reply path. The result is appended after a newline and the marker is added if
     * missing: "Intro" with result "More" becomes "Intro\nMore（本文使用AI生成）".
     */
    @Override
    public void returnOfficeList(BaseDataArticleBean info) {
        // A null result only closes the progress dialog. The text and the busy state stay as they
        // were.
        stopProgressDialog();
        if (info.getData().getResult() != null) {
            String tipWord = tvMainWord.getText().toString() + "\n" + info.getData().getResult();
            if (!tipWord.endsWith("（本文使用AI生成）")) {
                tipWord = tipWord + "（本文使用AI生成）";
            }
            tvMainWord.setText(tipWord);
            svResult.fullScroll(ScrollView.FOCUS_DOWN);
            // In server mode, only the latest reply data is kept as history, wrapped as "[...]",
            // for the next "继续" request.
            jsonMessage = "[" + com.alibaba.fastjson.JSONObject.toJSONString(info.getData()) + "]";
            isGptIdle = true;
        }
    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean info) {

    }

    @Override
    public void returnOfficeCenterList(BaseDataArticleBean info) {
        // Handles the reply the same way as returnOfficeList.
        stopProgressDialog();
        if (info.getData().getResult() != null) {
            String tipWord = tvMainWord.getText().toString() + "\n" + info.getData().getResult();
            if (!tipWord.endsWith("（本文使用AI生成）")) {
                tipWord = tipWord + "（本文使用AI生成）";
            }
            tvMainWord.setText(tipWord);
            svResult.fullScroll(ScrollView.FOCUS_DOWN);
            jsonMessage = "[" + com.alibaba.fastjson.JSONObject.toJSONString(info.getData()) + "]";
            isGptIdle = true;
        }
    }


    @Override
    public void returnPhotoTextList(BaseWordListBean info) {

    }


    @Override
    public void returnOpenaiTypeInfo(BaseWordListBean info) {

    }

    @Override
    public void returnOpenaiDetailsTypeInfo(BaseWordListBean info) {

    }

    @Override
    public void returnOpenaiHomeTypeInfo(BaseWordListBean info) {

    }

    @Override
    public void returnImageList(BaseWordListBean info) {
        // Shows one entry picked at random, rendered from HTML. FROM_HTML_MODE_LEGACY needs API
        // level N, so older devices use the one-argument fromHtml. An empty list shows "暂无内容".
        if (info.getData().size() > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvMainWord.setText(Html.fromHtml("" + info.getData().get(new Random().nextInt(info.getData().size())).getContent(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvMainWord.setText(Html.fromHtml("" + info.getData().get(new Random().nextInt(info.getData().size())).getContent()));
            }
        } else {
            tvMainWord.setText("暂无内容");
        }
        stopProgressDialog();
    }

    /**
     * Continue step. Stream mode sends the history through genArticle. Server mode sends keyword
     * "继续" with jsonMessage, which before any reply is the wrapped intent message or "".
     */
    private void refresh() {
        if (MyApplication.isGpt) {
            genArticle(isAllContinue);//GPT
            stopProgressDialog();
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", "wenzhang");
            map.put("app_sso_token", MyApplication.access_token);
            map.put("gptType", cateName);
            map.put("keyword", "继续");
            map.put("messagesListStr", jsonMessage);
            if (maxTokens != null && !maxTokens.equals("")) {
                map.put("maxTokens", maxTokens);
            }
            mPresenter.getOfficeList(map);
        }

    }

    @Override
    protected void onDestroy() {
        // Every destroy inserts a history row, even when the text is empty, in which case the row
        // holds only the marker. The login hint is blanked and the marker is added if missing,
        // before super.onDestroy runs.
        DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
        BaseTextBean baseBean = new BaseTextBean();
        baseBean.setTitle(sql_title);
        String tipWord = tvMainWord.getText().toString().replace("重新登录后请再次点击生成...", " ");
        if (!tipWord.endsWith("（本文使用AI生成）")) {
            tipWord = tipWord + "（本文使用AI生成）";
        }
        baseBean.setTypeOne(tvTitle.getText().toString());
        baseBean.setTypeTwo(tipWord);
        baseBean.setTime(System.currentTimeMillis());
        daoSession.insert(baseBean);
        super.onDestroy();
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
        // Closes the dialog and clears the busy flag, so the user can try again after a failed
        // server request.
        stopProgressDialog();
        ToastUitl.showShort(msg);
        isGptIdle = true;

    }

    @Override
    public void onBackPressed() {
        // The system back key is blocked with a toast while a run is active.
        if (!isGptIdle) {
            ToastUitl.showLong("正在生成中...请等待");
            return;
        }

        super.onBackPressed();
    }

}

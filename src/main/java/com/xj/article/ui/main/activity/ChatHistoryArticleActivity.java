/*
 * Fills three text views from the intent's "title", "type" and "desc" strings and wires three
 * actions: back closes the screen, copy puts the article text on the clipboard, and share hands
 * the same text to Share2 for sharing through the system.
 */
package com.xj.article.ui.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.xj.article.R;
import com.xj.article.utils.StatusBarUtil;
import com.xj.article.utils.share.Share2;
import com.xj.article.utils.share.ShareContentType;

/**
 * Shows one saved history article from the "type", "title" and "desc" (the article text) extras,
 * with copy and share. No presenter is used, so initPresenter is empty.
 */
public class ChatHistoryArticleActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_history_article;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // Read once and captured by the copy and share listeners, so both act on exactly the text
        // put into the content view.
        String content = getIntent().getStringExtra("desc");
        ((TextView) findViewById(R.id.tv_history_article_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_history_article_type)).setText(getIntent().getStringExtra("type"));
        ((TextView) findViewById(R.id.tv_history_article_content)).setText(content);
        findViewById(R.id.tv_history_article_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_history_article_copy).setOnClickListener(v -> {
            // ClipData.newPlainText replaces whatever primary clip the clipboard held, and the
            // toast shows only after that call returns.
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("lable", content));
            ToastUitl.showShort("已复制到剪贴板");
        });
        findViewById(R.id.tv_history_article_share).setOnClickListener(v -> new Share2.Builder(this)
                .setContentType(ShareContentType.TEXT)
                .setTextContent(content)
                .build()
                .shareBySystem());
    }
}

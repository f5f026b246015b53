package com.xj.article.ui.mine.activity;

import android.os.Bundle;

import com.xj.article.api.ApiConstants;
import com.xj.article.ui.main.activity.WebDetailsActivity;

/**
 * The user agreement page, shown by WebDetailsActivity from the extras set here.
 */
public class UserFileWebActivity extends WebDetailsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("title", "用户协议");
        getIntent().putExtra("url", ApiConstants.MINE_USER_PRODUCT);
        super.onCreate(savedInstanceState);
    }
}

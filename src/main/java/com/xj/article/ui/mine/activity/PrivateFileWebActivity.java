package com.xj.article.ui.mine.activity;

import android.os.Bundle;

import com.xj.article.api.ApiConstants;
import com.xj.article.ui.main.activity.WebDetailsActivity;

/**
 * The privacy policy page, shown by WebDetailsActivity from the extras set here.
 */
public class PrivateFileWebActivity extends WebDetailsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("title", "隐私政策");
        getIntent().putExtra("url", ApiConstants.MINE_PRIVATE);
        super.onCreate(savedInstanceState);
    }
}

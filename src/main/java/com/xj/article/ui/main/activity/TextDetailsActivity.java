/*
 * Shows a title passed in the launch intent and closes on the back icon.
 */
package com.xj.article.ui.main.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.xj.article.R;
import com.xj.article.utils.StatusBarUtil;

// 全文

public class TextDetailsActivity extends BaseActivity {

  @BindView(R.id.tv_activity_web_details_tile)
  TextView tvTitle;

  @Override
  public int getLayoutId() {
    return R.layout.activity_text_details;
  }

  @Override
  public void initPresenter() {

  }

  @Override
  public void initView() {
    StatusBarUtil.setStatusBarMode(this, true, R.color.white);
    String title = getIntent().getStringExtra("title");
    getIntent().getStringExtra("url");


    // With no "title" extra, a fixed default heading is shown instead.
    if (title != null) {
      tvTitle.setText(title);
    } else {
      tvTitle.setText("作文押题   ");
    }
  }

  @OnClick(R.id.iv_activity_login_back)
  public void clickBack() {
    finish();
  }
}

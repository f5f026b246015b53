/*
 * Shows a fixed study image from app resources in ivStudy, loaded through Glide in initView, with
 * a back button that closes the screen.
 */
package com.xj.article.ui.main.activity;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaydenxiao.common.base.BaseActivity;
import com.xj.article.R;
import com.xj.article.global.MyApplication;
import com.xj.article.utils.StatusBarUtil;

public class PhotoStudyActivity extends BaseActivity {

    @BindView(R.id.iv_photo_study)
    ImageView ivStudy;

    /**
     * Glide options shared by the load below: a transparent placeholder while loading and a
     * default icon on error. dontAnimate appears twice and has the same effect either way.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate();

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        // The request is bound to the application context, not to this activity's lifecycle.
        // thumbnail(0.5f) first shows a half-size version of the image.
        Glide.with(MyApplication.context)
                .load(R.drawable.icon_home_study)
                .thumbnail(0.5f)
                .apply(options)
                .into(ivStudy);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_study;
    }

    /**
     * Empty because this screen has no presenter and makes no requests.
     */
    @Override
    public void initPresenter() {

    }
}

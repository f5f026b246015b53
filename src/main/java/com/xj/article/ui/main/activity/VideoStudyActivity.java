/*
 * Shows a titled screen and, on start, requests an office list from `OfficePresenter`. The "type"
 * and "title" extras are read once in `initView`. The title fills the header, and the type becomes
 * the scenesAbbreviation parameter. `refresh` sends the request with fixed appCode and
 * materialType values. Responses arrive through the `OfficeContract.View` callbacks, whose bodies
 * here take no action.
 */
package com.xj.article.ui.main.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.jaydenxiao.common.base.BaseActivity;
import com.xj.article.R;
import com.xj.article.bean.BaseDataArticleBean;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.bean.OfficeDataBean;
import com.xj.article.ui.main.adapter.CollegeMoreAdapter;
import com.xj.article.ui.main.contract.OfficeContract;
import com.xj.article.ui.main.model.OfficeModel;
import com.xj.article.ui.main.presenter.OfficePresenter;
import com.xj.article.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 视频学习
 */

public class VideoStudyActivity extends BaseActivity<OfficePresenter, OfficeModel>
        implements OfficeContract.View {
    /**
     * Header text from the "title" extra. When absent, the layout's own text stays.
     */
    private String title;
    /**
     * Scene key sent with the request. It falls back to "word" when the extra is absent.
     */
    private String type;
    @BindView(R.id.tv_activity_video_study_title)
    TextView tvTitle;
    @BindView(R.id.rv_activity_video_study)
    RecyclerView rvVideo;
    private final List<OfficeDataBean> datas = new ArrayList<>();
    @BindView(R.id.iv_activity_video_study_tip)
    ImageView ivTip;
    @BindView(R.id.tv_activity_video_study_name)
    TextView tvName;
    @BindView(R.id.tv_activity_video_study_user)
    TextView tvUser;
    private CollegeMoreAdapter mAdapter;
    /**
     * Glide options: a colour placeholder while loading, a default icon on failure, center crop,
     * no transition animation, and memory caching left enabled.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()//制作gif不加载中间的几帧
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate()
            .centerCrop();

    @Override
    public void initPresenter() {
        // Wiring must happen before `refresh` calls the presenter in `initView`.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_study;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // Extras are read before `refresh`, because the request uses `type`.
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        // The fallback keeps the scenesAbbreviation parameter from ever being null.
        if (type == null) {
            type = "word";
        }
        if (title != null) {
            tvTitle.setText(title);
        }
        initAdapter();

        // Sends one request each time `initView` runs.
        refresh();
    }

    private void initAdapter() {
    }

    private void refresh() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", "wenzhang");
        // The material type is fixed, so only scenesAbbreviation varies between launches.
        map.put("materialType", "02");
        map.put("scenesAbbreviation", type);
        // The response is delivered to `returnOfficeList`.
        mPresenter.getOfficeList(map);
    }

    @OnClick({R.id.iv_back})
    public void clickBack() {
        finish();
    }

    /**
     * `OfficeContract.View` requires these callbacks, and this screen takes no action on any of
     * them.
     */
    @Override
    public void returnAutoLoginInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnOfficeList(BaseDataArticleBean baseArticleDataListBean) {

    }

    @Override
    public void returnOpenaiTypeInfo(BaseWordListBean baseDataListBean) {

    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean baseArticleDataListBean) {

    }

    @Override
    public void returnOfficeCenterList(BaseDataArticleBean baseDataListBean) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean baseDataListBean) {

    }

    @Override
    public void returnImageList(BaseWordListBean baseDataListBean) {

    }

    @Override
    public void returnOpenaiDetailsTypeInfo(BaseWordListBean baseDataListBean) {

    }

    @Override
    public void returnOpenaiHomeTypeInfo(BaseWordListBean baseDataListBean) {

    }

    /**
     * Errors leave the screen unchanged: no message appears and no view is hidden.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}

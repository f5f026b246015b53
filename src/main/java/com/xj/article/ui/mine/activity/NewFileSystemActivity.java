/*
 * Shows a download screen whose button copies a configured download address to the clipboard.
 * initView loads the banner image with Glide and asks the presenter for one config entry. The
 * presenter answers through returnConfigDataInfo, which stores the value in configValue. downFile
 * copies whatever configValue holds at the moment of the tap, so a tap before the reply copies the
 * initial value. The loading and error callbacks show nothing.
 */
package com.xj.article.ui.mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.xj.article.R;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.mine.contract.FileContract;
import com.xj.article.ui.mine.model.FileModel;
import com.xj.article.ui.mine.presenter.FilePresenter;
import com.xj.article.utils.StatusBarUtil;

import java.util.HashMap;

public class NewFileSystemActivity extends BaseActivity<FilePresenter, FileModel> implements FileContract.View{
    @BindView(R.id.iv_new_file_down_system)
    ImageView ivSystem;
    /**
     * The memory cache stays enabled and there is no fade-in. A transparent colour shows while
     * loading, and the image is scaled to fit inside the view while keeping its aspect ratio.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .fitCenter()
            ;
    /**
     * Null until returnConfigDataInfo receives a non-null value. downFile reads it as it is at tap
     * time.
     */
    private String configValue;

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model, so the config reply comes back through
        // returnConfigDataInfo.
        mPresenter.setVM(this, mModel);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
    @OnClick(R.id.tv_new_file_down_system)
    public void downFile(){
        ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        // "Label" is only the clip's user-visible description; the copied text is configValue.
        ClipData mClipData = ClipData.newPlainText("Label", configValue);

        // Set it as primary clipboard
        cm.setPrimaryClip(mClipData);
        // The message tells the user the download address was copied and should be opened on a
        // computer to install.
        ToastUitl.showLong("复制下载地址，在电脑端打开安装即可使用。");
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);


        // thumbnail(0.5f) first shows a half-size version. Loading with the application context
        // ties the request to the app rather than to this activity's lifecycle.
        Glide.with(MyApplication.context).load(R.drawable.icon_file_system)
                .thumbnail(0.5f)
                .apply(options)
                .into(ivSystem);

        // "configKey" selects which config entry the presenter returns through
        // returnConfigDataInfo.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", "wenzhang");
        map.put("configKey", "sys.exam.url");
        mPresenter.getConfigDataInfo(map);



    }

    @Override
    public void returnConfigDataInfo(BaseDataListBean data) {
        // Only a non-null value overwrites the stored one, so a null reply keeps the earlier
        // value. The code assumes data.getData() itself is non-null.
        if(data.getData().getConfigValue()!= null){
            configValue = data.getData().getConfigValue();
        }

    }

    @Override
    public void returnUpFile(BaseDataListBean data) {

    }

    /**
     * Errors are ignored, so a failed request leaves configValue unchanged.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_file_system;
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}

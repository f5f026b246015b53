/*
 * Binds OfficeDataBean rows to the item_word layout, showing the guide name and description and
 * loading an image with Glide. A single RequestOptions object in a field serves every row. Its
 * error image is set from the item's getPlanId() just before each load. When the item has no guide
 * icon, getPlanId() is also the image that gets loaded. Two helpers read one frame from a video
 * through MediaMetadataRetriever and return null on failure.
 */
package com.xj.article.ui.main.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xj.article.R;
import com.xj.article.bean.OfficeDataBean;
import com.xj.article.global.MyApplication;

import java.util.HashMap;
import java.util.List;

public class CollegeAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {

    private Activity activity;

    /**
     * Shared by all rows: shows the alpha_color resource while loading and a default icon on
     * failure, keeps the memory cache on, skips the fade-in and center-crops into the view.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate()
            .centerCrop();

    public CollegeAdapter(int layoutResId, @Nullable List<OfficeDataBean> data, Activity activity) {
        super(R.layout.item_word, data);
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OfficeDataBean newsSummary) {
        setItemValues(helper, newsSummary, getPosition(helper));
    }

    private void setItemValues(BaseViewHolder holder, final OfficeDataBean dataBean, final int position) {
        ImageView ivCover = holder.getView(R.id.iv_item_word_video);
        TextView tvTitle = holder.getView(R.id.tv_item_video_college_title);
        TextView tvVolume = holder.getView(R.id.tv_item_video_college_desc);
        tvVolume.setText(dataBean.getGuideDesc());
        tvTitle.setText(dataBean.getGuideName());
        // Changes the error image on the shared options before the load below applies them.
        options.error(dataBean.getPlanId());

        // With no guide icon the getPlanId() value becomes the image source, the same value just
        // set as the error image.
        if (dataBean.getGuideIcon() == null){
            // thumbnail(0.5f) has Glide show a half-size load of the same source first, until the
            // full image is ready.
            Glide.with(MyApplication.context).load(dataBean.getPlanId()).thumbnail(0.5f).apply(options).into(ivCover);
        }else {
            Glide.with(MyApplication.context).load(dataBean.getGuideIcon()).thumbnail(0.5f).apply(options).into(ivCover);
        }
    }

    protected int getPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition() ;
    }

    /**
     * 获取网络视频帧图像
     */
    public Bitmap getNetVideoBitmap(String netUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(netUrl, new HashMap());
            // With no arguments getFrameAtTime() lets the retriever pick a representative frame
            // rather than one at a given time.
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {
        } finally {
            try {
                // release() runs in finally so the retriever's native resources are freed on
                // success and on failure alike.
                retriever.release();
            } catch (Exception ex) {
            }
        }
        return bitmap;
    }

    /**
     * 获取视频帧图像
     *
     * @param filePath   文件路径
     * @return Bitmap
     */
    private Bitmap createVideoThumbnail(String filePath, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The overload taking a header map exists from API level 14; older devices use the
            // path-only call.
            if (Build.VERSION.SDK_INT >= 14) {
                retriever.setDataSource(filePath, new HashMap());
            } else {
                retriever.setDataSource(filePath);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                // Ignore failures while cleaning up.
            }
        }
        return bitmap;
    }

}

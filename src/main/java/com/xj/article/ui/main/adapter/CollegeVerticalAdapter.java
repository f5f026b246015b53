/*
 * Binds OfficeDataBean rows to the item_word_vertical layout, showing only the material name and a
 * cover image loaded with Glide through one RequestOptions field shared by all rows. It also holds
 * two methods that use MediaMetadataRetriever to extract a single frame from a video at a URL or
 * path, returning null when the source cannot be read.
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

public class CollegeVerticalAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {

    private Activity activity;

    /**
     * Same options for every row: alpha_color resource as placeholder, a default icon on error,
     * memory caching kept, no fade-in, center-crop.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate()
            .centerCrop();

    public CollegeVerticalAdapter(int layoutResId, @Nullable List<OfficeDataBean> data, Activity activity) {
        super(R.layout.item_word_vertical, data);
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OfficeDataBean newsSummary) {
        // The position is the holder's adapter position, which is -1 while updates are pending.
        setItemValues(helper, newsSummary, getPosition(helper));
    }

    private void setItemValues(BaseViewHolder holder, final OfficeDataBean dataBean, final int position) {
        ImageView ivCover = holder.getView(R.id.iv_item_word_video);
        TextView tvTitle = holder.getView(R.id.tv_item_video_college_title);
        // The Glide call that follows loads getMaterialCover() and shows a half-size thumbnail of
        // it before the full image arrives.
        tvTitle.setText(dataBean.getMaterialName());
//        1.方案图片处理
        Glide.with(MyApplication.context).load(dataBean.getMaterialCover()).thumbnail(0.5f).apply(options).into(ivCover);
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
            // getFrameAtTime() without a time lets the retriever choose a representative frame.
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {
        } finally {
            try {
                // Release happens in finally, on both the success and the failure path.
                retriever.release();
            } catch (Exception ex) {
            }
        }
        return bitmap;
    }

    /**
     * 获取视频帧图像
     *
     * @param filePath 文件路径
     * @return Bitmap
     */
    private Bitmap createVideoThumbnail(String filePath, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The header-map overload needs API level 14 or newer, so older versions use the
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

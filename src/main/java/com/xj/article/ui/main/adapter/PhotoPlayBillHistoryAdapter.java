/*
 * Binds BaseTextBean history entries to item_play_bill_history rows. Each row shows the entry's
 * title and loads its path as an image through Glide, with a half-size thumbnail first. Two
 * helpers pull a frame from a video with MediaMetadataRetriever and return null when anything
 * fails. convert does not use either helper.
 */
package com.xj.article.ui.main.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xj.article.R;
import com.xj.article.bean.BaseTextBean;
import com.xj.article.global.MyApplication;

import java.util.HashMap;
import java.util.List;

/**
 * 分镜头历史记录
 */

public class PhotoPlayBillHistoryAdapter extends BaseQuickAdapter<BaseTextBean, BaseViewHolder> {
    /**
     * Applied to every row's load. It keeps memory caching, shows a transparent color while
     * loading and icon_default_more if loading fails, uses no animation, and center-crops to fill
     * the view.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate()
            .centerCrop(); //变换大小
    private Activity activity;

    public PhotoPlayBillHistoryAdapter(int layoutResId, @Nullable List<BaseTextBean> data, Activity activity) {
        super(R.layout.item_play_bill_history, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseTextBean item) {
        // getAdapterPosition yields NO_POSITION (-1) when the holder's position is not yet known
        // after an adapter change.
        setItemValues(helper, item, getPosition(helper));
    }

    private void setItemValues(BaseViewHolder holder, final BaseTextBean data, int position) {
        ImageView iv_item_word_video = holder.getView(R.id.iv_item_word_video);
        TextView tv_item_video_college_title = holder.getView(R.id.tv_item_video_college_title);
        // getPath is the model handed to Glide below. If Glide cannot load it, the row keeps the
        // error drawable under this title.
        tv_item_video_college_title.setText(data.getTitle());

        //加载图片
        Glide.with(MyApplication.context)
                .load(data.getPath())
                .thumbnail(0.5f)
                .apply(options)
                .into(iv_item_word_video);
    }

    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * 获取网络视频第一帧图片
     */
    public Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        // Blocks the calling thread, because setDataSource fetches the source itself. A network
        // URL is read before the method can return.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // 根据url获取缩略图
            retriever.setDataSource(videoUrl, new HashMap());
            bitmap = retriever.getFrameAtTime(); // 获得视频第一帧的Bitmap对象
        } catch (Exception e) {

        } finally {
            // release is in finally so the retriever is freed whether or not a frame was read.
            // Failures while releasing are ignored, so callers only ever get a Bitmap or null.
            try {
                retriever.release();
            } catch (Exception e) {

            }
        }
        return bitmap;
    }

    /**
     * 获取视频的缩略图
     *
     * @param videoPath 视频的路径
     * @param width     未使用
     * @param height    未使用
     * @return 视频的一帧图片，失败时为 null
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private Bitmap createVideoThumbnail(String videoPath, int width, int height) {
        Bitmap bitmap = null;
        // 获取视频的缩略图
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // Catches RuntimeException only, while getNetVideoBitmap catches any Exception. The bitmap
        // stays null when reading fails.
        try {
            // setDataSource with a header map is available from API 14, so lower versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                retriever.setDataSource(videoPath, new HashMap());

            } else {
                retriever.setDataSource(videoPath);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException ex) {
            // Assume this is a corrupt video file.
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

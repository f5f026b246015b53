/*
 * Binds each OfficeDataBean to a row of item_web_char_list that shows only the material name, with
 * no click handling attached here. A public helper pulls a single frame out of a video URL with
 * MediaMetadataRetriever.
 */
package com.xj.article.ui.main.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xj.article.R;
import com.xj.article.bean.OfficeDataBean;

import java.util.HashMap;
import java.util.List;

public class WebCharListAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate().placeholder(R.color.alpha_color).
            error(R.drawable.icon_default_more).dontAnimate().centerCrop();
    private final Activity activity;

    public WebCharListAdapter(int layoutResId, List<OfficeDataBean> list, Activity activity) {
        super(R.layout.item_web_char_list, list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        int position = getPosition(helper);
        setItemValues(helper, item, position);
    }

    /**
     * The text is rewritten on every bind, so a recycled view never keeps an earlier material's
     * name. A null name leaves the TextView empty.
     */
    private void setItemValues(final BaseViewHolder helper, final OfficeDataBean dataBean, final int position) {
        TextView tv_item_video_college_title = helper.getView(R.id.tv_item_video_college_title);
        tv_item_video_college_title.setText(dataBean.getMaterialName());
    }

    /**
     * Returns the holder's current adapter position, computed by RecyclerView when the row is
     * bound.
     */
    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * Opens videoUrl with an empty header map and returns the frame chosen by getFrameAtTime(), or
     * null when any exception is thrown, so callers must handle null. release() runs in finally on
     * both paths, and its own exceptions are dropped so a cleanup failure cannot mask the frame.
     * The source is fetched synchronously, so calling this on the UI thread stalls it.
     */
    public Bitmap getNetVideoBitmap(String videoUrl) {

        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据url获取缩略图
            retriever.setDataSource(videoUrl, new HashMap());
            //获得第一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {

        } finally {
            try {
                retriever.release();
            } catch (Exception e) {

            }
        }
        return bitmap;
    }

    private Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (Build.VERSION.SDK_INT >= 14) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            // Assume this is a corrupt video file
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

/*
 * Binds each OfficeDataBean to one row of the nested list that VipWordAdapter builds, showing only
 * the material name. Clicks are handled by the listener the outer adapter attaches. A public
 * helper grabs a single frame from a video URL.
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

public class VipWordItemAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate().placeholder(R.color.alpha_color).
            error(R.drawable.icon_default_more).dontAnimate().centerCrop();
    private final Activity activity;

    public VipWordItemAdapter(int layoutResId, List<OfficeDataBean> list, Activity activity) {
        super(R.layout.item_vip_word_item, list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        int position = getPosition(helper);
        setItemValues(helper, item, position);
    }

    /**
     * The text is set on every bind, so a recycled row always shows the current item's name rather
     * than an earlier one.
     */
    private void setItemValues(final BaseViewHolder helper, final OfficeDataBean dataBean, final int position) {
        TextView tv_item_video_college_title = helper.getView(R.id.tv_item_video_college_title);
        tv_item_video_college_title.setText(dataBean.getMaterialName());
    }

    /**
     * Returns the holder's current adapter position as RecyclerView reports it at bind time.
     */
    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * Returns a frame from the video at videoUrl, fetched with empty headers. It returns null when
     * the source cannot be set or no frame can be read, because every exception is swallowed. The
     * retriever is released in finally even on failure, and release errors are ignored so the
     * result stands. The calling thread blocks while the source is read, so callers off the UI
     * thread avoid stalls.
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

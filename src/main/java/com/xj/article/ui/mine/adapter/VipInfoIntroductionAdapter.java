/*
 * Binds each OfficeDataBean's content into a text row of item_vip_introduction. It also holds two
 * helpers that pull a single frame out of a video URL through MediaMetadataRetriever. Binding runs
 * from convert through getPosition to setItemValues. The frame helpers do not depend on binding
 * and return null when no frame can be read.
 */
package com.xj.article.ui.mine.adapter;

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

public class VipInfoIntroductionAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    /**
     * Glide request options with memory caching left on, no fade animation, a colour placeholder
     * while loading and a fallback drawable on error.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate() //去除默认的淡入淡出动画
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate();
    private Activity activity;


    public VipInfoIntroductionAdapter(int layoutResId, List<OfficeDataBean> data, Activity activity) {
        super(R.layout.item_vip_introduction, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a layout update is
        // pending; setItemValues receives the value but does not read it.
        int position = getPosition(helper);
        setItemValues(helper, item, position);
    }

    private void setItemValues(BaseViewHolder helper, final OfficeDataBean item, final int position) {
        TextView tvInfo = helper.getView(R.id.tv_item_vip_introduction_info);
        // Concatenating with an empty string turns the content into text even when it is null, in
        // which case the row shows the word null.
        tvInfo.setText("" + item.getContent());
    }

    /**
     * 获取position
     */
    protected int getPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    //获取网络视频的一帧
    public Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The empty header map selects the overload that accepts a network URL; getFrameAtTime
            // with no argument lets the retriever pick which frame to return.
            retriever.setDataSource(videoUrl, new HashMap());
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {
        } finally {
            // release runs in finally so the retriever is freed on both success and failure; its
            // own errors are swallowed, so the method still returns the bitmap, or null if
            // extraction failed.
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
            // Below API 14 only the one-argument setDataSource is available; only RuntimeException
            // is caught here, so a failed read leaves bitmap null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                retriever.setDataSource(url, new HashMap());
            } else {
                retriever.setDataSource(url);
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

/*
 * Renders an outer list whose rows are each a list of OfficeDataBean. Every row gets a fixed title
 * chosen by its position and a nested vertical RecyclerView of that row's materials. Tapping a
 * nested item routes by login and membership state read from MyApplication. It goes to
 * WebDetailsActivity with the item's preview, name and content, to LoginActivity, or to
 * RechargeVipActivity.
 */
package com.xj.article.ui.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xj.article.R;
import com.xj.article.bean.OfficeDataBean;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.main.activity.WebDetailsActivity;
import com.xj.article.ui.mine.activity.LoginActivity;
import com.xj.article.ui.mine.activity.RechargeVipActivity;

import java.util.HashMap;
import java.util.List;

public class VipWordAdapter extends BaseQuickAdapter<List<OfficeDataBean>, BaseViewHolder> {
    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate().placeholder(R.color.alpha_color).
            error(R.drawable.icon_default_more).dontAnimate().centerCrop();
    private final Activity activity;

    public VipWordAdapter(int layoutResId, List<List<OfficeDataBean>> list, Activity activity) {
        super(R.layout.item_vip_word, list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<OfficeDataBean> item) {
        int position = getPosition(helper);
        setItemValues(helper, item, position);
    }

    /**
     * A new LinearLayoutManager and VipWordItemAdapter are built on every bind, so a recycled row
     * never shows the previous row's materials. The price is one set of allocations per bind.
     */
    private void setItemValues(final BaseViewHolder helper, final List<OfficeDataBean> dataBean, final int position) {
        TextView tv_item_video_college_title = helper.getView(R.id.tv_item_video_college_title);
        RecyclerView rv_item_vip_word = helper.getView(R.id.rv_item_vip_word);
        LinearLayoutManager firstLayoutManager = new LinearLayoutManager(activity);
        firstLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_item_vip_word.setLayoutManager(firstLayoutManager);
        VipWordItemAdapter vipWordItemAdapter = new VipWordItemAdapter(R.layout.item_word_vertical, dataBean, activity);
        rv_item_vip_word.setAdapter(vipWordItemAdapter);
        // Inside this listener, position is the tapped index in the nested list and shadows the
        // outer row position. So dataBean.get(position) picks the tapped material, not the row.
        vipWordItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Branches are tested in order. Logged in with VIP opens the detail page, and an
                // empty token sends the user to login. Logged in without VIP still opens the
                // detail page when getOpenVip() is false. Otherwise, if getVip() is false, the
                // recharge screen opens. Example: token "abc", getVip() false and getOpenVip()
                // true lead to RechargeVipActivity.
                if (!MyApplication.access_token.equals("") && MyApplication.getVip()) {
                    Intent intent = new Intent(activity, WebDetailsActivity.class);
                    intent.putExtra("url", dataBean.get(position).getMaterialPreview());
                    intent.putExtra("title", dataBean.get(position).getMaterialName());
                    intent.putExtra("down_path", dataBean.get(position).getMaterialContent());
                    activity.startActivity(intent);
                } else if (MyApplication.access_token.equals("")) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                } else if (!MyApplication.getOpenVip()) {
                    Intent intent = new Intent(activity, WebDetailsActivity.class);
                    intent.putExtra("url", dataBean.get(position).getMaterialPreview());
                    intent.putExtra("title", dataBean.get(position).getMaterialName());
                    intent.putExtra("down_path", dataBean.get(position).getMaterialContent());
                    activity.startActivity(intent);

                } else if (!MyApplication.getVip()) {
                    Intent intent = new Intent(activity, RechargeVipActivity.class);
                    activity.startActivity(intent);
                }


            }
        });

        // Titles are fixed for adapter positions 0 to 6. For position 7 or more no text is set, so
        // a recycled view keeps whatever title it last showed.
        if (position == 0) {
            tv_item_video_college_title.setText("词汇与结构");
        } else if (position == 1) {
            tv_item_video_college_title.setText("交际用语");
        } else if (position == 2) {
            tv_item_video_college_title.setText("完形填空");
        } else if (position == 3) {
            tv_item_video_college_title.setText("写作");
        } else if (position == 4) {
            tv_item_video_college_title.setText("阅读理解");
        } else if (position == 5) {
            tv_item_video_college_title.setText("大学英语B400核心词汇");
        } else if (position == 6) {
            tv_item_video_college_title.setText("词汇与结构：基本语法总结");
        }
    }

    /**
     * Returns the holder's current adapter position, which setItemValues uses to pick the row
     * title.
     */
    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * Reads one frame from the video at videoUrl with empty request headers and returns it. It
     * returns null if setting the source or reading the frame throws. The retriever is released in
     * finally whatever happens, and a failure while releasing is swallowed so it cannot replace
     * the result. The source is read on the calling thread, so the call blocks until the frame
     * arrives.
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

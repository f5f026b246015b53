/*
 * A plain RecyclerView adapter over OfficeDataBean items, where every row uses one layout and one
 * NormalViewHolder. A row with a non-empty ad tag becomes an empty ad container tagged with that
 * string. Other rows show a name, a description and an icon loaded by Glide. Clicks go to a
 * BaseQuickAdapter.OnItemClickListener with the list index. The list is held by reference, so the
 * host must notify the adapter after changing it.
 */
package com.xj.article.ui.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xj.article.R;
import com.xj.article.bean.OfficeDataBean;
import com.xj.article.global.MyApplication;

import java.util.List;

public class HomeWithBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_BANNER = 0;
    private static final int TYPE_NORMAL = 1;

    /**
     * One instance is shared by all rows. bind sets its error image just before each load, and
     * that setting stays in place for later rows.
     */
    private RequestOptions options = new RequestOptions()
            .skipMemoryCache(false).dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate()
            .centerCrop();

    private Activity activity;
    private List<OfficeDataBean> dataList;
    private BaseQuickAdapter.OnItemClickListener onItemClickListener;

    public HomeWithBannerAdapter(Activity activity, List<OfficeDataBean> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Returns null for an index past the end, while a negative index still throws from the list.
     */
    public OfficeDataBean getItem(int position) {
        if (position >= dataList.size()) {
            return null;
        }
        return dataList.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
 
            // getItemViewType is not overridden, so every row gets the item_word layout and a
            // NormalViewHolder, which keeps the cast in onBindViewHolder valid.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_word, parent, false);
            return new NormalViewHolder(view);
        
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            NormalViewHolder normalHolder = (NormalViewHolder) holder;
            int dataPosition = getDataPosition(position);
            // This guard stops a position beyond a shrunk list from throwing; such a row keeps its
            // old content.
            if (dataPosition < dataList.size()) {
                OfficeDataBean dataBean = dataList.get(dataPosition);
                if (dataBean.getAdTag() != null && !dataBean.getAdTag().isEmpty()) {
                    normalHolder.loadAd(dataBean.getAdTag());
                } else {
                    normalHolder.bind(dataBean, dataPosition);
                }
            }
        
    }

    @Override
    public int getItemCount() {
        // 总数 = 数据项数量
        return dataList.size();
    }

    // 将position转换为dataList的索引
    private int getDataPosition(int position) {
        // The mapping is the identity because no header row comes before the data, so adapter
        // position 5 is list index 5.
        return position;
    }

    // 普通项 ViewHolder
    public class NormalViewHolder extends RecyclerView.ViewHolder {
        ImageView ivVideo;
        TextView tvTitle;
        TextView tvDesc;
        LinearLayout home_layout_1;
        FrameLayout layoutAd;
        
        public NormalViewHolder(View itemView) {
            super(itemView);
            ivVideo = itemView.findViewById(R.id.iv_item_word_video);
            tvTitle = itemView.findViewById(R.id.tv_item_video_college_title);
            tvDesc = itemView.findViewById(R.id.tv_item_video_college_desc);
            home_layout_1 = itemView.findViewById(R.id.home_layout_1);
            layoutAd = itemView.findViewById(R.id.layout_ad);
            // getAdapterPosition can return NO_POSITION (-1) during pending updates, and the range
            // check filters that out. The listener gets null as its adapter argument, so it must
            // work from the position alone.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        int dataPosition = getDataPosition(getAdapterPosition());
                        if (dataPosition >= 0 && dataPosition < dataList.size()) {
                            onItemClickListener.onItemClick(null, v, dataPosition);
                        }
                    }
                }
            });
        }

        public void bind(OfficeDataBean dataBean, int dataPosition) {
            // bind and loadAd each set the visibility of both containers, so a recycled holder
            // never keeps the other kind's layout.
            home_layout_1.setVisibility(View.VISIBLE);
            layoutAd.setVisibility(View.GONE);
            tvDesc.setText(dataBean.getGuideDesc());
            tvTitle.setText(dataBean.getGuideName());
            options.error(dataBean.getPlanId());
            if (dataBean.getGuideIcon() != null) {
                // The load goes through the application context, so it is not tied to the
                // activity's lifecycle. thumbnail(0.5f) shows a half-size version first.
                Glide.with(MyApplication.context).load(dataBean.getGuideIcon()).thumbnail(0.5f).apply(options).into(ivVideo);
            } else {
                // Without an icon, the plan id itself is loaded as the image source.
                Glide.with(MyApplication.context).load(dataBean.getPlanId()).thumbnail(0.5f).apply(options).into(ivVideo);
            }
        }
        
        public void loadAd(String adTag) {
            home_layout_1.setVisibility(View.GONE);
            layoutAd.setVisibility(View.VISIBLE);
            layoutAd.setTag(adTag);
        }
    }
}

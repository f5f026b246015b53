/*
 * Binds each history or collect entry in a RecyclerView list: its title, its timestamp as a
 * date-time string, a Glide-loaded image, and two indicator lines above and below the item. For
 * each row the base quick adapter calls convert, which resolves the row's adapter position and
 * passes it to setItemValues. That position is compared with the size of the same list given to
 * the base class, so the first row gets no top line and the last row gets no bottom line.
 */
package com.xj.article.ui.main.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xj.article.R;
import com.xj.article.bean.BaseTextCollectBean;
import com.xj.article.global.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HistoryCollectListAdapter extends BaseQuickAdapter<BaseTextCollectBean, BaseViewHolder> {
    private Activity activity;
    /**
     * Same list reference handed to the base adapter; its size decides which row counts as the
     * last one.
     */
    private final List<BaseTextCollectBean> dataList;

    /**
     * Shared by every row: a transparent colour while loading, a default icon if loading fails,
     * and center-crop scaling, with the memory cache left on.
     */
    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate().placeholder(R.color.alpha_color).error(R.drawable.icon_default_more).dontAnimate().centerCrop();


    public HistoryCollectListAdapter(int layoutResId, @Nullable List<BaseTextCollectBean> data, Activity activity) {
        super(R.layout.item_history_list, data);
        this.activity = activity;
        this.dataList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseTextCollectBean item) {
        int position = getPosition(helper);
        setItemValues(helper, item, position);
    }

    /*
     * 设置item的具体数值
     */
    private void setItemValues(BaseViewHolder holder, BaseTextCollectBean model, int position) {
        //文章标题
        holder.setText(R.id.tv_item_main_history_title, model.getTitle());
        //日期
        holder.setText(R.id.tv_item_main_history_date, getDateToString(model.getTime(), "yyyy-MM-dd HH:mm:ss"));
        //图片
        ImageView ivIcon = holder.getView(R.id.iv_item_history);
        // The application context binds the request to the app rather than to the activity;
        // thumbnail(0.5f) shows a half-resolution version before the full image arrives.
        Glide.with(MyApplication.context).load(model.getPath()).thumbnail(0.5f).apply(options).into(ivIcon);
        //顶部指示线
        View viewTop = holder.getView(R.id.view_item_history_top);
        //底部指示线
        View viewBottom = holder.getView(R.id.view_item_history_bottom);

        // With a list of 3, row 0 hides the top line, row 2 hides the bottom line and row 1 shows
        // both; a single row is both first and last, so both lines hide.
        if (position == 0 && position == (dataList.size() - 1)) {
            viewTop.setVisibility(View.INVISIBLE);
            viewBottom.setVisibility(View.INVISIBLE);
        } else if (position == 0) {
            viewTop.setVisibility(View.INVISIBLE);
            viewBottom.setVisibility(View.VISIBLE);
        } else if (position == (dataList.size() - 1)) {
            viewBottom.setVisibility(View.INVISIBLE);
            viewTop.setVisibility(View.VISIBLE);
        } else {
            viewBottom.setVisibility(View.VISIBLE);
            viewTop.setVisibility(View.VISIBLE);
        }
    }

    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * 将时间戳转换成特定格式时间
     */
    public String getDateToString(long timestamp, String formats) {
        // The timestamp is milliseconds since the epoch, shown in the device's default time zone
        // and locale; a new SimpleDateFormat per call means no formatter instance is shared
        // between calls.
        return new SimpleDateFormat(formats).format(new Date(timestamp));
    }


}

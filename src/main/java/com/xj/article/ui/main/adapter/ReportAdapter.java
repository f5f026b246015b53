/*
 * Shows report templates as tiles, each with the template name and colours that mark it as checked
 * or unchecked according to its status string.
 */
package com.xj.article.ui.main.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xj.article.R;
import com.xj.article.bean.OfficeDataGuides;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<OfficeDataGuides, BaseViewHolder> {

    private final Activity activity;

    public ReportAdapter(int layoutResId, @Nullable List<OfficeDataGuides> data, Activity activity) {
        super(R.layout.item_report, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeDataGuides item) {
        // The position is fetched, but the tile's look depends only on the item.
        int position = getPosition(helper);
        setItemValues(helper, item, position);
    }

    private void setItemValues(BaseViewHolder holder, final OfficeDataGuides dataBean, final int position) {
        TextView tvTitle = holder.getView(R.id.tv_item_report_title);
        // Only status "0" counts as unchecked, drawn in grey #999999 on the uncheck background.
        // Any other value, such as "1", gets darker #333333 text and the check background.
        // getStatus must not return null here.
        if (dataBean.getStatus().equals("0")) {
            tvTitle.setTextColor(Color.parseColor("#999999"));
            tvTitle.setBackgroundResource(R.drawable.bg_export_report_uncheck);
        } else {
            tvTitle.setTextColor(Color.parseColor("#333333"));
            tvTitle.setBackgroundResource(R.drawable.bg_export_report_check);
        }
        tvTitle.setText(dataBean.getTemplateName());
    }

    protected int getPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }
}

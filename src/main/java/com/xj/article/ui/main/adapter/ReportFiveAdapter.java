/*
 * Shows report templates as tiles in the item_report_five layout, with the template name and
 * colours showing a checked or unchecked state taken from the status string.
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

public class ReportFiveAdapter extends BaseQuickAdapter<OfficeDataGuides, BaseViewHolder> {

    private final Activity activity;

    public ReportFiveAdapter(int layoutResId, @Nullable List<OfficeDataGuides> data, Activity activity) {
        super(R.layout.item_report_five, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeDataGuides item) {
        // The position is looked up, but the tile's look comes from the item alone.
        int position = getPosition(helper);
        setItemValues(helper, item, position);
    }

    private void setItemValues(BaseViewHolder holder, final OfficeDataGuides dataBean, final int position) {
        TextView tvTitle = holder.getView(R.id.tv_item_report_title);
        // Status "0" alone means unchecked, with grey #999999 text on the uncheck background.
        // Every other value, such as "1", gets #333333 text and the check background. A null
        // status would throw here.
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

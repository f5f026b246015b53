/*
 * Shows report templates as tiles in the item_report_three layout, with the template name and
 * colours that reflect a checked or unchecked status string.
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

public class ReportThreeAdapter extends BaseQuickAdapter<OfficeDataGuides, BaseViewHolder> {

    private final Activity activity;

    public ReportThreeAdapter(int layoutResId, @Nullable List<OfficeDataGuides> data, Activity activity) {
        super(R.layout.item_report_three, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeDataGuides item) {
        // The position is read, but only the item decides how the tile looks.
        int position = getPosition(helper);
        setItemValues(helper, item, position);
    }

    private void setItemValues(BaseViewHolder holder, final OfficeDataGuides dataBean, final int position) {
        TextView tvTitle = holder.getView(R.id.tv_item_report_title);
        // Only "0" is treated as unchecked, giving grey #999999 text and the uncheck background.
        // Any other status, such as "1", gives #333333 text on the check background. getStatus
        // must be non-null for this comparison.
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

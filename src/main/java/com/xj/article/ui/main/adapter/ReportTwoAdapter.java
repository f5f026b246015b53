/*
 * Binds each OfficeDataGuides entry to one title TextView in a RecyclerView row. The text colour
 * and background follow the entry's status, and the text is the template name. convert reads the
 * holder's adapter position and hands the item and that position to setItemValues, which does all
 * the view work.
 */
package com.xj.article.ui.main.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xj.article.R;
import com.xj.article.bean.OfficeDataGuides;

import java.util.List;

public class ReportTwoAdapter extends BaseQuickAdapter<OfficeDataGuides, BaseViewHolder> {
    private final Activity activity;

    public ReportTwoAdapter(int layoutResId, List<OfficeDataGuides> list, Activity activity) {
        super(R.layout.item_report_two, list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeDataGuides item) {
        int position = getPosition(helper);
        setItemValues(helper, item, position);
    }

    private void setItemValues(final BaseViewHolder helper, final OfficeDataGuides dataBean, final int position) {
        TextView tv_item_report_title = helper.getView(R.id.tv_item_report_title);
        // The status is compared to the string "0", so the bean must carry a non-null status. Any
        // other value, for example "1" or "", takes the checked branch. Both branches set colour
        // and background, so a recycled row never keeps the previous item's style.
        if (dataBean.getStatus().equals("0")) {
            tv_item_report_title.setTextColor(Color.parseColor("#999999"));
            tv_item_report_title.setBackgroundResource(R.drawable.bg_export_report_uncheck);
        } else {
            tv_item_report_title.setTextColor(Color.parseColor("#333333"));
            tv_item_report_title.setBackgroundResource(R.drawable.bg_export_report_check);
        }
        tv_item_report_title.setText(dataBean.getTemplateName());
    }

    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }
}

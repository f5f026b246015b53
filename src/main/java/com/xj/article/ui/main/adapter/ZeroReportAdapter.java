/*
 * Renders each DataBean as one title TextView that shows the bean's title and is styled by its
 * status. convert passes the row position on to setItemValues.
 */
package com.xj.article.ui.main.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xj.article.R;
import com.xj.article.bean.DataBean;

import java.util.List;

public class ZeroReportAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {
    private Activity activity;

    public ZeroReportAdapter(int layoutResId, List<DataBean> list, Activity activity) {
        super(R.layout.item_report, list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        int position = getPosition(helper);
        setItemValues(helper, item, position);
    }

    private void setItemValues(final BaseViewHolder helper, final DataBean dataBean, final int position) {
        TextView tv_item_report_title = helper.getView(R.id.tv_item_report_title);
        // Only the exact string "0" counts as unchecked and gets muted text with the unchecked
        // background. Any other value, for example "1", gets the darker checked style, and a null
        // status throws here. Both branches style the view fully, so recycled rows never keep
        // stale styling.
        if (dataBean.getStatus().equals("0")) {
            tv_item_report_title.setTextColor(Color.parseColor("#999999"));
            tv_item_report_title.setBackgroundResource(R.drawable.bg_export_report_uncheck);
        } else {
            tv_item_report_title.setTextColor(Color.parseColor("#333333"));
            tv_item_report_title.setBackgroundResource(R.drawable.bg_export_report_check);
        }
        tv_item_report_title.setText(dataBean.getTitle());
    }

    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }
}

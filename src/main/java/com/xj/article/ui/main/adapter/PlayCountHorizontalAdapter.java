/*
 * Numbers each OfficeDataBean row with its one-based place in the list; none of the bean's own
 * fields are shown.
 */
package com.xj.article.ui.main.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xj.article.R;
import com.xj.article.bean.OfficeDataBean;

import java.util.List;

public class PlayCountHorizontalAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {

    private Activity activity;
    public PlayCountHorizontalAdapter(int layoutResId, @Nullable List<OfficeDataBean> data, Activity activity) {
        super(R.layout.item_play_count, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        int position = getPosition(helper);
        setItemValues(helper, item, position);
    }

    private void setItemValues(BaseViewHolder holder, final OfficeDataBean dataBean, final int position) {
        TextView tvTitle = holder.getView(R.id.tv_item_play_count);
        // The adapter position plus one, so the third row shows 3, and a row bound at NO_POSITION
        // (-1) would show 0. The empty-string prefix makes the value text, since setText(int)
        // would treat it as a resource id.
        tvTitle.setText(""+(position + 1));
    }

    protected int getPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }
}

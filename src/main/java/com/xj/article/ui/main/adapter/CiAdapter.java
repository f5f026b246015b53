/*
 * Fills each row of a DataBean list using the item_play_bill layout: the name goes in the title,
 * and the entries of getXxsy() are joined one per line into the description, or a fixed
 * placeholder text is shown when none has content.
 */
package com.xj.article.ui.main.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xj.article.R;
import com.xj.article.bean.DataBean;

import java.util.List;

public class CiAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {

    private Activity activity;

    public CiAdapter(int layoutResId, @Nullable List<DataBean> data, Activity activity) {
        super(R.layout.item_play_bill, data);
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataBean newsSummary) {
        // The position comes from getAdapterPosition(), which is RecyclerView.NO_POSITION (-1)
        // while the adapter has pending changes.
        setItemValues(helper, newsSummary, getPosition(helper));
    }

    private void setItemValues(BaseViewHolder holder, final DataBean dataBean, final int position) {
        TextView tvTitle = holder.getView(R.id.tv_item_ci_title);
        TextView tvDesc = holder.getView(R.id.tv_item_ci_desc);
        // The empty-string concatenation turns the name into a String, so a null name is shown as
        // the text null.
        tvTitle.setText(dataBean.getName() + "");
        String ci = "";
        if (dataBean.getXxsy() != null){
            // Each entry ends with a newline; for entries a and b the text becomes a, newline, b,
            // newline.
            for (int i = 0; i < dataBean.getXxsy().size(); i++) {
                ci = ci + dataBean.getXxsy().get(i) + "\n";
            }
        }
        // Trimming treats a null list, an empty list and entries that are only whitespace alike,
        // all showing the placeholder.
        if (ci.trim().equals("")){
            tvDesc.setText("暂无内容");

        }else {
            tvDesc.setText(ci);
        }
    }

    protected int getPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition() ;
    }
}

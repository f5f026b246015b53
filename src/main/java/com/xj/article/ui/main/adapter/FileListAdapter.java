/*
 * Binds each Document to one list row, showing its title and the icon drawable the document
 * reports for its type. The base adapter calls convert once per visible row, and convert writes
 * only those two views.
 */
package com.xj.article.ui.main.adapter;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xj.article.R;
import com.xj.article.bean.Document;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FileListAdapter extends BaseQuickAdapter<Document, BaseViewHolder> {

    private Activity activity;

    public FileListAdapter(int layoutResId, @Nullable List<Document> data, Activity activity) {
        super(R.layout.recycler_list_select_file, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Document item) {
        // The position comes from the holder at bind time and can be RecyclerView.NO_POSITION (-1)
        // during a pending layout update. The row content depends only on the item.
        int position = getPosition(helper);
        setItemValues(helper, item, position);
    }

    private void setItemValues(BaseViewHolder holder, final Document dataBean, final int position) {
        holder.setText(R.id.tv_file_name, dataBean.getTitle())
                .setImageResource(R.id.iv_file_icon, dataBean.getTypeDrawable());
    }

    protected int getPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    /**
     * Formats epoch milliseconds in the device's default time zone and locale, building a new
     * SimpleDateFormat on each call.
     */
    public String getDateToString(long milSecond, String pattern) {
        Date date = new Date(milSecond);//将milSecond转换成Date
        SimpleDateFormat format = new SimpleDateFormat(pattern);//这里的pattern可以是“yyyy/MM/dd HH:mm:ss”也可以是“yyyy年MM月dd日-HH时mm分ss秒”之类的。
        return format.format(date);//format the date to string;
    }
}

/*
 * Lists saved text records grouped by month. Each row shows the title, the full timestamp, the
 * month, two type strings and the character count of the second, plus a month header carrying a
 * count of that month's records. A row whose ad tag is non-empty becomes an ad placeholder
 * instead, with its tag stored on the ad container. The month logic and getItem read the list
 * reference kept from the constructor, so any changes must be made to that same list object.
 */
package com.xj.article.ui.main.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xj.article.R;
import com.xj.article.bean.BaseTextBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HistoryListAdapter extends BaseQuickAdapter<BaseTextBean, BaseViewHolder> {
    private final List<BaseTextBean> dataList;
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false).dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate()
            .centerCrop();
    private Activity activity;

    public HistoryListAdapter(int layoutResId, @Nullable List<BaseTextBean> data, Activity activity) {
        super(R.layout.item_history_list, data);
        this.activity = activity;
        this.dataList = data;
    }

    /**
     * Reads the list passed to the constructor directly; an index outside it, such as the empty
     * view's position 0, gives null.
     */
    @Override
    public BaseTextBean getItem(int position) {
        return position < dataList.size() ? dataList.get(position) : null;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseTextBean item) {
        int position = getPosition(helper);
        // An empty ad tag marks a normal record: setGone with true shows both month rows and
        // setGone with false hides the ad container. A non-empty tag reverses all three and leaves
        // the text views untouched.
        if (item.getAdTag().isEmpty()) {
            helper.setGone(R.id.ll_item_history_month, true);
            helper.setGone(R.id.ll_item_history_month2, true);
            helper.setGone(R.id.layout_ad, false);
            setItemValues(helper, item, position);
        } else {
            helper.setGone(R.id.ll_item_history_month, false);
            helper.setGone(R.id.ll_item_history_month2, false);
            helper.setGone(R.id.layout_ad, true);
            FrameLayout adLayout = helper.getView(R.id.layout_ad);
            adLayout.setTag(item.getAdTag());
        }
    }

    private void setItemValues(BaseViewHolder holder, final BaseTextBean dataBean, final int position) {
        holder.setText(R.id.tv_item_history_title, dataBean.getTitle());
        // Both formats use the device's default time zone, so a record close to a month boundary
        // is labelled and grouped by the local month.
        holder.setText(R.id.tv_item_history_time, getDateToString(dataBean.getTime(), "yyyy-MM-dd HH:mm:ss"));
        holder.setText(R.id.tv_item_history_month, getDateToString(dataBean.getTime(), "MM月"));
        holder.setText(R.id.tv_item_history_type, dataBean.getTypeOne());
        holder.setText(R.id.tv_item_history_desc, dataBean.getTypeTwo());
        // This counts UTF-16 chars of the second type string, so a 120-character text shows
        // 字数：120.
        holder.setText(R.id.tv_item_history_count, "字数：" + dataBean.getTypeTwo().length());
        Date date = new Date(dataBean.getTime());//将milSecond转换成Date
        // The key holds both year and month, so the same month in different years is counted
        // separately.
        SimpleDateFormat format = new SimpleDateFormat("yyyy" + "年" + "MM月");//format the date to string
        String rowMonth = format.format(date);

        LinearLayout llTitle = holder.getView(R.id.ll_item_history_month);
        TextView tvCount = holder.getView(R.id.tv_item_history_list_count);
        int count = 0;
        String monthThis;
        // The whole list is scanned on every bind, so binding n rows formats n×n dates. With three
        // records in one month and two in another, rows of the first show 共3条记录 and rows of the
        // second show 共2条记录.
        for (int i = 0; i < dataList.size(); i++) {
            // 遍历集合，统计与当前项同年同月的记录数
            BaseTextBean bean = dataList.get(i);
            Date dateThis = new Date(bean.getTime());//将milSecond转换成Date
            SimpleDateFormat formatThis = new SimpleDateFormat("yyyy" + "年" + "MM月");//format the date to string
            monthThis = formatThis.format(dateThis);
            if (monthThis.equals(rowMonth)) {
                count++;
            }
        }
        tvCount.setText("共" + count + "条记录");

        // The header appears once per run of consecutive rows in the same month of the same year.
        // At NO_POSITION (-1) neither branch runs.
        if (position == 0) {
            llTitle.setVisibility(View.VISIBLE);
        } else if (position > 0) {
            // If rows 3 and 4 share a year and month, row 4 hides its header and row 3 keeps its
            // own.
            if (getDateToString(dataList.get(position - 1).getTime(), "yyyy年MM月").equals(getDateToString(dataBean.getTime(), "yyyy年MM月"))) {
                llTitle.setVisibility(View.GONE);
            } else {
                llTitle.setVisibility(View.VISIBLE);
            }
        }
    }

    protected int getPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    /**
     * Formats epoch milliseconds with a new SimpleDateFormat per call, in the default time zone
     * and locale.
     */
    public String getDateToString(long milSecond, String pattern) {
        Date date = new Date(milSecond);//将milSecond转换成Date
        SimpleDateFormat format = new SimpleDateFormat(pattern);//这里的pattern可以是“yyyy/MM/dd HH:mm:ss”也可以是“yyyy年MM月dd日-HH时mm分ss秒”之类的。
        return format.format(date);//format the date to string;
    }
}

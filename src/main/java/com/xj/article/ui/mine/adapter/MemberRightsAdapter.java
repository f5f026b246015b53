/*
 * Lays out OfficeDataBean entries as fixed-width cells in a list that behaves as endless: the item
 * count is Integer.MAX_VALUE, and getItem and getItemViewType fold each position back into the
 * real data with a modulo. convert sets each cell's text and its width, with one width rule for
 * the dialog variant and another for the full-screen list.
 */
package com.xj.article.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xj.article.R;
import com.xj.article.bean.OfficeDataBean;

import java.util.List;

public class MemberRightsAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    /**
     * False unless the two-argument constructor sets it; read on every bind to choose which width
     * rule convert applies.
     */
    private boolean isDialog;

    public MemberRightsAdapter(List<OfficeDataBean> data) {
        super(R.layout.item_member_rights, data);
    }

    public MemberRightsAdapter(List<OfficeDataBean> data, boolean isDialog) {
        this(data);
        this.isDialog = isDialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        // Null or empty-content items show no text and return early, so a recycled view keeps the
        // width it had before.
        if (item == null || TextUtils.isEmpty(item.getContent())) {
            helper.setText(R.id.tv_vip_rights_content, "");
            return;
        }
        helper.setText(R.id.tv_vip_rights_content, item.getContent());
        int widthPixels = ScreenUtils.getScreenWidth();
        View view = helper.getView(R.id.root_view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (isDialog) {
            // Dialog cells split a 270dp span into four equal parts, so four cells fill it
            // exactly.
            layoutParams.width = (int) (SizeUtils.dp2px(270) / 4.0f);
        } else {
            // Outside the dialog a cell is the screen width divided by 4.5, e.g. a 1080px screen
            // gives 240px cells, so four and a half cells are visible at once.
            layoutParams.width = (int) (widthPixels / 4.5f);
        }
        view.setLayoutParams(layoutParams);
    }

    // Positions wrap around the data so the list can scroll endlessly
    @Override
    public OfficeDataBean getItem(int pos) {
        int index = pos % getData().size();
        return getData().get(index);
    }

    @Override
    public int getItemViewType(int position) {
        // Header views count toward the cycle; with no headers and 4 items, position 9 maps to 9 %
        // 4 = 1. The floor of 1 below keeps the modulo from dividing by zero when both counts are
        // 0.
        int dataCount = getHeaderLayoutCount() + getData().size();
        if (dataCount <= 0) {
            dataCount = 1;
        }
        return super.getItemViewType(position % dataCount);

    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }
}

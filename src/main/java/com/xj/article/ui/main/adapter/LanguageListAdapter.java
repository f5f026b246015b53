/*
 * Binds each language entry to a row: name and description text, an image loaded through Glide
 * with a half-size thumbnail first, and a confirm mark and background chosen by the entry's state.
 * convert passes the holder's adapter position to setItemValues. getDateToString is a separate
 * helper that formats a timestamp.
 */
package com.xj.article.ui.main.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xj.article.R;
import com.xj.article.bean.BaseLanguageInfo;
import com.xj.article.global.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 语种选择列表
 */

public class LanguageListAdapter extends BaseQuickAdapter<BaseLanguageInfo, BaseViewHolder> {
    /**
     * Shared by every row's image load. It keeps the memory cache on, shows a transparent color
     * while loading, turns off crossfade and scales the image to fit inside the view.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .fitCenter(); //变换大小
    private Activity activity;

    public LanguageListAdapter(int layoutResId, @Nullable List<BaseLanguageInfo> data, Activity activity) {
        // Rows are inflated from item_language_list.
        super(R.layout.item_language_list, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseLanguageInfo item) {
        // getAdapterPosition returns NO_POSITION (-1) while the adapter has updates that are not
        // yet laid out.
        setItemValues(helper, item, getPosition(helper));
    }

    private void setItemValues(BaseViewHolder holder, final BaseLanguageInfo data, int position) {
        holder.setText(R.id.tv_item_language_name, data.getName());
        holder.setText(R.id.tv_item_language_desc, data.getDesc());
        ImageView image = holder.getView(R.id.iv_item_language);
        ImageView iv_item_language_confirm = holder.getView(R.id.iv_item_language_confirm);
        LinearLayout rl_item_language_bg = holder.getView(R.id.rl_item_language_bg);
        // State 0 hides the confirm icon and uses the plain background. Any other value shows the
        // icon with the orange background. Both branches set both properties because row views are
        // recycled and would otherwise keep the previous item's look.
        if (data.getState() == 0) {
            iv_item_language_confirm.setVisibility(View.GONE);
            rl_item_language_bg.setBackgroundResource(R.drawable.bg_home_trans_text);
        } else {
            iv_item_language_confirm.setVisibility(View.VISIBLE);
            rl_item_language_bg.setBackgroundResource(R.drawable.bg_home_trans_text_orange);
        }
        //加载图片
        Glide.with(MyApplication.context)
                .load(data.getImagePath())
                .thumbnail(0.5f)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    // Both callbacks return false, so Glide carries on with its default handling:
                    // it shows the error or placeholder drawable on failure and sets the loaded
                    // drawable into the view on success.
                    @Override
                    public boolean onLoadFailed (@Nullable GlideException e, Object model, Target<Drawable> target,
                                                 boolean isFirstResource) {
                        return false;
                    }
                    @Override
                    public boolean onResourceReady (Drawable resource, Object model, Target<Drawable> target,
                                                    DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(image);
    }

    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * 将时间戳转换为时间
     */
    public String getDateToString(long milSecond, String pattern) {
        // A new SimpleDateFormat is built on each call, using the device's default locale and time
        // zone, so the same millisecond value can print differently on devices in other zones. An
        // invalid pattern throws IllegalArgumentException.
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }
}

/*
 * Shows generated text entries as cards with a title, a body, a divider for entries in state "0",
 * and four action buttons. Each button press goes to a callBack supplied by the host, which
 * receives the title and body read from the row's text views at click time. The share button first
 * opens a full-screen dialog that previews the text and offers share, save and cancel. Two helpers
 * grab a single frame from a video URL with MediaMetadataRetriever.
 */
package com.xj.article.ui.main.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xj.article.R;
import com.xj.article.bean.BaseImBean;
import com.xj.article.widget.DialogUtil;

import java.util.HashMap;
import java.util.List;

public class HomeImAdapter extends BaseQuickAdapter<BaseImBean, BaseViewHolder> {
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false).dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate()
            .centerCrop();
    private final Activity activity;
    /**
     * The click listeners read this field when a button is pressed, not when the row is bound. A
     * callback set later through setCallBack therefore also serves rows already on screen. It must
     * be non-null before any button is tapped.
     */
    private callBack mCallBack;

    public void setCallBack(callBack pCallBack) {
        mCallBack = pCallBack;
    }

    public HomeImAdapter(int layoutResId, @Nullable List<BaseImBean> data, Activity activity, callBack pCallBack) {
        super(R.layout.item_word_three, data);
        this.activity = activity;
        mCallBack = pCallBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseImBean item) {
        int position = getPosition(helper);
        setItemValues(helper, item, position);
    }

    private void setItemValues(BaseViewHolder holder, final BaseImBean dataBean, final int position) {
        LinearLayout llNewDivide = holder.getView(R.id.ll_item_im_new_divide);
        TextView tvTitle = holder.getView(R.id.tv_item_im_title);
        TextView tvDesc = holder.getView(R.id.tv_item_im_desc);
        ImageView ivReload = holder.getView(R.id.iv_item_im_reload);
        ImageView ivCopy = holder.getView(R.id.iv_item_im_copy);
        ImageView ivShare = holder.getView(R.id.iv_item_im_share);
        ImageView ivQuestion = holder.getView(R.id.iv_item_im_question);

        tvTitle.setText(dataBean.getTitle());
        tvDesc.setText(dataBean.getDesc());
        // For state "0" the divider shows on every row but the first. Any other state, null
        // included, hides it.
        if (null != dataBean.getState() && dataBean.getState().equals("0")) {
            if (position != 0) {
                llNewDivide.setVisibility(View.VISIBLE);
            } else {
                llNewDivide.setVisibility(View.GONE);
            }
        } else {
            llNewDivide.setVisibility(View.GONE);
        }

        // Listeners are reattached on every bind, and setOnClickListener replaces the previous
        // one, so a recycled row never reports its old item.
        ivQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.clickQuestion();
            }
        });
        ivReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound, so it can be out of
                // date if items move without a rebind.
                mCallBack.clickReload(position, tvTitle.getText().toString(), tvDesc.getText().toString());
            }
        });
        ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.clickCopy(tvDesc.getText().toString());
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window is sized to MATCH_PARENT before show, so the dialog opens full
                // screen.
                final Dialog dialog = DialogUtil.showShareApp(activity);
                Window window = dialog.getWindow();
                window.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.getAttributes().height = ViewGroup.LayoutParams.MATCH_PARENT;
                dialog.show();
                TextView tv_dialog_share_title = dialog.findViewById(R.id.tv_dialog_share_title);
                TextView tv_dialog_share_desc = dialog.findViewById(R.id.tv_dialog_share_desc);
                TextView tv_dialog_share_cancel = dialog.findViewById(R.id.tv_dialog_share_cancel);
                TextView tv_dialog_share_confirm = dialog.findViewById(R.id.tv_dialog_share_confirm);
                TextView tv_dialog_share_save = dialog.findViewById(R.id.tv_dialog_share_save);
                ScrollView sv_dialog_share = dialog.findViewById(R.id.sv_dialog_share);
                // The title and body are copied from the row's text views at the moment share is
                // pressed.
                tv_dialog_share_title.setText(tvTitle.getText().toString());
                tv_dialog_share_desc.setText(tvDesc.getText().toString());

                tv_dialog_share_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }
                });
                tv_dialog_share_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preview's scroll view goes to the callback first and the dialog is
                        // cancelled afterwards; save below follows the same order.
                        mCallBack.clickShare(sv_dialog_share, tvTitle.getText().toString(), tvDesc.getText().toString());
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }
                });
                tv_dialog_share_save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCallBack.clickSave(sv_dialog_share, tvTitle.getText().toString(), tvDesc.getText().toString());
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }
                });
            }
        });
    }

    protected int getPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

   /**
     * 获取网络视频的一帧截图，里面需要传一个URL，
     *
     * @param url 视频地址
     * @return 截图，失败时为null
     */
    public Bitmap getNetVideoBitmap(String url) {
        Bitmap b = null;
        // The headers overload is called with an empty map. Any exception from opening the source
        // or grabbing the frame is swallowed, so the method returns null instead.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url, new HashMap<String, String>());
            // With no time argument, the retriever chooses a representative frame itself.
            b = retriever.getFrameAtTime();
        } catch (Exception e) {
        } finally {
            try {
                // Release runs in finally, so the native retriever is freed on both success and
                // failure; errors from release itself are ignored.
                retriever.release();
            } catch (Exception e) {

            }
        }
        return b;
    }

    /**
     * Grabs a frame the same way as getNetVideoBitmap but catches only RuntimeException. It
     * returns null when the URL cannot be opened or no frame is found.
     */
    private Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The setDataSource overload that takes a headers map exists from API level 14; older
            // levels fall back to the plain URL overload.
            if (Build.VERSION.SDK_INT >= 14) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime();

        } catch (RuntimeException ex) {
            // Assume this is a corrupt video file.
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                // Ignore failures while cleaning up.
            }
        }
        return bitmap;
    }

    /**
     * Host-side handlers for the row buttons and the share dialog. The adapter invokes them from
     * click listeners, so they run on the main thread.
     */
    public interface callBack {
        void clickQuestion();

        void clickReload(int position, String title, String desc);

        void clickCopy(String desc);

        /**
         * The dialog is cancelled only after this call returns, so the scroll view is still
         * attached while the handler runs.
         */
        void clickShare(ScrollView sv_dialog_share, String title, String desc);

        void clickSave(ScrollView sv_dialog_share, String title, String desc);

        void clickTextChange(String desc);
    }
}

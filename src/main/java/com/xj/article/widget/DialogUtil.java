/*
 * Factory for app-styled dialogs. Each method builds a new Dialog with the shared dialog style and
 * one layout, sets how it can be cancelled, and returns it without showing it, despite the show
 * prefix on the names. Callers must find views in the returned dialog, wire their listeners, and
 * call show and dismiss themselves. Each call makes a separate dialog, so calling twice gives two
 * independent instances.
 */
package com.xj.article.widget;

import android.app.Dialog;
import android.content.Context;

import com.xj.article.R;

public class DialogUtil {

    /**
     * 提示用户首次隐私
     *
     * @param context 上下文
     * @return Dialog
     */
    public static Dialog showFirstPrivateTip(Context context) {
        // All dialogs here share the dialog style, so changing that style changes every one of
        // them.
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_main_frist_tip);
        // Neither back nor an outside touch closes this one, so the layout's own buttons must
        // dismiss it or it stays open.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 错字监督tip
     *
     * @param context 上下文
     * @return Dialog
     */
    public static Dialog showEditWordTip(Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_main_edit);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 切换账号
     *
     * @param context 上下文
     * @return Dialog
     */
    public static Dialog showMineChangeOutLogin(Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_mine_change_out_login);
        // Back closes it, but a touch outside does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 视频广告确认tip
     *
     * @param context 上下文
     * @return Dialog
     */
    public static Dialog showVideoAdConfirm(Context context) {
        // Not cancellable at all, so the caller's buttons are the only way out.
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_show_video_confirm);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 清空聊天记录
     *
     * @param context 上下文
     * @return Dialog
     */
    public static Dialog showDeleteImRecord(Context context) {
        // Back closes it, but an outside touch does not; it is the same cancel behaviour as the
        // account dialogs.
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_delete_im_record);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 渠道分享
     *
     * @param context 上下文
     * @return Dialog
     */
    public static Dialog showShareApp(Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_share_app);
        dialog.setCancelable(true);
        // The share dialog is the only one here that closes on both back and an outside touch.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * 资料不完善
     *
     * @param context 上下文
     * @return Dialog
     */
    public static Dialog showImperfect(Context context) {
        // Fully modal: back and outside touches are both ignored.
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_imperfect);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    /**
     * 举报界面
     *
     * @param context 上下文
     * @return Dialog
     */
    public static Dialog showDialogReport(Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_report);
        // Fully modal like the other tips; the caller must dismiss it from a button in the layout.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    /**
     * 文章完成字数
     *
     * @param context 上下文
     * @return Dialog
     */
    public static Dialog showArticleCount(Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_article_count);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 弃权提示
     *
     * @param context 上下文
     * @return Dialog
     */
    public static Dialog showAbandonDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_abandon);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 切换账号 下线所有用户
     *
     * @param context 上下文
     * @return Dialog
     */
    public static Dialog showMineChangeOutLoginOffAllUser(Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_mine_change_out_login_off_all_one);
        // Back closes it and an outside touch does not, the same as the other account dialogs.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 注销用户提示
     *
     * @param context 上下文
     * @return Dialog
     */
    public static Dialog showMineChangeDelete(Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_mine_change_delete);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

}

/*
 * Base for bottom dialogs. Each constructor creates a BottomDialog, inflates the subclass layout,
 * lets the subclass bind views, installs that view as content at the given size, then calls
 * initData. Because getLayoutRes, bindView and initData all run inside this constructor, subclass
 * field initializers and subclass constructor code have not run yet when they execute. The other
 * methods forward to the dialog.
 */
package com.xj.article.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;

/**
 * des:BottomDialogBuild
 */
public abstract class BottomDialogBuild {

    protected Context mContext;
    protected BottomDialog mDialog;

    /**
     * Width fills the parent and height wraps the content.
     */
    public BottomDialogBuild(Context context) {
        mContext = context;
        mDialog = new BottomDialog(mContext);
        View v = buildViews();
        mDialog.setContentView(v, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        initData();
    }

    /**
     * contentWidth is a LayoutParams value: either pixels or MATCH_PARENT or WRAP_CONTENT.
     */
    public BottomDialogBuild(final Context context, int contentWidth) {
        mContext = context;
        mDialog = new BottomDialog(mContext);
        View v = buildViews();
        mDialog.setContentView(v, new ViewGroup.LayoutParams(
                contentWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        initData();
    }

    public BottomDialogBuild(final Context context, int contentWidth, int contentHeight) {
        mContext = context;
        mDialog = new BottomDialog(mContext);
        View v = buildViews();
        mDialog.setContentView(v, new ViewGroup.LayoutParams(
                contentWidth,
                contentHeight));
        initData();
    }

    /**
     * Inflating with a null parent drops the root layout params from the XML, so the size passed
     * to setContentView is the one that takes effect.
     */
    private View buildViews() {
        View v = View.inflate(mContext, getLayoutRes(), null);
        bindView(v);
        return v;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public void setCancelable(boolean isCancelable) {
        mDialog.isCancelable(isCancelable);
    }

    public void setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
        mDialog.isCanceledOnTouchOutside(isCanceledOnTouchOutside);
    }

    public void setOnBottomDialogShowListener(BottomDialog.OnBottomDialogShowListener listener) {
        mDialog.setOnBottomDialogShowListener(listener);
    }

    public void setOnBottomDialogDismissListener(BottomDialog.OnBottomDialogDismissListener listener) {
        mDialog.setOnBottomDialogDismissListener(listener);
    }

    /**
     * dialog是否在显示中
     * true 显示
     * false 未显示
     */
    public boolean isShow() {
        return mDialog.isShowing();
    }

    /**
     * Empty here; a subclass may override this and cancelLoadingDialog to drive its own loader.
     */
    public void showLoadingDialog() {

    }

    public void cancelLoadingDialog() {

    }

    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    public void showToast(int resID) {
        ToastUtils.showShort(resID);
    }

    /**
     * 获取布局
     */
    public abstract int getLayoutRes();

    /**
     * 初始化View
     */
    public abstract void bindView(View v);

    /**
     * 初始化数据
     */
    public void initData() {

    }
}

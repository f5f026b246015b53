package com.xj.article.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import com.xj.article.R;

/**
 * A dialog that spans the screen's width at its bottom edge.
 */
public class BottomDialog extends Dialog {

    public BottomDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A floating window is reset to wrap its content when the content view is set, so the
        // size is set here, after that.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void isCancelable(boolean isCancelable) {
        setCancelable(isCancelable);
    }

    public void isCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);
    }

    public void setOnBottomDialogShowListener(OnBottomDialogShowListener listener) {
        setOnShowListener(dialog -> listener.onShow());
    }

    public void setOnBottomDialogDismissListener(OnBottomDialogDismissListener listener) {
        setOnDismissListener(dialog -> listener.onDismiss());
    }

    public interface OnBottomDialogShowListener {
        void onShow();
    }

    public interface OnBottomDialogDismissListener {
        void onDismiss();
    }
}

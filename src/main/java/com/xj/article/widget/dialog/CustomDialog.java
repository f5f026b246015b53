/*
 * A centred Dialog whose layout, theme, size and touch-outside behaviour are fixed through a
 * Builder before the dialog is created. The Builder inflates the layout as soon as view(int) is
 * called, so click listeners can be attached to its children before build. onCreate then sets that
 * view as the content and sizes the window.
 */
package com.xj.article.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * A centred dialog built from a layout, with its window size, touch-outside behaviour and click
 * listeners given through the Builder.
 */
public class CustomDialog extends Dialog {
    private final View view;
    private final int width;
    private final int height;
    private final boolean cancelTouchout;

    private CustomDialog(Builder builder) {
        // resStyle is 0 when style() was never called, and with 0 Dialog falls back to the
        // context's default dialog theme.
        super(builder.context, builder.resStyle);
        view = builder.view;
        width = builder.width;
        height = builder.height;
        cancelTouchout = builder.cancelTouchout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        // cancelTouchout defaults to false, so a touch outside the dialog does not dismiss it
        // unless cancelTouchout(true) was set.
        setCanceledOnTouchOutside(cancelTouchout);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // width and height hold either pixels or the LayoutParams constants, and both default to
        // WRAP_CONTENT. For example, widthpx(ViewGroup.LayoutParams.MATCH_PARENT) spans the
        // screen.
        lp.width = width;
        lp.height = height;
        getWindow().setAttributes(lp);
    }

    public static final class Builder {
        private final Context context;
        private int resStyle;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelTouchout;
        private View view;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder style(int resStyle) {
            this.resStyle = resStyle;
            return this;
        }

        public Builder widthpx(int width) {
            this.width = width;
            return this;
        }

        public Builder heightpx(int height) {
            this.height = height;
            return this;
        }

        public Builder cancelTouchout(boolean cancelTouchout) {
            this.cancelTouchout = cancelTouchout;
            return this;
        }

        public Builder view(int resView) {
            // The layout is inflated without a parent, so its root's layout_width and
            // layout_height are not applied. The window size comes from widthpx and heightpx
            // instead.
            view = LayoutInflater.from(context).inflate(resView, null);
            return this;
        }

        /**
         * Needs view(int) first: the listener goes on that layout's child with the given id.
         */
        public Builder addViewOnclick(int viewRes, View.OnClickListener listener) {
            // Before view(int) is called, view is null and this throws NullPointerException. An id
            // that is not in the layout also gives null and throws.
            view.findViewById(viewRes).setOnClickListener(listener);
            return this;
        }

        public CustomDialog build() {
            return new CustomDialog(this);
        }
    }
}

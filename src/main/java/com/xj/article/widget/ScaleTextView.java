/*
 * Text view whose size scales with the screen height. The scaleSize attribute (default 25) is
 * treated as a size for a 1280-pixel-tall screen, scaled by the real height, then applied in sp.
 * scaleBold turns on fake bold for the paint.
 */
package com.xj.article.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.xj.article.R;

public class ScaleTextView extends AppCompatTextView {

    public ScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only the attribute constructor exists, so the view is meant to be created from XML.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScaleTextView);
        /*getFontSize()根据textSize 设置屏幕缩放大小*/
        setTextSize(TypedValue.COMPLEX_UNIT_SP,
                getFontSize(a.getInteger(R.styleable.ScaleTextView_scaleSize, 25)));

        boolean bold = a.getBoolean(R.styleable.ScaleTextView_scaleBold, false);
        TextPaint paint = this.getPaint();
        paint.setFakeBoldText(bold);
        a.recycle();
    }

    private int getFontSize(int px) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        float height = metrics.heightPixels;
        // For example, scaleSize 25 on a 1920-pixel-tall screen gives 25*1920/1280 = 37.5, and the
        // cast truncates that to 37.
        return (int) (px * height / 1280);
    }
}

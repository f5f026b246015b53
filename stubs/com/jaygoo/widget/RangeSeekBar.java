/*
 * Stand-in for the RangeSeekBar view (com.jaygoo.widget), which no registry here serves. A working
 * single-thumb slider: it draws a track and a thumb, follows touch, and reports value changes to
 * its OnRangeChangedListener (isFromUser true from touch, false from setProgress). The range is
 * 0..100 until setRange. It reads no XML attributes.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    private static final int TRACK_COLOR = 0xFFD8D8D8;
    private static final int ACTIVE_COLOR = 0xFF3F6FE8;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float trackHeight;
    private float min = 0f;
    private float max = 100f;
    private float value = 0f;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Thumb radius and track height are fixed at 10 and 3 density-independent pixels, while
        // the library sizes them from its XML attributes.
        thumbRadius = 10 * density;
        trackHeight = 3 * density;
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        value = clamp(value);
        invalidate();
    }

    public void setProgress(float progress) {
        setValue(progress, false);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private float clamp(float v) {
        return Math.max(min, Math.min(max, v));
    }

    private void setValue(float v, boolean fromUser) {
        float old = value;
        value = clamp(v);
        invalidate();
        if (listener != null && (!fromUser || value != old)) {
            listener.onRangeChanged(this, value, value, fromUser);
        }
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private float valueAt(float x) {
        float fraction = Math.max(0f, Math.min(1f, (x - trackLeft()) / trackWidth()));
        return min + fraction * (max - min);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = trackLeft();
        float fraction = max > min ? (value - min) / (max - min) : 0f;
        float thumbX = left + fraction * trackWidth();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(TRACK_COLOR);
        canvas.drawRect(left, cy - trackHeight / 2, left + trackWidth(), cy + trackHeight / 2, paint);
        paint.setColor(ACTIVE_COLOR);
        canvas.drawRect(left, cy - trackHeight / 2, thumbX, cy + trackHeight / 2, paint);
        canvas.drawCircle(thumbX, cy, thumbRadius, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(thumbX, cy, thumbRadius * 0.6f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                setValue(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setValue(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
                setValue(valueAt(event.getX()), true);
                performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

/*
 * Draws a centered row of dots, one per guide page, and repaints whenever a new page is chosen.
 */
package com.xj.article.ui.main.viewpage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The guide pager's page indicator: one dot per page, the chosen one filled.
 */
public class Circle extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fixed at PAGE_COUNT, so the number of dots follows the adapter's page count.
     */
    private final int count = MyPagerAdapter.PAGE_COUNT;
    private int chosen;

    public Circle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void choose(int position) {
        chosen = position;
        // invalidate schedules onDraw. A position outside 0 to count-1 leaves every dot in the
        // unselected color.
        invalidate();
    }

    public int getChosen() {
        return chosen;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        float step = radius * 4;
        // Dot centers are step apart, leaving a one-diameter gap between dots. For example, height
        // 20 and width 200 give radius 10, step 40, start 60, and centers at 60, 100 and 140.
        float start = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == chosen ? Color.parseColor("#3F6FE8") : Color.parseColor("#C8CCD6"));
            canvas.drawCircle(start + step * i, radius, radius, paint);
        }
    }
}

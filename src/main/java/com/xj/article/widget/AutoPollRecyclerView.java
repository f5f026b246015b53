package com.xj.article.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that, once started, scrolls itself a few pixels every frame. With an adapter
 * that repeats its items endlessly the strip runs without end.
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long TIME_AUTO_POLL = 16;

    private final Runnable autoPollTask = new Runnable() {
        @Override
        public void run() {
            scrollBy(2, 2);
            postDelayed(this, TIME_AUTO_POLL);
        }
    };

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        removeCallbacks(autoPollTask);
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }
}

/*
 * Smooth scroller that, on both axes, settles with the target child's end edge aligned to the
 * RecyclerView's end edge.
 */
package com.xj.article.ui.main.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {
  public TopSmoothScroller(Context context) {
    super(context);
  }

  @Override
  protected int getVerticalSnapPreference() {
    return SNAP_TO_END;
  }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_END;
    }
}

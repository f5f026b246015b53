/*
 * Builds new translate animations that slide a view by a multiple of its own size, vertically or
 * horizontally. Each call returns a fresh, configured instance that the caller starts on one view.
 */
package com.xj.article.widget;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

public class AnimationAlarmUtil {

    private static final String TAG = "AnimationAlarmUtil";

    /**
     * 从控件上方移入到控件所在位置
     */
    public static TranslateAnimation moveToViewBottom() {
        // Y moves from -1 to 0 of the view's own height, so the view starts one full height above
        // its place and settles on it.
        TranslateAnimation mShowAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setInterpolator(new DecelerateInterpolator());
        mShowAction.setDuration(500);
        // Fill-after keeps the end position once the animation stops, which here equals the
        // resting place.
        mShowAction.setFillAfter(true);
        return mShowAction;
    }

    /**
     * 从控件顶部滑出
     */
    public static TranslateAnimation moveToViewTop() {
        // Y moves from 0 to -1, ending one full height above; fill-after holds it there, so it
        // stays visually out of place while its layout position is unchanged.
        TranslateAnimation mHiddenAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
        mHiddenAction.setInterpolator(new DecelerateInterpolator());
        mHiddenAction.setDuration(500);
        mHiddenAction.setFillAfter(true);
        return mHiddenAction;
    }

    /**
     * 从控件右侧移入到控件所在位置
     */
    public static TranslateAnimation moveToViewLocation() {
        // X moves from 1 to 0 of the view's width, so it enters from the right; with no
        // interpolator set, the Animation default applies, and the result lasts 600 ms, not 500
        // ms.
        TranslateAnimation mShowAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(600);
        return mShowAction;
    }
}

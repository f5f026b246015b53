/* Stand-in for RangeSeekBar's listener (com.jaygoo.widget); see RangeSeekBar. */
package com.jaygoo.widget;

public interface OnRangeChangedListener {

    /** With one thumb, leftValue and rightValue are both the thumb's value. */
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}

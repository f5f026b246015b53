/*
 * Defines single and multi selection mode constants, an invalid position marker, and a
 * selected-flag contract that implementing classes store and report.
 */
package com.xj.article.bean;

public interface ISelectable {
    public static final int SELECT_MODE_SINGLE = 1;
    public static final int SELECT_MODE_MULTI = 2;

    public static final int INVALID_POSITION = -1;

    void setSelected(boolean selected);

    boolean isSelected();
}

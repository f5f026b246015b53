/*
 * A mutable holder with a getter and setter for each of its four fields. Until set, the Strings
 * are null and the numbers are 0.
 */
package com.xj.article.bean;

/**
 * A document file found on the device: path, title, type icon and last change time.
 */
public class Document {

    private String path;
    private String title;
    /**
     * An int for the type icon; it stays 0 until setTypeDrawable is called.
     */
    private int typeDrawable;
    /**
     * A long time value; it is 0 when never set, so sorting by it puts unset entries first in
     * ascending order.
     */
    private long lastModifyTime;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTypeDrawable() {
        return typeDrawable;
    }

    public void setTypeDrawable(int typeDrawable) {
        this.typeDrawable = typeDrawable;
    }

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }
}

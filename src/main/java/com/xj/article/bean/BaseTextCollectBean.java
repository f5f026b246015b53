/*
 * Holds a title, a time and a path, with getters only, so nothing in this class's own code sets
 * the fields.
 */
package com.xj.article.bean;

/**
 * A saved item shown by HistoryCollectListAdapter.
 */
public class BaseTextCollectBean {

    private String title;
    private long time;
    private String path;

    public String getTitle() {
        return title;
    }

    public long getTime() {
        return time;
    }

    public String getPath() {
        return path;
    }
}

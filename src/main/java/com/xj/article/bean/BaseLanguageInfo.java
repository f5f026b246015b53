package com.xj.article.bean;

/**
 * A language entry shown by LanguageListAdapter; state 0 marks the chosen one.
 */
public class BaseLanguageInfo {

    private String name;
    private String desc;
    private int state;
    private String imagePath;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public int getState() {
        return state;
    }

    public String getImagePath() {
        return imagePath;
    }
}

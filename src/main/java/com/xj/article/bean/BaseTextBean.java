/*
 * A greenDAO entity kept in BASE_TEXT_BEAN by BaseTextBeanDao, which maps its six stored fields to
 * columns by position. adTag lives only in memory and never reaches the database.
 */
package com.xj.article.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * One saved article in the history: title, typeOne (the writing type), typeTwo (the text), time
 * in milliseconds. adTag is not stored; HistoryFragment marks the ad rows it inserts with it.
 */
@Entity
public class BaseTextBean {

    /**
     * Null before insert, which leaves the key column unbound so SQLite assigns the next
     * AUTOINCREMENT value. BaseTextBeanDao then copies that row id back here.
     */
    @Id(autoincrement = true)
    private Long id;
    private String title;
    private String typeOne;
    private String typeTwo;
    private String path;
    /**
     * A primitive long, so it cannot be null; an unset time is saved as 0 in the NOT NULL TIME
     * column.
     */
    private long time;

    @Transient
    private String adTag = "";

    /**
     * BaseTextBeanDao.readEntity passes cursor columns here in table order. Reordering these
     * parameters without changing the DAO would swap stored values.
     */
    public BaseTextBean(Long id, String title, String typeOne, String typeTwo, String path, long time) {
        this.id = id;
        this.title = title;
        this.typeOne = typeOne;
        this.typeTwo = typeTwo;
        this.path = path;
        this.time = time;
    }

    public BaseTextBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeOne() {
        return typeOne;
    }

    public void setTypeOne(String typeOne) {
        this.typeOne = typeOne;
    }

    public String getTypeTwo() {
        return typeTwo;
    }

    public void setTypeTwo(String typeTwo) {
        this.typeTwo = typeTwo;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getAdTag() {
        return adTag;
    }

    public void setAdTag(String adTag) {
        this.adTag = adTag;
    }
}

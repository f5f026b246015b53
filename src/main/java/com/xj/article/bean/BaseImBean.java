/*
 * A greenDAO entity stored in the BASE_IM_BEAN table by BaseImBeanDao. That DAO writes and reads
 * its six stored fields in the fixed column order id, title, desc, state, path, time.
 */
package com.xj.article.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One AI chat exchange kept by ImFragment: title is the question, desc the answer, state "0"
 * while the answer is pending or failed and "1" once complete, time in milliseconds.
 */
@Entity
public class BaseImBean {

    /**
     * Null until the row is inserted. BaseImBeanDao.updateKeyAfterInsert then sets it to the new
     * row id, and hasKey treats a null id as not yet stored.
     */
    @Id(autoincrement = true)
    private Long id;
    private String title;
    private String desc;
    private String state;
    private String path;
    /**
     * Primitive long, matching the NOT NULL TIME column; an exchange whose time was never set is
     * stored as 0.
     */
    private long time;

    /**
     * BaseImBeanDao.readEntity calls this constructor. Its argument order must stay the same as
     * the table's column order, or values land in the wrong fields.
     */
    public BaseImBean(Long id, String title, String desc, String state, String path, long time) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.state = state;
        this.path = path;
        this.time = time;
    }

    public BaseImBean() {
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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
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
}

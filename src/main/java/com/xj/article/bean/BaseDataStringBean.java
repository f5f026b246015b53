package com.xj.article.bean;

/**
 * Reply whose data is a plain string.
 */
public class BaseDataStringBean {

    private String code;
    private String msg;
    private String data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}

package com.xj.article.bean;

/**
 * Reply whose data is one DataBean. code is text: "200" is success.
 */
public class BaseDataListBean {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }
}

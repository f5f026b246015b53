package com.xj.article.bean;

/**
 * Reply of the article requests: data.result holds the text.
 */
public class BaseDataArticleBean {

    private String code;
    private String msg;
    private DataArticleBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataArticleBean getData() {
        return data;
    }
}

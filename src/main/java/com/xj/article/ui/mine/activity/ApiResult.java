package com.xj.article.ui.mine.activity;

/**
 * A JSON reply {code, msg, data}; SseHelper reads a failed stream's body with it.
 */
public class ApiResult<T> {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

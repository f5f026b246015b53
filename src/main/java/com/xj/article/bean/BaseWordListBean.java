package com.xj.article.bean;

import java.util.List;

/**
 * Reply whose data is a list of OfficeDataBean.
 */
public class BaseWordListBean {

    private String code;
    private String msg;
    private List<OfficeDataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<OfficeDataBean> getData() {
        return data;
    }
}

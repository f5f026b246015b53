/*
 * String status codes for comparing with server replies; "200" marks success.
 */
package com.xj.article.api;

public class ApiCode {

    public static final String SUCCESS_CODE = "200";

    //APP未登录
    public static final String APP_UN_LOGIN = "205";


}

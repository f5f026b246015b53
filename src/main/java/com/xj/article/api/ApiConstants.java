/*
 * Holds the server base URL, relative endpoint paths and full page URLs, and maps each HostType
 * value to the base URL that Api hands to Retrofit. Page URLs built from NETEAST_HOST are fixed
 * when the class loads, so the system property must be set before then.
 */
package com.xj.article.api;

public class ApiConstants {

    /**
     * Both hosts hold the same URL; the system property article.api.host points the app elsewhere.
     */
    public static final String NETEAST_HOST = System.getProperty("article.api.host", "https://api.appmaker.example/");

    public static final String NETEAST_NO_HOST = "https://api.appmaker.example/";
    public static final String URL_GPT_STREAM = "app/gpt/stream";

    //我的 vip商品
    public static final String MINE_VIP_PRODUCT = "http://203.0.113.10/statichtml/chess/Description.html";
    //我的 用户隐私政策
    public static final String MINE_PRIVATE = NETEAST_HOST + "app/protocol/privacy?appCode=wenzhang&channelAbbreviation=umeng";
    //我的 用户协议
    public static final String MINE_USER_PRODUCT = NETEAST_HOST + "app/protocol/user?appCode=wenzhang&channelAbbreviation=umeng";


    /**
     * All three known HostType values map to NETEAST_HOST; any other value gets an empty string,
     * which makes Api's constructor leave that service null.
     */
    public static String getHost(int hostType) {
        String host;
        switch (hostType) {
            case HostType.NETEASE_NEWS_VIDEO:
                host = NETEAST_HOST;
                break;
            case HostType.GANK_GIRL_PHOTO:
                host = NETEAST_HOST;
                break;
            case HostType.NEWS_APPLICATION_INIT:
                host = NETEAST_HOST;
                break;
            default:
                host = "";
                break;
        }
        return host;
    }
}

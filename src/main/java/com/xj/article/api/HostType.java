/*
 * Integer keys that Api.getDefault and ApiConstants.getHost share; the values run from 1 to 3, and
 * TYPE_COUNT is 3.
 */
package com.xj.article.api;

public class HostType {
    //retrofit管理类中对应不同host的数量
    public static final int TYPE_COUNT = 3;
    public static final int NETEASE_NEWS_VIDEO = 1;
    public static final int GANK_GIRL_PHOTO = 2;
    public static final int NEWS_APPLICATION_INIT = 3;
}

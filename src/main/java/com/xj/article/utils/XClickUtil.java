package com.xj.article.utils;

/**
 * Tells a repeated tap from a fresh one: a tap within MIN_CLICK_DELAY_TIME of the last accepted
 * tap counts as fast.
 */
public class XClickUtil {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static final XClickUtil INSTANCE = new XClickUtil();

    private long lastClickTime;

    public static XClickUtil getInstance() {
        return INSTANCE;
    }

    public boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}

package com.xj.article.utils;

import java.util.UUID;

public class DeviceIdUtil {

    /**
     * A new random UUID on every call.
     */
    public static String getRandomUUID() {
        return UUID.randomUUID().toString();
    }
}

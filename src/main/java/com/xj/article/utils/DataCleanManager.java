/*
 * Adds up the bytes of the internal and external cache directories by walking them recursively,
 * then formats the total in binary units with one decimal place.
 */
package com.xj.article.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Measures the app's caches.
 */
public class DataCleanManager {

    /**
     * The size of the internal and external cache directories, e.g. "0.0Byte", "12.3KB", "1.2MB".
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /**
     * A null file, such as a missing external cache, counts as 0. A plain file, for which
     * listFiles returns null, counts its length. A directory counts the sum of its children.
     */
    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File f : files) {
            size += getFolderSize(f);
        }
        return size;
    }

    private static String getFormatSize(double size) {
        String[] units = {"Byte", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or the unit is GB. For example, 1,258,291
        // bytes becomes 1228.8 and then 1.2MB. Past GB the number simply grows, as in 2048.0GB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f", size) + units[unit];
    }
}

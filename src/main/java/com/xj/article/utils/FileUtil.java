package com.xj.article.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Turns a file Uri, such as the system picker's, into a path the app can read.
 */
public class FileUtil {

    /**
     * The path of a file Uri; a content Uri's file is copied into the app's cache under its
     * display name. Null when the content has no name or cannot be opened.
     */
    public static String getPath(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        }
        if (name == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in != null && FileIOUtils.writeFileFromIS(file, in) ? file.getPath() : null;
        }
    }
}

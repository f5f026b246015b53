package com.xj.article.utils;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.xj.article.R;
import com.xj.article.bean.Document;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * Finds the device's documents in the MediaStore by file extension, newest first.
 */
public class MediaStoreHelper {

    /**
     * Queries off the main thread and hands the documents whose path ends with one of exts (such
     * as ".pdf") to the callback on the main thread; an empty list when the query fails.
     */
    public static void getDocs(FragmentActivity activity, List<String> exts, FileResultCallback<Document> callback) {
        Observable.fromCallable(() -> query(activity, exts))
                .compose(RxSchedulers.io_main())
                .subscribe(callback::onResultCallback, e -> callback.onResultCallback(new ArrayList<>()));
    }

    private static List<Document> query(FragmentActivity activity, List<String> exts) {
        List<Document> documents = new ArrayList<>();
        if (exts.isEmpty()) {
            return documents;
        }
        String data = MediaStore.Files.FileColumns.DATA;
        String modified = MediaStore.Files.FileColumns.DATE_MODIFIED;
        String selection = TextUtils.join(" OR ", Collections.nCopies(exts.size(), data + " LIKE ?"));
        String[] args = new String[exts.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = "%" + exts.get(i);
        }
        Uri uri = MediaStore.Files.getContentUri("external");
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{data, modified},
                selection, args, modified + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                Document document = new Document();
                document.setPath(cursor.getString(0));
                document.setTitle(new File(document.getPath()).getName());
                document.setTypeDrawable(R.drawable.icon_file_system);
                document.setLastModifyTime(cursor.getLong(1) * 1000);
                documents.add(document);
            }
        }
        return documents;
    }
}

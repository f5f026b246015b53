/*
 * Downloads an update APK into the app's cache directory and then opens it in the system package
 * installer through a FileProvider Uri. downloadNewApk sets up a horizontal progress dialog and
 * starts DownloadUtil, then shows the dialog. DownloadUtil runs the listener's callbacks on the
 * activity's main thread. Those callbacks move the bar, and on success or failure they dismiss the
 * dialog.
 */
package com.xj.article.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.jaydenxiao.common.commonutils.ToastUitl;
import com.xj.article.utils.down.DownloadUtil;

import java.io.File;

/**
 * Downloads a new version's APK with a progress dialog and hands it to the system installer.
 */
public class AppUpdateUtils {
    private static final String APK_NAME = "update.apk";

    /**
     * A malformed url throws here, before anything is shown.
     */
    public static void downloadNewApk(Activity activity, String url) {
        // External cache is preferred, and internal cache is used when external storage is
        // unavailable. onDownloadSuccess uses the same dir to find the file, so the download path
        // and the install path always agree.
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMessage("正在下载新版本...");
        // A max of 100 matches DownloadUtil's percent progress, so setProgress(50) fills half the
        // bar.
        dialog.setMax(100);
        DownloadUtil.get().download(activity, url, dir.getPath(), APK_NAME, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                dialog.dismiss();
                // The authority is the package name plus ".fileprovider". getUriForFile throws
                // unless a provider with that authority is declared and covers this cache
                // directory.
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(dir, APK_NAME));
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                // The read grant lets the installer open this app's content Uri, and NEW_TASK
                // starts it in a task of its own.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }

            @Override
            public void onDownloading(int progress) {
                dialog.setProgress(progress);
            }

            @Override
            public void onDownloadFailed() {
                dialog.dismiss();
                ToastUitl.showShort("下载失败");
            }
        });
        // When called on the main thread, this runs before any listener callback, because
        // DownloadUtil posts those from OkHttp's thread onto the main queue.
        dialog.show();
    }
}

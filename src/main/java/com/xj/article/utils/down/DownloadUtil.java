/*
 * Streams an HTTP response body into a file on OkHttp's background thread. It reports progress,
 * success or failure to a listener, each posted to the given activity's main thread. get() returns
 * one lazily created instance, whose single OkHttpClient serves every download. download only
 * enqueues the call and returns at once.
 */
package com.xj.article.utils.down;

import android.app.Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file with OkHttp into filePath/fileName and reports to the listener on the main
 * thread: progress in percent while the size is known, then success or failure.
 */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public void download(Activity activity, String url, String filePath, String fileName, OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // This path covers failures before any response arrives, such as a refused
                // connection, so no file has been opened yet.
                activity.runOnUiThread(listener::onDownloadFailed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(filePath);
                // The result of mkdirs is not checked. A directory that could not be made surfaces
                // as the FileOutputStream's IOException below.
                dir.mkdirs();
                File file = new File(dir, fileName);
                try (ResponseBody body = response.body()) {
                    // A non-2xx status becomes an IOException, so it follows the same path as a
                    // broken stream: the partial file is deleted and onDownloadFailed runs.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length. Progress then stays at
                    // 0 until success.
                    long total = body.contentLength();
                    long sum = 0;
                    int last = -1;
                    try (InputStream is = body.byteStream(); OutputStream os = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            os.write(buf, 0, len);
                            sum += len;
                            // Computes the whole percent of bytes received, done in long so large
                            // files don't overflow. For example, 4,194,304 of 8,388,608 bytes
                            // gives 50.
                            int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                            // Only a change in the whole percent is posted, so the main thread
                            // gets about one call per percent rather than one per 8 KB read.
                            if (progress != last) {
                                last = progress;
                                activity.runOnUiThread(() -> listener.onDownloading(progress));
                            }
                        }
                    }
                    // Runs only after both streams are closed, so the file is complete when the
                    // listener opens it.
                    activity.runOnUiThread(listener::onDownloadSuccess);
                } catch (IOException e) {
                    file.delete();
                    activity.runOnUiThread(listener::onDownloadFailed);
                }
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess();

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}

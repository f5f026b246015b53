/*
 * Opens a server-sent-events stream by POSTing a multipart form to a configurable host. It
 * forwards each open, data, close or failure event to a caller-supplied SseCallback. A single
 * shared instance holds the most recent EventSource and a cancel flag; while the flag is set,
 * failures are dropped silently. On failure the error body is parsed as an ApiResult. Code 600 is
 * passed on with its data, and a not-logged-in code also posts a RefreshRecordEvent. Anything that
 * cannot be parsed becomes a generic connection message.
 */
package com.xj.article.ui.mine.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xj.article.api.ApiCode;
import com.xj.article.global.MyApplication;
import com.xj.article.utils.MyUtils;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

import org.greenrobot.eventbus.EventBus;

public class SseHelper {

    private static SseHelper instance;

    /**
     * Replaced on every query, so it always refers to the most recently started stream.
     */
    private EventSource eventSource;
    /**
     * Reset to false at the start of each query; while it is true, onFailure returns without
     * reporting anything or cancelling.
     */
    private boolean isCancel;

    /**
     * Creates the shared instance lazily and checks for null again inside the class lock, so a
     * thread that waited on the lock does not build a second object.
     */
    public static SseHelper getInstance() {
        if (instance == null) {
            synchronized (SseHelper.class) {
                if (instance == null) {
                    instance = new SseHelper();
                }
            }
        }
        return instance;
    }

    public EventSource getEventSource() {
        return eventSource;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    /**
     * Null or empty optional arguments are left out of the form instead of being sent as blank
     * parts, while the access token and the fixed app code are always included. The method returns
     * at once, and events arrive later on the listener.
     */
    public void query(String url, String keyword, String gptType, String maxTokens, String messagesListStr, SseCallback sseCallback) {
        isCancel = false;
        String timestamp = MyUtils.getDate();
        // The app_check_token header is the md5 of a fixed prefix plus the current timestamp, so
        // its value follows the timestamp of each call.
        String token = MyApplication.md5("YOUR_SALT" + timestamp);
        MultipartBody.Builder builder = new MultipartBody.Builder().addFormDataPart("app_sso_token",
                MyApplication.access_token);
        builder.addFormDataPart("appCode", "wenzhang");
        if (!TextUtils.isEmpty(keyword))
            builder.addFormDataPart("keyword", keyword);
        if (!TextUtils.isEmpty(gptType))
            builder.addFormDataPart("gptType", gptType);
        if (!TextUtils.isEmpty(maxTokens))
            builder.addFormDataPart("maxTokens", maxTokens);
        if (!TextUtils.isEmpty(messagesListStr))
            builder.addFormDataPart("messagesListStr", messagesListStr);

        builder.setType(MultipartBody.FORM);

        // A fresh client is built on every call, so no connection pool is shared between queries.
        OkHttpClient client = new OkHttpClient.Builder()
                .writeTimeout(60, TimeUnit.SECONDS)//设置写的超时时间
                .connectTimeout(60, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(60, TimeUnit.SECONDS)//设置读取超时时间
                .build();

        Request request = new Request.Builder()
                .url(System.getProperty("article.sse.host", "https://api.app.example/") + url)
                .post(builder.build())
                .addHeader("content-type", "application/json")
                .addHeader("app_check_token", token)
                .build();

        EventSource.Factory factory = EventSources.createFactory(client);
        // The new source is stored in the field so getEventSource can expose it to callers.
        eventSource = factory.newEventSource(request, new EventSourceListener() {
            @Override
            public void onOpen(EventSource eventSource, Response response) {
                if (sseCallback != null)
                    sseCallback.onOpen();
            }

            @Override
            public void onEvent(EventSource eventSource, String id, String type, String data) {
                // Events whose data is null or empty never reach the callback.
                if (TextUtils.isEmpty(data))
                    return;
                if (sseCallback != null)
                    sseCallback.onEvent(data);
            }

            @Override
            public void onClosed(EventSource eventSource) {
                LogUtils.e("EventSource", "OpenAI关闭sse连接...");
                if (sseCallback != null)
                    sseCallback.onClose();
            }

            @Override
            public void onFailure(EventSource eventSource, Throwable t, Response response) {
                // Once the cancel flag is set, any failure is swallowed: there is no callback and
                // no cancel call.
                if (isCancel)
                    return;
                try {
                    // If response is null, as OkHttp allows when there was no HTTP reply, the
                    // exception thrown here is reported through the catch block as the generic
                    // connection message.
                    String json = response.body().string();
                    Type type = new TypeToken<ApiResult<ProhibitedData>>() {
                    }.getType();
                    ApiResult<ProhibitedData> apiResult = new Gson().fromJson(json, type);
                    // The server message is used when present; otherwise a generic retry text is
                    // used. errCode stays empty if the body did not parse into an object.
                    String errMsg = apiResult != null && !TextUtils.isEmpty(apiResult.getMsg()) ? apiResult.getMsg() : "连接异常,请稍后再试";
                    String errCode = apiResult != null ? apiResult.getCode() : "";
                    // Code 600 carries ProhibitedData, so this branch uses the three-argument
                    // callback and returns early, which skips the cancel at the end.
                    if (apiResult != null && "600".equals(errCode)) {
                        if (sseCallback != null)
                            sseCallback.onFailure(errCode, errMsg, apiResult.getData());
                        return;
                    }
                    // A not-logged-in code still reaches the normal two-argument failure callback
                    // after the event is posted.
                    if (apiResult != null && ApiCode.APP_UN_LOGIN.equals(errCode)) {
                        EventBus.getDefault().post(new RefreshRecordEvent());
                    }
                    if (sseCallback != null)
                        sseCallback.onFailure(errCode, errMsg);
                } catch (Exception e) {
                    if (sseCallback != null)
                        sseCallback.onFailure("", "连接异常,请稍后再试");
                }
                // This is the listener's parameter, the source that failed, not the helper's
                // field.
                eventSource.cancel();
            }
        });
    }

}

/*
 * Builds one Retrofit client per host type, each on an OkHttpClient with long timeouts, logging,
 * extra request headers and a disk cache that all instances share. Callers get a service from
 * getDefault, or the raw client from getOkHttpClient, and pass getCacheControl() as each request's
 * Cache-Control header. The cache-control interceptor then reads that header and the network
 * state: online it copies the caller's header onto the reply, and offline it forces a cache read
 * and lets the reply be up to two days stale. The network state is checked on every call, so the
 * mode can change between requests.
 */
package com.xj.article.api;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.NetWorkUtils;
import com.xj.article.global.MyApplication;
import retrofit2.converter.gson.GsonConverterFactory;
import com.xj.article.utils.MyUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class Api {

    /**
     * Keyed by HostType values 1 to 3 and sized by TYPE_COUNT; getDefault and getOkHttpClient fill
     * it lazily, and later calls reuse the stored Api instead of building a new one.
     */
    private static final SparseArray<Api> sRetrofitManager = new SparseArray<>(HostType.TYPE_COUNT);
    /**
     * 8 * 100000 = 800,000, which the builder reads as milliseconds, so a read may wait 800
     * seconds; CONNECT_TIME_OUT has the same value.
     */
    public static final int READ_TIME_OUT = 8 * 100000;
    public static final int CONNECT_TIME_OUT = 8 * 100000;

    private static final String CACHE_CONTROL_AGE = "max-age=0";
    /**
     * A day is 60 * 60 * 24 = 86,400 seconds, so two days gives max-stale=172800; only-if-cached
     * makes OkHttp answer from the cache alone and return a 504 reply when nothing suitable is
     * stored.
     */
    private static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + 60 * 60 * 24 * 2;
    private static final long CACHE_STALE_SEC = 60 * 60 * 24 * 2;

    private final Interceptor mRewriteCacheControlInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // This is the caller's header, or empty if the request had none. It is read before any
            // rewrite so the online branch below can copy it back onto the reply.
            String cacheControl = request.cacheControl().toString();
            if (!NetWorkUtils.isNetConnected(BaseApplication.getAppContext())) {
                // Callers that passed getCacheControl() while offline carry the non-empty
                // only-if-cached value, so FORCE_CACHE is chosen; an empty header picks
                // FORCE_NETWORK instead.
                request = request.newBuilder()
                        .cacheControl(TextUtils.isEmpty(cacheControl) ? CacheControl.FORCE_NETWORK : CacheControl.FORCE_CACHE)
                        .build();
            }
            try {
                Response originalResponse = chain.proceed(request);
                if (NetWorkUtils.isNetConnected(BaseApplication.getAppContext())) {
                    return originalResponse.newBuilder()
                            .header("Cache-Control", cacheControl)
                            .removeHeader("Pragma")
                            .build();
                } else {
                    // Offline replies are marked public and usable while up to 172,800 seconds
                    // stale, the same window the offline request asks for.
                    return originalResponse.newBuilder()
                            .header("Cache-Control", "public, " + CACHE_CONTROL_CACHE)
                            .removeHeader("Pragma")
                            .build();
                }
            } catch (Exception e) {
                throw e;
            }
        }
    };
    public Retrofit retrofit;
    public ApiService movieService;
    public OkHttpClient okHttpClient;

    /**
     * The one 100 MB disk cache (1024*1024*100 = 104,857,600 bytes) that every instance shares, as
     * two caches must not manage the same folder.
     */
    private static Cache cache;

    /**
     * Each instance logs the request and reply lines only: headers and bodies carry passwords and
     * tokens.
     */
    private Api(int hostType) {
         HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
         loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        File cacheFile = new File(BaseApplication.getAppContext().getCacheDir(), "cache");
        if (cache == null) cache = new Cache(cacheFile, 1024 * 1024 * 100);


        // Application interceptors run in the order they were added, so this one runs after the
        // cache-control rewrite and before logging.
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The token is recomputed on every request from MyApplication.md5 over a fixed
                // prefix joined to MyUtils.getDate(), so it changes whenever getDate() does.
                Request request = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("app_check_token",MyApplication.md5("hhgt_salt_md5"+MyUtils.getDate()))
                        .build();
                return chain.proceed(request);
            }
        };

        try {
            // The cache rewrite, header and logging interceptors run first, in that order, and
            // then OkHttp consults the cache. Only requests that go on to the server pass the
            // rewrite interceptor a second time as a network interceptor, and that is where a
            // stored reply gets its Cache-Control.
            okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                    .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                    .addInterceptor(mRewriteCacheControlInterceptor)
                    .addNetworkInterceptor(mRewriteCacheControlInterceptor)
                    .addInterceptor(headerInterceptor)
                    .addInterceptor(loggingInterceptor)
                    .cache(cache)
                    .build();
            //设置Json格式
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").serializeNulls().create();

            // An unknown host type yields an empty base URL, which baseUrl rejects with an
            // exception that the catch below ignores, leaving retrofit and movieService null.
            // getDefault still stores that instance, so later calls for the same type also get
            // null.
            retrofit = new Retrofit.Builder()
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .baseUrl(ApiConstants.getHost(hostType))
                    .build();
            movieService = retrofit.create(ApiService.class);
        } catch (Exception e) {
        }

    }

    //每种host类型返回一个单独的ApiService实例
    public static ApiService getDefault(int hostType) {
        Api retrofitManager = sRetrofitManager.get(hostType);
        if (null == retrofitManager) {
            retrofitManager = new Api(hostType);
            sRetrofitManager.put(hostType, retrofitManager);
        }
        return retrofitManager.movieService;
    }

    //获取okhttpclient实例
    public static OkHttpClient getOkHttpClient() {
        // This always uses the NETEASE_NEWS_VIDEO instance, so it returns the same client that
        // backs getDefault(HostType.NETEASE_NEWS_VIDEO), with its interceptors and the shared
        // cache.
        Api retrofitManager = sRetrofitManager.get(HostType.NETEASE_NEWS_VIDEO);
        if (null == retrofitManager) {
            retrofitManager = new Api(HostType.NETEASE_NEWS_VIDEO);
            sRetrofitManager.put(HostType.NETEASE_NEWS_VIDEO, retrofitManager);
        }
        return retrofitManager.okHttpClient;
    }

    public static String getCacheControl() {
        // Callers pass this as the ccontrol argument of each ApiService method. Online it asks for
        // max-age=0; offline it asks for the two-day only-if-cached value, which the interceptor
        // turns into FORCE_CACHE.
        return NetWorkUtils.isNetConnected(BaseApplication.getAppContext()) ? CACHE_CONTROL_AGE : CACHE_CONTROL_CACHE;
    }


}

package com.xj.article;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.UtilsFileProvider;
import com.google.gson.JsonParser;
import com.xj.article.global.MyApplication;

import java.io.IOException;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import server.BackendServer;

/**
 * Base of the app's tests: the server stand-in, started once per test sandbox, with the app's host
 * settings pointed at it before any app class reads them; the manifest's content providers, which
 * Android creates before the application starts and Robolectric does not; waiting for work that
 * lands on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public static final BackendServer SERVER;

    static {
        try {
            SERVER = BackendServer.start(0);
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("article.api.host", SERVER.url());
        System.setProperty("article.sse.host", SERVER.url());
    }

    @Before
    public void createContentProviders() {
        Robolectric.buildContentProvider(UtilsFileProvider.class).create();
        // ButterKnife's click debounce is static; a click left pending by an earlier test would swallow ours.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // FileProvider keeps its roots in a static cache, which outlives each test's data folder.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** Registers the phone with the password (if new) and logs it in; returns the sign-in token. */
    public static String login(String phone, String password) {
        String digest = MyApplication.md5(password);
        post("app/sso/registered", new FormBody.Builder().add("phonenumber", phone)
                .add("password", digest).add("repassword", digest).build());
        String reply = post("app/sso/login", new FormBody.Builder().add("phonenumber", phone)
                .add("password", digest).build());
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data")
                .get("app_sso_token").getAsString();
    }

    private static String post(String path, FormBody body) {
        Request request = new Request.Builder().url(SERVER.url() + path).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks and idles, so that ButterKnife's debouncing lets the next click through. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View root, int id) {
        click(root.findViewById(id));
    }

    public static void click(Activity screen, int id) {
        click(screen.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Idles the main looper until the condition holds; fails after ten seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

/*
 * Robolectric tests built on AppTest that exercise the app layer against the SERVER fixture's
 * data. They cover the application's token restore, the splash presenter's pay-status call,
 * SseHelper's streamed replies and refusals, and the OkHttp client's failure on an unreachable
 * port. Asynchronous results are caught in AtomicReferences or a recording callback, and idleUntil
 * waits for them before the assertions run.
 */
package com.xj.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.xj.article.api.Api;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.main.contract.SplashContract;
import com.xj.article.ui.main.model.SplashModel;
import com.xj.article.ui.main.presenter.SplashPresenter;
import com.xj.article.ui.mine.activity.ProhibitedData;
import com.xj.article.ui.mine.activity.SseCallback;
import com.xj.article.ui.mine.activity.SseHelper;
import com.xj.article.utils.PreferenceUtils;

import org.junit.Test;

import okhttp3.Request;

import java.io.IOException;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class AppLayerTest extends AppTest {

    @Test
    public void applicationRestoresTheStoredTokenAndStartsIdle() {
        // Robolectric has already run this application's onCreate once, before the token is stored
        // below.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // With no stored token, the application starts with an empty access_token (not null) and
        // with the global GPT flag idle.
        assertEquals("", MyApplication.access_token);
        assertTrue(MyApplication.isGlobalGptIdle);
        assertTrue(app.getDaoSession() != null);

        // The "token" key is the one the application reads at start. Calling onCreate again makes
        // it load this value into the static field.
        PreferenceUtils.putString(app, "token", "stored-token");
        app.onCreate();
        assertEquals("stored-token", MyApplication.access_token);
    }

    @Test
    public void presenterDeliversTheServersSwitchesToTheViewOnTheMainLooper() {
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<BaseDataListBean> delivered = new AtomicReference<>();
        AtomicReference<Thread> on = new AtomicReference<>();
        // mContext and setVM are set by hand, so the presenter has a context, a view and a model
        // without any screen.
        SplashPresenter presenter = new SplashPresenter();
        presenter.mContext = context;
        // SplashView stubs every view method. Only returnPayStatusInfo is overridden here, to
        // record the bean and the thread it arrived on.
        presenter.setVM(new SplashView() {
            @Override
            public void returnPayStatusInfo(BaseDataListBean bean) {
                on.set(Thread.currentThread());
                delivered.set(bean);
            }
        }, new SplashModel());

        // The answer arrives asynchronously, so the test waits until the view has recorded a bean.
        presenter.getPayStatusInfo(new HashMap<>());
        idleUntil(() -> delivered.get() != null);

        assertEquals("200", delivered.get().getCode());
        assertEquals(SERVER.data().getAsJsonObject("switches").get("paySwitch").getAsString(),
                delivered.get().getData().getPaySwitch());
        // The view must be called on the main looper's thread, which shows the presenter switches
        // threads before delivering.
        assertEquals(context.getMainLooper().getThread(), on.get());
    }

    @Test
    public void sseHelperReadsTheStreamedChunksAndTheRefusals() {
        // A stream for a logged-out user is refused as 205; the account needs a token.
        Stream refused = new Stream();
        MyApplication.access_token = "no-such-token";
        SseHelper.getInstance().query("app/gpt/stream", "写一篇春天的文章", "1", "200", "", refused);
        idleUntil(() -> refused.failure.get() != null);
        assertEquals("205", refused.failure.get());

        // login returns a working token for this account, and with it the same request streams
        // instead of being refused.
        MyApplication.access_token = login("13900000001", "secret1");
        Stream stream = new Stream();
        SseHelper.getInstance().query("app/gpt/stream", "写一篇春天的文章", "1", "200", "", stream);
        // closed is set only by onClose, which marks the end of a stream that was not refused.
        idleUntil(() -> stream.closed);
        assertTrue(stream.events.size() > 2);
        // A successful stream begins with an event naming the assistant role and ends with the
        // literal [DONE]. A size above 2 means at least one chunk lies between them.
        assertEquals("[DONE]", stream.events.get(stream.events.size() - 1));
        assertTrue(stream.events.get(0).contains("\"role\":\"assistant\""));
        assertNull(stream.failure.get());

        // Takes whichever prohibited word comes first in the fixture's data, so the test follows
        // any list the server holds.
        String word = SERVER.data().getAsJsonObject("prohibited").keySet().iterator().next();
        Stream prohibited = new Stream();
        SseHelper.getInstance().query("app/gpt/stream", "写" + word, "1", "200", "", prohibited);
        idleUntil(() -> prohibited.failure.get() != null);
        // A prompt containing that word is refused as 600 through the three-argument onFailure,
        // whose ProhibitedData lists the word.
        assertEquals("600", prohibited.failure.get());
        assertTrue(prohibited.prohibited.get().getWords().contains(word));
    }

    @Test
    public void aRequestThatCannotConnectFailsWithItsCause() throws IOException {
        int closed;
        // Binding to port 0 gets a free port, and closing the socket leaves that port with nothing
        // listening on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        Request request = new Request.Builder().url("http://127.0.0.1:" + closed + "/app/sso/login").build();
        try {
            // The ConnectException itself must be thrown. Any other IOException propagates and
            // errors the test, and a returned response reaches fail().
            Api.getOkHttpClient().newCall(request).execute();
            fail("a closed port answered");
        } catch (ConnectException expected) {
            // the cause itself, not the client's complaint of a missing response
        }
    }

    /**
     * Records what SseHelper reports. Callbacks can come from another thread, so onEvent is
     * synchronized, closed is volatile and the failures sit in AtomicReferences.
     */
    private static class Stream implements SseCallback {
        final List<String> events = new ArrayList<>();
        final AtomicReference<String> failure = new AtomicReference<>();
        final AtomicReference<ProhibitedData> prohibited = new AtomicReference<>();
        volatile boolean closed;

        @Override
        public void onOpen() {
        }

        @Override
        public synchronized void onEvent(String msg) {
            events.add(msg);
        }

        @Override
        public void onFailure(String type, String msg) {
            // Both onFailure overloads store the type code that the assertions compare, such as
            // "205" or "600".
            failure.set(type);
        }

        @Override
        public void onFailure(String type, String msg, ProhibitedData data) {
            prohibited.set(data);
            failure.set(type);
        }

        @Override
        public void onClose() {
            closed = true;
        }
    }

    /**
     * Abstract only so that each test overrides just the view method it checks, while every other
     * view callback does nothing.
     */
    private abstract static class SplashView implements SplashContract.View {
        @Override
        public void showLoading(String title) {
        }

        @Override
        public void stopLoading() {
        }

        @Override
        public void showErrorTip(String msg) {
        }

        @Override
        public void returnSplashAdvertData(BaseDataListBean bean) {
        }

        @Override
        public void returnUserInformationInfo(BaseDataListBean bean) {
        }

        @Override
        public void returnCommonData(BaseDataListBean bean) {
        }

        @Override
        public void returnPayStatusInfo(BaseDataListBean bean) {
        }
    }
}

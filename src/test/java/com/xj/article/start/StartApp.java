package com.xj.article.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xj.article.AppTest;
import com.xj.article.R;
import com.xj.article.ui.main.activity.InitActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README), not a test: runs the app as a fresh install with Robolectric as its
 * host, against the server stand-in that AppTest starts and points the host settings at. From the
 * manifest's launcher (InitActivity) it prints the consent dialog's texts, agrees, follows each
 * activity that the screen starts (Splash, then Main) and prints the Home tab's texts; screenshots
 * land in target/start/. -Dstart.activity=CLASS starts that activity instead (target/start/activity.png).
 * Kept out of `mvn test` by the pom's surefire excludes; run it with -Dtest=StartApp.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    /** okhttp's request log (the app logs each request and reply) would bury the screens' texts. */
    private static final Logger HTTP_LOG = Logger.getLogger(OkHttpClient.class.getName());

    @Test
    public void start() throws Exception {
        HTTP_LOG.setLevel(Level.WARNING);
        String name = System.getProperty("start.activity", "");
        if (!name.isEmpty()) {
            show(Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get(), "activity");
            return;
        }
        Activity activity = Robolectric.buildActivity(InitActivity.class).setup().get();
        show(activity, "1-consent");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_main_first_like_tip_confirm).performClick();
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            System.out.println("-> " + next.getComponent().getShortClassName());
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            settle(activity);
        }
        show(activity, "2-home");
    }

    /** Lets the server's replies land (and timers run) until the screen's texts stop changing. */
    private static void settle(Activity activity) {
        List<String> last = null;
        for (int stable = 0, i = 0; stable < 3 && i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            List<String> now = texts(activity.getWindow().getDecorView(), new ArrayList<>());
            stable = now.equals(last) ? stable + 1 : 0;
            last = now;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Prints the visible texts and writes the window (with a showing dialog over it) as a PNG. */
    private static void show(Activity activity, String name) throws IOException {
        settle(activity);
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        List<String> texts = texts(decor, new ArrayList<>());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            texts.add("-- dialog --");
            texts(window, texts);
        }
        File file = new File("target/start/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + file + ")");
        texts.forEach(System.out::println);
    }

    /** The texts of the shown text views under view, in drawing order. */
    static List<String> texts(View view, List<String> out) {
        if (!view.isShown()) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}

package com.xj.article.unjoined;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.xj.article.AppTest;
import com.xj.article.global.MyApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starting the unjoined screens as their callers would, and acting on them as a user. */
abstract class UnjoinedTest extends AppTest {

    static {
        // A Spinner as on a device: selecting the position it already has calls no listener.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /** A logged-in non-member, as the splash leaves the app when the server's paySwitch is off; no streaming. */
    static void loggedIn(String phone) {
        MyApplication.access_token = login(phone, "pw135000");
        MyApplication.openVip = 0;
        MyApplication.isVip = 0;
        MyApplication.isGpt = false;
    }

    static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        return String.valueOf(cm.getPrimaryClip().getItemAt(0).getText());
    }

    static Intent started(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }
}

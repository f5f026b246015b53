/*
 * Follows the launch from InitActivity through SplashActivity to MainActivity by building each
 * screen from the intent its predecessor started. It then checks MainActivity's tab switching, the
 * update offer, the GPT switch and the refusals while a generation runs. The tests communicate
 * with the app through MyApplication's static fields, the stored consent preference and SERVER's
 * JSON data. Tests that change those fields or that data put them back in finally blocks. Replies
 * that arrive later are waited for with idleUntil on those fields or on a dialog.
 */
package com.xj.article.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.xj.article.AppTest;
import com.xj.article.R;
import com.xj.article.api.ApiConstants;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.main.activity.InitActivity;
import com.xj.article.ui.main.activity.MainActivity;
import com.xj.article.ui.main.activity.SplashActivity;
import com.xj.article.ui.main.fragment.HistoryFragment;
import com.xj.article.ui.main.fragment.HomeNewFragment;
import com.xj.article.ui.main.fragment.ImFragment;
import com.xj.article.ui.main.fragment.MineFragment;
import com.xj.article.ui.mine.activity.PrivateFileWebActivity;
import com.xj.article.utils.PreferenceUtils;
import com.xj.article.widget.dialog.CustomDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start (J1) from the launcher, its branches, and the update offer (J3). MainActivity's own
 * branches are run on a created MainActivity, so they don't rest on the tabs' fragments.
 */
public class StartTest extends AppTest {

    /**
     * The preference key the app stores consent under; the tests read it and preset it directly,
     * so it must match the app's key exactly.
     */
    private static final String AGREED = "frist_enter_main_private_agree";

    @Test
    public void freshInstallAgreesAndOpensMainOnTheHomeTabWithEachTabOpeningItsFragment() {
        // Preset to the opposite of what the server's control info returns, so the later idleUntil
        // can tell that the reply was applied.
        MyApplication.openVip = 0;
        MyApplication.forceUpdate = 1;
        MyApplication.isGlobalGptIdle = true;
        InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());

        TextView desc = consent.findViewById(R.id.tv_dialog_main_first_tip_desc);
        // The consent text holds clickable spans; the second one opens the privacy policy page.
        ClickableSpan[] links = ((Spanned) desc.getText()).getSpans(0, desc.length(), ClickableSpan.class);
        links[1].onClick(desc);
        Intent privacy = shadowOf(init).getNextStartedActivity();
        assertEquals(PrivateFileWebActivity.class.getName(), privacy.getComponent().getClassName());
        PrivateFileWebActivity page = Robolectric.buildActivity(PrivateFileWebActivity.class, privacy).setup().get();
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tv_activity_web_details_tile)).getText().toString());
        WebView web = page.findViewById(R.id.web_activity_web_details);
        // The page's WebView loads the policy address from ApiConstants.
        assertEquals(ApiConstants.MINE_PRIVATE, shadowOf(web).getLastLoadedUrl());

        // Agreeing dismisses the dialog, stores consent, finishes InitActivity and starts the
        // splash screen.
        consent.findViewById(R.id.tv_dialog_main_first_like_tip_confirm).performClick();
        assertFalse(consent.isShowing());
        assertTrue(PreferenceUtils.getBoolean(init, AGREED, false));
        assertTrue(init.isFinishing());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                shadowOf(init).getNextStartedActivity()).setup().get();
        // The splash starts MainActivity right away; the control info reply lands later, hence the
        // wait below.
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // getAppControlInfo: paySwitch "1", updateSwitch "0"
        idleUntil(() -> MyApplication.openVip == 1 && MyApplication.forceUpdate == 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // Home is the first tab shown; the test then waits for the first guide name from the
        // server data to appear on screen.
        assertTrue(fragment(main, HomeNewFragment.TAG).isVisible());
        String firstType = SERVER.data().getAsJsonArray("guides").get(0).getAsJsonObject().get("guideName").getAsString();
        idleUntil(() -> StartApp.texts(main.getWindow().getDecorView(), new ArrayList<>()).contains(firstType));

        // tabs and tags are parallel arrays; (i + 3) % 4 is the tab clicked just before, e.g. i =
        // 0 checks that Home (index 3) is hidden and i = 1 checks History.
        int[] tabs = {R.id.rl_main_menu_pk, R.id.rl_main_menu_im, R.id.rl_main_menu_three, R.id.rl_main_menu_one};
        String[] tags = {HistoryFragment.TAG, ImFragment.TAG, MineFragment.TAG, HomeNewFragment.TAG};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(tags[i], fragment(main, tags[i]).isVisible());
            assertFalse(fragment(main, tags[(i + 3) % 4]).isVisible());
        }
        // the Mine tab's History row switches to the History tab
        main.findViewById(R.id.rl_main_menu_three).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The Mine fragment's view is reached through the activity's fragment manager by tag.
        fragment(main, MineFragment.TAG).getView().findViewById(R.id.ll_mine_private_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment(main, HistoryFragment.TAG).isVisible());
    }

    @Test
    public void declineClosesWithoutStoringConsent() {
        InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        // Declining finishes InitActivity without starting anything or storing consent.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_main_first_like_tip_cancel).performClick();
        assertTrue(init.isFinishing());
        assertNull(shadowOf(init).getNextStartedActivity());
        assertFalse(PreferenceUtils.getBoolean(init, AGREED, false));
    }

    @Test
    public void laterRunSkipsTheDialogAndSplashTakesTheVipStateFromTheAccount() {
        // Presetting consent makes InitActivity skip the dialog and go straight to the splash
        // screen.
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), AGREED, true);
        MyApplication.access_token = login("13000000001", "secret1");
        MyApplication.isVip = 1;
        InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        Intent toSplash = shadowOf(init).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());
        // The splash fetches the logged-in account and overwrites the preset isVip with the
        // account's value.
        Robolectric.buildActivity(SplashActivity.class, toSplash).setup();
        // the new account is no member (memberFlag 0)
        idleUntil(() -> MyApplication.isVip == 0);
        // Clears the login so that later tests start logged out.
        MyApplication.access_token = "";
    }

    @Test
    public void newerVersionOffersTheUpdateWhoseCancelIsRefusedWhileForced() throws IOException {
        JsonObject version = SERVER.data().getAsJsonObject("version");
        // addProperty changes the shared server data in place, so a deep copy is kept and put back
        // in finally.
        JsonObject saved = version.deepCopy();
        try {
            // A higher appVersionCode than the app's makes MainActivity offer an update.
            version.addProperty("appVersionCode", 2);
            MyApplication.forceUpdate = 1;
            // create() alone is enough; the update check starts without the tabs being resumed.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
            idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
            Dialog update = ShadowDialog.getLatestDialog();
            assertTrue(update.isShowing());
            assertEquals("版本号：" + saved.get("appVersionName").getAsString(),
                    ((TextView) update.findViewById(R.id.tv_dialog_activity_mine_version_name)).getText().toString());

            // With forceUpdate set, cancel only shows a toast and the dialog stays.
            update.findViewById(R.id.btn_dialog_activity_mine_version_cancel).performClick();
            assertTrue(update.isShowing());
            assertEquals("由于版本过旧，请更新后使用。", ShadowToast.getTextOfLatestToast());

            // Confirming downloads the package and then starts an ACTION_VIEW install intent whose
            // content URI goes through the app's FileProvider.
            update.findViewById(R.id.btn_dialog_activity_mine_version_confirm).performClick();
            idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
            Intent install = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("com.xj.article.fileprovider", install.getData().getAuthority());
            // The provider must be created before the content resolver can open the install URI.
            Robolectric.buildContentProvider(FileProvider.class).create();
            // The data's download link holds a ${host} placeholder that is replaced with
            // SERVER.url() to fetch the same file directly; the bytes must match what the app
            // saved.
            String url = version.get("appDownloadUrl").getAsString().replace("${host}", SERVER.url());
            try (InputStream served = new URL(url).openStream();
                 InputStream downloaded = main.getContentResolver().openInputStream(install.getData())) {
                assertArrayEquals(served.readAllBytes(), downloaded.readAllBytes());
            }
            assertNotEquals("下载失败", ShadowToast.getTextOfLatestToast());
            assertTrue(update.isShowing());

            // Once the update is no longer forced, cancel dismisses the dialog.
            MyApplication.forceUpdate = 0;
            update.findViewById(R.id.btn_dialog_activity_mine_version_cancel).performClick();
            assertFalse(update.isShowing());
        } finally {
            SERVER.data().add("version", saved);
        }
    }

    @Test
    public void gptSwitchFollowsTheServersConfig() {
        JsonObject config = SERVER.data().getAsJsonObject("config");
        String saved = config.get("app_article_gpt_open").getAsString();
        try {
            // Each MainActivity creation reads app_article_gpt_open; "1" sets isGpt and "0" clears
            // it, and the preset false lets the first wait detect the change.
            config.addProperty("app_article_gpt_open", "1");
            MyApplication.isGpt = false;
            Robolectric.buildActivity(MainActivity.class).create();
            idleUntil(() -> MyApplication.isGpt);

            config.addProperty("app_article_gpt_open", "0");
            Robolectric.buildActivity(MainActivity.class).create();
            idleUntil(() -> !MyApplication.isGpt);
        } finally {
            config.addProperty("app_article_gpt_open", saved);
        }
    }

    @Test
    public void tabsAndBackAreRefusedWhileAnArticleIsBeingGenerated() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        TextView home = main.findViewById(R.id.tv_main_menu_one);
        int selected = home.getCurrentTextColor();
        try {
            // While a generation runs, tapping a tab only shows a toast: no History fragment is
            // added and the Home label keeps its selected colour.
            MyApplication.isGlobalGptIdle = false;
            main.findViewById(R.id.rl_main_menu_pk).performClick();
            assertEquals("正在生成中...请等待", ShadowToast.getTextOfLatestToast());
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(fragment(main, HistoryFragment.TAG));
            assertEquals(selected, home.getCurrentTextColor());
            // The back key is consumed with false and the activity stays open.
            assertFalse(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertFalse(main.isFinishing());
        } finally {
            MyApplication.isGlobalGptIdle = true;
        }
    }

    private static Fragment fragment(MainActivity main, String tag) {
        // Returns null for a tab whose fragment has never been added.
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }
}

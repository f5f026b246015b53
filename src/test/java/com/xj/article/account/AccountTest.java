/*
 * Drives the account screens against the shared test server: registering with and without SMS
 * codes, logging in, resetting a password, logging out, deleting the account, and the Mine tab's
 * summary and rows. Each test first clears MyApplication's static login state, then creates
 * accounts on the server, either through AppTest.login or through the screens themselves. It
 * checks both the UI (texts, toasts, started activities, whether a screen finishes) and the
 * server's stored JSON through SERVER.data(). Server replies arrive asynchronously, so most checks
 * wait with idleUntil. Each test uses its own phone number, and any test that flips a server
 * switch restores it in a finally block, because every test shares the same server data.
 */
package com.xj.article.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.xj.article.AppTest;
import com.xj.article.R;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.main.fragment.MineFragment;
import com.xj.article.ui.mine.activity.AutoLoginActivity;
import com.xj.article.ui.mine.activity.ContactActivity;
import com.xj.article.ui.mine.activity.ForgetPasswordActivity;
import com.xj.article.ui.mine.activity.LoginActivity;
import com.xj.article.ui.mine.activity.LoginTwoActivity;
import com.xj.article.ui.mine.activity.PrivateFileWebActivity;
import com.xj.article.ui.mine.activity.QuestionActivity;
import com.xj.article.ui.mine.activity.RechargeVipActivity;
import com.xj.article.ui.mine.activity.RegisterActivity;
import com.xj.article.ui.mine.activity.RegisterCaptchaActivity;
import com.xj.article.ui.mine.activity.SystemSettingActivity;
import com.xj.article.ui.mine.activity.UserFileWebActivity;
import com.xj.article.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTest {

    /**
     * Runs before every test. MyApplication's fields are static and outlive a test, so a token,
     * VIP flag or SMS flag left by an earlier test would otherwise make screens act as if logged
     * in.
     */
    @Before
    public void loggedOut() {
        MyApplication.access_token = "";
        MyApplication.isVip = 0;
        MyApplication.isSmsOpen = false;
    }

    // J10: the Mine tab's summary, logged out, then logged in after a cold start with a stored token.
    @Test
    public void mineShowsGuestThenTheAccountAfterAColdStart() {
        // With the token cleared, the tab shows the guest labels straight away, without waiting on
        // the server.
        View mine = mine().getView();
        assertEquals("立即登录", text(mine, R.id.tv_fragment_mine_username));
        assertEquals("游客", text(mine, R.id.tv_fragment_mine_desc));

        // Registers and logs in over HTTP. Storing the token under "token" and running the
        // application's onCreate again is how this test gets a cold start that begins already
        // signed in.
        String token = login("13300000001", "pw0001");
        // The account is a live JsonObject inside the server's data, so adding the expiry here
        // changes what the server's later replies report for this phone.
        account("13300000001").addProperty("vipExpirationTime", "2099-01-01");
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "token", token);
        RuntimeEnvironment.getApplication().onCreate();
        MineFragment fragment = mine();
        View in = fragment.getView();
        // The account details come from a reply that arrives after the view exists, so the test
        // waits for the expiry label before checking the other fields.
        idleUntil(() -> text(in, R.id.tv_fragment_mine_desc).startsWith("会员到期时间"));
        assertEquals("13300000001", text(in, R.id.tv_fragment_mine_username));
        assertEquals("会员到期时间：2099-01-01", text(in, R.id.tv_fragment_mine_desc));
        assertEquals("当前可用字数：3000字", text(in, R.id.tv_mine_private_vip_count));
        assertEquals(View.VISIBLE, in.findViewById(R.id.ll_mine_private_vip).getVisibility());
        // Loading the profile must leave the stored token untouched.
        assertEquals(token, PreferenceUtils.getString(RuntimeEnvironment.getApplication(), "token", ""));
        click(in.findViewById(R.id.tv_fragment_mine_enter_vip));
        assertEquals(RechargeVipActivity.class.getName(), started(fragment.getActivity()));
    }

    @Test
    public void mineRowsOpenTheirScreens() {
        MineFragment fragment = mine();
        // Alternates view ids with the activity class that each row should start. Because
        // loggedOut cleared the token, the VIP row leads to LoginTwoActivity rather than to
        // recharging.
        Object[] rows = {R.id.ll_mine_private_vip, LoginTwoActivity.class, R.id.ll_mine_recommend, QuestionActivity.class,
                R.id.ll_mine_contact_qrcode, ContactActivity.class, R.id.ll_fragment_mine_system, SystemSettingActivity.class,
                R.id.ll_mine_user_web, UserFileWebActivity.class, R.id.ll_mine_private_web, PrivateFileWebActivity.class};
        // Steps by two. For example, at i = 2 it clicks ll_mine_recommend and expects
        // QuestionActivity.
        for (int i = 0; i < rows.length; i += 2) {
            // started() takes the intent off Robolectric's queue, so each pass of the loop sees
            // only the intent that its own click started.
            click(fragment.getView().findViewById((Integer) rows[i]));
            assertEquals(((Class<?>) rows[i + 1]).getName(), started(fragment.getActivity()));
        }
        // The cache row starts no screen; it only shows a toast.
        click(fragment.getView().findViewById(R.id.ll_fragment_mine_cache));
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
    }

    // J11 without SMS: the login screen's register link opens RegisterActivity.
    @Test
    public void registerWithPasswordTwice() {
        // This is the server's live config, so changing it changes the config reply that the login
        // screen fetches.
        JsonObject config = SERVER.data().getAsJsonObject("config");
        config.addProperty("app_sms_open", "0");
        try {
            // Set to true first so that the wait below passes only after the screen's config reply
            // has turned SMS off; with loggedOut's false, the wait would pass at once.
            MyApplication.isSmsOpen = true;
            Activity login = Robolectric.buildActivity(LoginTwoActivity.class).setup().get();
            idleUntil(() -> !MyApplication.isSmsOpen);
            // The register link starts a different screen depending on the SMS flag, and next()
            // builds whichever one that is.
            Activity register = next(login, R.id.btn_activity_login_reg_confirm);
            assertTrue(register instanceof RegisterActivity);
            fill(register, R.id.et_activity_register_phone, "13300000002", R.id.et_activity_register_password, "pw0002",
                    R.id.et_activity_register_repassword, "pw0002");
            // Without the tick, the screen refuses with the privacy-policy toast (see
            // registerRefusesAnUntickedBoxAndDifferentPasswords).
            tick(register, R.id.cb_activity_register);
            click(register, R.id.btn_activity_register_confirm);
            idleUntil(register::isFinishing);
            assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
            // The server stores the MD5 digest, the same form that AppTest.login sends.
            assertEquals(MyApplication.md5("pw0002"), account("13300000002").get("password").getAsString());
        } finally {
            // Restores SMS for later tests; registerWithCaptcha waits for isSmsOpen to become
            // true.
            config.addProperty("app_sms_open", "1");
        }
    }

    // J11 with SMS: get a code (the countdown starts), then register with it.
    @Test
    public void registerWithCaptcha() {
        Activity login = Robolectric.buildActivity(LoginTwoActivity.class).setup().get();
        // loggedOut set the flag to false, so it turns true only once the config reply with SMS on
        // has been applied.
        idleUntil(() -> MyApplication.isSmsOpen);
        Activity register = next(login, R.id.btn_activity_login_reg_confirm);
        assertTrue(register instanceof RegisterCaptchaActivity);
        fill(register, R.id.et_activity_register_captcha_phone, "13300000003", R.id.et_activity_register_captcha_password, "pw0003");
        click(register, R.id.tv_activity_register_captcha_get);
        TextView get = register.findViewById(R.id.tv_activity_register_captcha_get);
        // After the code request succeeds, the button becomes a countdown label and stays disabled
        // until the countdown ends.
        idleUntil(() -> get.getText().toString().startsWith("重新获取("));
        assertFalse(get.isEnabled());
        tick(register, R.id.cb_activity_register_captcha);
        click(register, R.id.btn_activity_register_captcha_confirm);
        idleUntil(register::isFinishing);
        assertEquals(MyApplication.md5("pw0003"), account("13300000003").get("password").getAsString());
    }

    // J12: phone and password; token, username and VIP state are kept, the screen closes.
    @Test
    public void logInWithPhoneAndPassword() {
        // The account exists on the server before the UI login. isVip is set to 1 so that the
        // final assertion proves the login reply overwrote it with 0.
        login("13300000004", "pw0004");
        MyApplication.isVip = 1;
        List<String> logged = new ArrayList<>();
        // The logger named after OkHttpClient collects the HTTP client's java.util.logging records
        // during the login.
        Logger http = Logger.getLogger(OkHttpClient.class.getName());
        Handler log = new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // The handler is removed in finally because loggers are global to the JVM and would
        // otherwise keep collecting records in later tests.
        http.addHandler(log);
        Activity screen;
        try {
            screen = logIn("13300000004", "pw0004");
        } finally {
            http.removeHandler(log);
        }
        assertTrue(screen.isFinishing());
        // The requests' log names them, but shows no password or token.
        assertTrue(String.join("\n", logged).contains("app/sso/login"));
        for (String line : logged) {
            // A line fails the check if it contains either the password digest or the token that
            // was issued.
            assertFalse(line, line.contains(MyApplication.md5("pw0004")) || line.contains(MyApplication.access_token));
        }
        // The token in memory and the one saved to preferences must match, so that a cold start
        // restores the same session.
        assertEquals(MyApplication.access_token, PreferenceUtils.getString(screen, "token", ""));
        assertFalse(MyApplication.access_token.isEmpty());
        assertEquals("13300000004", PreferenceUtils.getString(screen, "username", ""));
        assertEquals(0, MyApplication.isVip);
    }

    // J12: LoginActivity and AutoLoginActivity lead on to LoginTwoActivity through the one-key stand-in.
    @Test
    public void oneKeySignInLeadsToThePasswordLogin() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(AutoLoginActivity.class.getName(), started(login));
        Activity autoLogin = Robolectric.buildActivity(AutoLoginActivity.class).setup().get();
        assertEquals(LoginTwoActivity.class.getName(), started(autoLogin));
        assertTrue(PreferenceUtils.getBoolean(autoLogin, "pre_login", false));
        assertTrue(autoLogin.isFinishing()); // not left beneath the login for Back to land on
    }

    // J13: a code, then the new password; the new one logs in, the old one no longer does.
    @Test
    public void resetThePassword() {
        // Registers the phone with the old password.
        login("13300000005", "old0005");
        Activity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        fill(forget, R.id.et_activity_forget_phone, "13300000005", R.id.et_activity_forget_password, "new0005");
        click(forget, R.id.btn_activity_forget_get_verify_code);
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // throwing.
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("验证码已发送"));
        String toast = ShadowToast.getTextOfLatestToast();
        // The code is taken from the last six characters of the confirmation toast.
        fill(forget, R.id.et_activity_forget_verify_code, toast.substring(toast.length() - 6));
        tick(forget, R.id.cb_activity_forget);
        click(forget, R.id.btn_activity_forget_confirm);
        idleUntil(forget::isFinishing);

        // logIn returns once the screen finishes or shows a toast. A screen that stays open with
        // this toast means the old password was refused.
        assertFalse(logIn("13300000005", "old0005").isFinishing());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(logIn("13300000005", "new0005").isFinishing());
    }

    // J14: log out from the Mine tab, the settings (whose account buttons show only while logged in) and the recharge screen.
    @Test
    public void logOut() {
        // Only the static token is set, and the Mine tab loads the account name from it.
        MyApplication.access_token = login("13300000006", "pw0006");
        View mine = mine().getView();
        idleUntil(() -> text(mine, R.id.tv_fragment_mine_username).equals("13300000006"));
        // While logged in, tapping the name opens a confirmation dialog, and confirm() accepts it.
        click(mine.findViewById(R.id.tv_fragment_mine_username));
        confirm();
        assertEquals("立即登录", text(mine, R.id.tv_fragment_mine_username));
        assertEquals("", MyApplication.access_token);
        // With "x" as the default, this passes only if "token" is stored as an empty string, not
        // if the key is missing.
        assertEquals("", PreferenceUtils.getString(RuntimeEnvironment.getApplication(), "token", "x"));

        Activity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        // Both account buttons are hidden while logged out.
        assertEquals(View.GONE, settings.findViewById(R.id.btn_activity_set_out_login).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.btn_activity_set_delete_user).getVisibility());

        MyApplication.access_token = login("13300000006", "pw0006");
        // A new settings screen is built after logging in again, because the one above was created
        // while logged out.
        settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        click(settings, R.id.btn_activity_set_out_login);
        confirm();
        assertTrue(settings.isFinishing());
        assertEquals("", MyApplication.access_token);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());

        MyApplication.access_token = login("13300000006", "pw0006");
        // The recharge screen is checked with the token both in memory and in preferences.
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "token", MyApplication.access_token);
        Activity recharge = Robolectric.buildActivity(RechargeVipActivity.class).setup().get();
        idleUntil(() -> text(recharge.getWindow().getDecorView(), R.id.tv_activity_recharge_name).equals("13300000006"));
        // This row logs out through the same confirmation dialog as the Mine tab.
        click(recharge, R.id.ll_activity_pay_login);
        confirm();
        assertEquals("立即登录", text(recharge.getWindow().getDecorView(), R.id.tv_activity_recharge_name));
        assertEquals("", MyApplication.access_token);
        assertEquals("", PreferenceUtils.getString(RuntimeEnvironment.getApplication(), "token", "x"));
    }

    // J14: delete the account; the server forgets it and logging in again fails.
    @Test
    public void deleteTheAccount() {
        login("13300000007", "pw0007");
        // Logs in through the screen so that MyApplication holds the token that the delete request
        // uses.
        assertTrue(logIn("13300000007", "pw0007").isFinishing());
        Activity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        click(settings, R.id.btn_activity_set_delete_user);
        confirm();
        idleUntil(settings::isFinishing);
        // The account entry must be gone from the server's data, not just the local session.
        assertFalse(SERVER.data().getAsJsonObject("accounts").has("13300000007"));
        assertEquals("", MyApplication.access_token);
        assertFalse(logIn("13300000007", "pw0007").isFinishing());
        // A second login attempt is refused as an unregistered phone.
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mineHidesTheVipRowWhilePayingIsOff() {
        // Turning paySwitch off on the server should hide the VIP row and leave openVip at 0;
        // finally switches it back on for other tests.
        JsonObject switches = SERVER.data().getAsJsonObject("switches");
        switches.addProperty("paySwitch", "0");
        try {
            MyApplication.access_token = login("13300000011", "pw0011");
            View mine = mine().getView();
            idleUntil(() -> text(mine, R.id.tv_fragment_mine_username).equals("13300000011"));
            assertEquals(View.GONE, mine.findViewById(R.id.ll_mine_private_vip).getVisibility());
            assertEquals(0, MyApplication.openVip);
        } finally {
            switches.addProperty("paySwitch", "1");
        }
    }

    @Test
    public void registerRefusesAnUntickedBoxAndDifferentPasswords() {
        // The box is checked before the passwords: with the box unticked, the policy toast shows
        // even though the passwords differ too.
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        fill(register, R.id.et_activity_register_phone, "13300000008", R.id.et_activity_register_password, "pw0008",
                R.id.et_activity_register_repassword, "pw0009");
        click(register, R.id.btn_activity_register_confirm);
        assertEquals("请勾选同意相关隐私政策和用户协议", ShadowToast.getTextOfLatestToast());
        tick(register, R.id.cb_activity_register);
        click(register, R.id.btn_activity_register_confirm);
        assertEquals("两次的密码不同", ShadowToast.getTextOfLatestToast());
        // Neither refusal reaches the server.
        assertFalse(SERVER.data().getAsJsonObject("accounts").has("13300000008"));
    }

    @Test
    public void captchaRegisterChecksThePhoneAndTheCode() {
        // The checks run in order: an empty phone, then a ten-digit phone, then a missing code,
        // and finally a wrong code, which only the server rejects, hence the wait.
        Activity register = Robolectric.buildActivity(RegisterCaptchaActivity.class).setup().get();
        click(register, R.id.tv_activity_register_captcha_get);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        fill(register, R.id.et_activity_register_captcha_phone, "1330000001");
        click(register, R.id.tv_activity_register_captcha_get);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        tick(register, R.id.cb_activity_register_captcha);
        fill(register, R.id.et_activity_register_captcha_phone, "13300000009", R.id.et_activity_register_captcha_password, "pw0009");
        click(register, R.id.btn_activity_register_captcha_confirm);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        fill(register, R.id.et_activity_register_captcha_code, "000000");
        click(register, R.id.btn_activity_register_captcha_confirm);
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
        assertFalse(SERVER.data().getAsJsonObject("accounts").has("13300000009"));
    }

    @Test
    public void loginAndResetRefuseAnUntickedBoxEmptyFieldsAndAWrongCode() {
        // With nothing typed, the login is refused for the unticked box first.
        Activity login = Robolectric.buildActivity(LoginTwoActivity.class).setup().get();
        click(login, R.id.btn_activity_login_confirm);
        assertEquals("请勾选同意相关隐私政策和用户协议", ShadowToast.getTextOfLatestToast());

        login("13300000010", "pw0010");
        Activity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        tick(forget, R.id.cb_activity_forget);
        fill(forget, R.id.et_activity_forget_phone, "13300000010", R.id.et_activity_forget_password, "new0010");
        click(forget, R.id.btn_activity_forget_confirm);
        // An empty code is refused on the device; the wrong code below is refused by the server's
        // reply.
        assertEquals("必须输入选项不可以为空", ShadowToast.getTextOfLatestToast());
        fill(forget, R.id.et_activity_forget_verify_code, "000000");
        click(forget, R.id.btn_activity_forget_confirm);
        idleUntil(() -> "修改失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forget.isFinishing());
    }

    /** LoginTwoActivity after a login with the phone and password, once it closed or said why not. */
    private static Activity logIn(String phone, String password) {
        // A new screen for each attempt. Clearing toasts makes the wait below respond only to a
        // toast from this login, not to one left by an earlier step.
        Activity login = Robolectric.buildActivity(LoginTwoActivity.class).setup().get();
        ShadowToast.reset();
        fill(login, R.id.et_activity_login_phone, phone, R.id.et_activity_login_password, password);
        tick(login, R.id.cb_activity_login);
        click(login, R.id.btn_activity_login_confirm);
        idleUntil(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return login;
    }

    /** The screen that a click on the view starts, set up. */
    private static Activity next(Activity from, int id) {
        // click() idles the looper, so the intent is queued by the time it is read.
        click(from, id);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // The started intent is passed to the new activity so that its extras reach it. An
            // unknown class name fails the test.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                    intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** MineFragment's view, hosted in a plain FragmentActivity once its first replies are in. */
    private static MineFragment mine() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        // commitNow attaches the fragment before returning, so getView() is non-null right away;
        // server replies may still be pending.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static String started(Activity from) {
        // Takes the intent off the queue; throws if the last action started no activity.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    private static JsonObject account(String phone) {
        // Returns the live server entry, or null if the phone is not registered.
        return SERVER.data().getAsJsonObject("accounts").getAsJsonObject(phone);
    }

    private static void confirm() {
        // Uses the dialog shown last, so it must be called right after the click that opens the
        // confirmation.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm));
    }


    /**
     * Takes alternating id and text pairs, for example (phone id, "133…", password id, "pw…"); an
     * odd count throws.
     */
    private static void fill(Activity screen, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((TextView) screen.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    private static void tick(Activity screen, int id) {
        ((CheckBox) screen.findViewById(id)).setChecked(true);
    }
}

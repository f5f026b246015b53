/*
 * Exercises the member-facing screens, one test each, mostly as a logged-in non-member set up by
 * loggedIn. Each screen is started through start or Robolectric, then clicked. It is judged by the
 * text it shows, the toast it raises, or the intent read back through started. The materials test
 * changes MyApplication.openVip and then access_token partway through, so its three clicks must
 * run in order: details, then recharge, then login.
 */
package com.xj.article.unjoined;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.xj.article.R;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.main.activity.GuideActivity;
import com.xj.article.ui.main.activity.MainActivity;
import com.xj.article.ui.main.activity.VipWordActivity;
import com.xj.article.ui.main.activity.WebArticleActivity;
import com.xj.article.ui.main.activity.WebDetailsActivity;
import com.xj.article.ui.main.viewpage.Circle;
import com.xj.article.ui.mine.activity.ContactActivity;
import com.xj.article.ui.mine.activity.ContactWebActivity;
import com.xj.article.ui.mine.activity.LoginActivity;
import com.xj.article.ui.mine.activity.MyVipInfoActivity;
import com.xj.article.ui.mine.activity.NewFileSystemActivity;
import com.xj.article.ui.mine.activity.RechargeVipActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J20: member materials, the writer page, the member info, contact, the exam system and the guide. */
public class MemberScreensTest extends UnjoinedTest {

    @Test
    public void memberMaterialsLoadSevenSectionsAndOpenBehindLoginAndMembership() {
        loggedIn("13500000031");
        VipWordActivity screen = start(VipWordActivity.class);
        RecyclerView sections = screen.findViewById(R.id.rv_activity_vip_word);
        // All seven sections must be bound before a row is read; the extra idle lets the list lay
        // out its children, because getChildAt returns only laid-out views.
        idleUntil(() -> sections.getAdapter().getItemCount() == 7);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup first = (ViewGroup) sections.getChildAt(0);
        assertEquals("词汇与结构", text(first, R.id.tv_item_video_college_title));
        RecyclerView materials = first.findViewById(R.id.rv_item_vip_word);

        // With membership off and a token present, the second material opens its details page with
        // the title, the page URL and the text download path.
        materials.getChildAt(1).performClick();
        Intent details = started(screen);
        assertEquals(WebDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("动词的时态", details.getStringExtra("title"));
        assertEquals(SERVER.url() + "material/2", details.getStringExtra("url"));
        assertEquals(SERVER.url() + "material/2.txt", details.getStringExtra("down_path"));

        // With membership switched on and isVip left at 0 by loggedIn, the same click goes to the
        // recharge screen.
        MyApplication.openVip = 1;
        materials.getChildAt(1).performClick();
        assertEquals(RechargeVipActivity.class.getName(), started(screen).getComponent().getClassName());
        // An empty token takes precedence over the membership check: openVip is still 1, yet the
        // click goes to login.
        MyApplication.access_token = "";
        materials.getChildAt(1).performClick();
        assertEquals(LoginActivity.class.getName(), started(screen).getComponent().getClassName());
    }

    @Test
    public void writerPageLoadsTheChosenToolAndHandsTheTokenOnlyToItsOwnPages() {
        loggedIn("13500000032");
        WebArticleActivity screen = start(WebArticleActivity.class, "type", "对对联");
        assertEquals("对对联", text(screen, R.id.tv_activity_web_details_tile));
        WebView web = screen.findViewById(R.id.web_activity_web_details);
        assertEquals("https://writer.example/pages/index/couplet", shadowOf(web).getLastLoadedUrl());
        // The shadow WebView loads nothing, so navigation is acted out by calling the client's
        // callbacks directly; an https page on the writer host receives the token.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://writer.example/pages/index/wenda", null);
        assertEquals(MyApplication.access_token, screen.getToken());
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://writer.example/pages/index/wenda");
        // When that page finishes, the token is pushed into it by loading a javascript: URL that
        // calls addtoken.
        assertEquals("javascript:addtoken('" + MyApplication.access_token + "')", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://writer.example/pages/index/wenda", null);
        assertEquals("", screen.getToken()); // never over cleartext
        // A different host over http gets no token either.
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://other.example/pages/index/wenda", null);
        assertEquals("", screen.getToken());
    }

    @Test
    public void memberInfoShowsThePhoneAndExpiryAndOpensTheRecharge() {
        loggedIn("13500000033");
        // The expiry is written into the server's account record before the screen starts, so the
        // screen's load already sees it.
        JsonObject account = SERVER.data().getAsJsonObject("accounts").getAsJsonObject("13500000033");
        account.addProperty("vipExpirationTime", "2027-01-01");
        MyVipInfoActivity screen = start(MyVipInfoActivity.class);
        // Waiting for the phone number makes sure the account data is on screen before the expiry
        // line is checked.
        idleUntil(() -> text(screen, R.id.tv_my_vip_username).equals("13500000033"));
        assertEquals("会员有效期至：2027-01-01", text(screen, R.id.tv_my_vip_date));
        click(screen, R.id.btn_my_vip_recharge_one);
        assertEquals(RechargeVipActivity.class.getName(), started(screen).getComponent().getClassName());
    }

    @Test
    public void contactFallsBackToTheQrPageWithoutWeChat() {
        // No login is needed here; with WeChat not installed on the test device, the enter button
        // raises a toast, opens the QR contact screen and finishes itself.
        ContactWebActivity screen = start(ContactWebActivity.class);
        click(screen, R.id.btn_activity_contact_enter);
        assertEquals("您的设备未安装微信客户端,请手动扫描二维码", ShadowToast.getTextOfLatestToast());
        assertEquals(ContactActivity.class.getName(), started(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void examSystemCopiesTheDownloadLinkFromTheConfig() {
        NewFileSystemActivity screen = start(NewFileSystemActivity.class);
        // The download link comes from the server config, which may not have arrived by the first
        // click, so each wait round clicks again until the clipboard holds the exam URL.
        idleUntil(() -> {
            click(screen, R.id.tv_new_file_down_system);
            return (SERVER.url() + "app/protocol/exam").equals(clipboard());
        });
        assertEquals("复制下载地址，在电脑端打开安装即可使用。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guidePagesMoveTheIndicatorAndTheLastPageEntersTheApp() {
        GuideActivity screen = org.robolectric.Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // Moving to the third page must set the indicator's chosen index to 2 once the pager's
        // callbacks run on the idled looper.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((Circle) screen.findViewById(R.id.circle)).getChosen());
        // The view at child index 2 is clicked as the last page; it enters MainActivity and
        // finishes the guide.
        pager.getChildAt(2).performClick();
        assertEquals(MainActivity.class.getName(), started(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}

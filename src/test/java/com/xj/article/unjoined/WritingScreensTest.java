/*
 * Covers the writing entry points: FirstFragment's tabbed pages, the quick-writing screen and the
 * category article screen. FirstFragment is hosted in a bare FragmentActivity, and its child
 * fragments are found by type through the child fragment manager. The intents they start are read
 * from the host. The quick-writing tests pass a template code in the type extra and check what
 * ChatArticleActivity forwards to ChatResultArticleActivity. The article test fetches text for a
 * keyword, rewrites it through the edit dialog and shares it.
 */
package com.xj.article.unjoined;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.jaygoo.widget.RangeSeekBar;
import com.xj.article.R;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.main.activity.ChatArticleActivity;
import com.xj.article.ui.main.activity.ChatResultArticleActivity;
import com.xj.article.ui.main.activity.NewArticleActivity;
import com.xj.article.ui.main.activity.XhzdActivity;
import com.xj.article.ui.main.fragment.AiFragment;
import com.xj.article.ui.main.fragment.DefaultFragment;
import com.xj.article.ui.main.fragment.FirstFragment;
import com.xj.article.ui.mine.activity.LoginTwoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J17: FirstFragment's pages, quick writing (ChatArticleActivity) and category articles. */
public class WritingScreensTest extends UnjoinedTest {

    @Test
    public void firstFragmentTabsPageBetweenTheRowsThatOpenTheWritingScreens() {
        FirstFragment first = new FirstFragment();
        FragmentActivity host = host(first);
        // The tab views are the children of the tab container's first child, so index 1 is the
        // second tab's title.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) first.getView().findViewById(R.id.tabs_fragment_alarm)).getChildAt(0);
        ViewPager pager = first.getView().findViewById(R.id.viewPager);
        assertEquals("智能写作", ((TextView) tabs.getChildAt(1)).getText().toString());

        View ai = first.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AiFragment).findFirst().get().getView();
        // This AiFragment row opens quick writing with template code A9 in the type extra.
        click(ai, R.id.ll_fragment_home_type_ten);
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatArticleActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("A9", chat.getStringExtra("type"));

        // Clicking the second tab and idling moves the pager to page 1, whose DefaultFragment rows
        // are used next.
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        View zn = first.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DefaultFragment).findFirst().get().getView();
        click(zn, R.id.ll_fragment_home_type_three);
        Intent article = shadowOf(host).getNextStartedActivity();
        assertEquals(NewArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("演讲稿", article.getStringExtra("type"));
        // The dictionary row on the same page opens the character lookup.
        click(zn, R.id.ll_first_xhzd);
        assertEquals(XhzdActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void quickWritingHandsTheTemplatePromptAndTheSliderSizeToTheResultScreen() {
        loggedIn("13500000001");
        // This is set after loggedIn because loggedIn resets isGpt to false; the reverse order
        // would lose it.
        MyApplication.isGpt = true;
        ChatArticleActivity screen = start(ChatArticleActivity.class, "type", "A6");
        assertEquals("大纲目录", text(screen, R.id.tv_activity_chat_tile));
        // For this template, taking the examples leaves the keyword field empty.
        click(screen, R.id.tv_activity_chat_examples);
        assertEquals("", text(screen, R.id.et_home_search_key_word));
        type(screen, R.id.et_home_search_key_word, "城市绿化");
        RangeSeekBar size = screen.findViewById(R.id.seekbar_activity_chat_size);
        // A press and release at the slider's right end (x equal to its width) sets the size,
        // which the screen then shows as 2000.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            size.dispatchTouchEvent(MotionEvent.obtain(now, now, action, size.getWidth(), 1, 0));
        }
        assertEquals("2000", text(screen, R.id.tv_activity_chat_size));

        click(screen, R.id.tv_home_search_open_key_vip);
        // The result intent carries the template code, the size as a string, and a title made of
        // the template prompt followed by the typed keyword.
        Intent result = started(screen);
        assertEquals(ChatResultArticleActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("A6", result.getStringExtra("type"));
        assertEquals("2000", result.getStringExtra("maxTokens"));
        assertTrue(result.getStringExtra("title").startsWith("我要你扮演院士"));
        assertTrue(result.getStringExtra("title").endsWith("城市绿化"));
    }

    @Test
    public void quickWritingSendsTheLoggedOutToLoginAndOtherwiseAsksTheServer() {
        // The token is cleared directly instead of through loggedIn, so the screen sees a
        // logged-out user and sends the button to LoginTwoActivity.
        MyApplication.access_token = "";
        ChatArticleActivity out = start(ChatArticleActivity.class, "type", "A9");
        click(out, R.id.tv_home_search_open_key_vip);
        assertEquals(LoginTwoActivity.class.getName(), started(out).getComponent().getClassName());

        loggedIn("13500000002");
        ChatArticleActivity screen = start(ChatArticleActivity.class, "type", "A9");
        click(screen, R.id.tv_home_search_open_key_vip);
        // peek leaves the intent queued so that started can take it afterwards; the wait covers
        // the server round trip.
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent result = started(screen);
        // Nothing was typed, so the screen asks the server, and the returned question fills both
        // the title and the description.
        assertEquals("请帮我回答这个问题，提问是：月亮距离地球有多远？", result.getStringExtra("title"));
        assertTrue(result.getStringExtra("desc").contains("月亮距离地球有多远"));
    }

    @Test
    public void categoryArticleIsFetchedForTheKeywordThenEditedAndShared() {
        loggedIn("13500000003");
        NewArticleActivity screen = start(NewArticleActivity.class, "type", "论文");
        type(screen, R.id.et_home_search_key_word, "环保");
        click(screen, R.id.tv_home_click_search);
        idleUntil(() -> !text(screen, R.id.tv_home_main_key_word).isEmpty());
        assertTrue(text(screen, R.id.tv_home_main_key_word).startsWith("摘要：本文梳理了环保的研究现状"));

        click(screen, R.id.tv_home_edit_all_word);
        // The edit dialog is the latest one shown; confirming it writes its text back into the
        // article view.
        Dialog edit = ShadowDialog.getLatestDialog();
        ((TextView) edit.findViewById(R.id.tv_dialog_main_edit_desc)).setText("改过的文章");
        edit.findViewById(R.id.tv_dialog_main_edit_confirm).performClick();
        assertEquals("改过的文章", text(screen, R.id.tv_home_main_key_word));
        click(screen, R.id.tv_home_share_all_word);
        // Sharing starts a chooser rather than a specific app.
        assertEquals(Intent.ACTION_CHOOSER, started(screen).getAction());
    }
}

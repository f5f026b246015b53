/*
 * Robolectric tests that drive the article-writing feature from the Home grid through the guided
 * input screens to the result screen, checking prompts, streamed or fetched text, saved history
 * and refusal handling against the server data reached through SERVER.data(). Each test starts
 * from the MyApplication flags set in the @Before method. Tests that change server data restore it
 * in a finally block, so later tests see the original guides, guideTypes and account usage.
 * Helpers at the end build screens with the extras the app passes, wait for asynchronous text and
 * read saved history and the private message history.
 */
package com.xj.article.writing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xj.article.AppTest;
import com.xj.article.R;
import com.xj.article.bean.BaseTextBean;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.main.activity.ChatResultArticleActivity;
import com.xj.article.ui.main.activity.ReportActivity;
import com.xj.article.ui.main.activity.chattype.ChatOneActivity;
import com.xj.article.ui.main.activity.chattype.ChatSixActivity;
import com.xj.article.ui.main.fragment.HomeNewFragment;
import com.xj.article.ui.mine.activity.LoginTwoActivity;
import com.xj.article.ui.mine.activity.RechargeVipActivity;
import com.xj.article.utils.PreferenceUtils;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * SERVER, idleUntil, login, text and click are used unqualified here and come from AppTest;
 * idleUntil is the wait used whenever a screen fills itself asynchronously.
 */
public class WritingTest extends AppTest {

    /**
     * Every finished generation ends with this 10-character notice, so awaitArticle uses it as the
     * end marker.
     */
    private static final String NOTICE = "（本文使用AI生成）";

    @Before
    public void behindThePurchaseCheck() {
        // As the app starts with the server's switches: article streaming on, paying on; a non-VIP.
        MyApplication.isGpt = true;
        MyApplication.openVip = 1;
        MyApplication.isVip = 0;
        MyApplication.access_token = "";
    }

    @Test
    public void homeGridOpensAGuidedScreenThatTheServerFills() {
        // A bare FragmentActivity hosts HomeNewFragment, so clicks in the grid start activities
        // from this host, where shadowOf can read them.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView grid = home(host, 13);
        assertEquals("写文章", text(row(grid, 0), R.id.tv_item_video_college_title));
        assertEquals("输入题目，一键写出完整文章", text(row(grid, 0), R.id.tv_item_video_college_desc));

        row(grid, 4).performClick(); // an ad row
        assertNull(shadowOf(host).getNextStartedActivity());
        row(grid, 0).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatOneActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("17", intent.getStringExtra("type"));
        assertEquals("写文章", intent.getStringExtra("guide_name"));
        assertEquals("1000", intent.getStringExtra("max_length"));
        assertEquals("100", intent.getStringExtra("min_length"));
        assertEquals("400", intent.getStringExtra("default_length"));

        Activity one = Robolectric.buildActivity(ChatOneActivity.class, intent).setup().get();
        // The guided screen fills its labels from the server after setup, so the test waits for
        // the first label before asserting.
        idleUntil(() -> !text(one, R.id.tv_activity_chat_count_one_desc).isEmpty());
        assertEquals("写文章", text(one, R.id.tv_activity_chat_tile));
        assertEquals("文章标题", text(one, R.id.tv_activity_chat_count_one_desc));
        assertEquals("例如：春天的校园", ((EditText) one.findViewById(R.id.et_home_search_key_word_one)).getHint());
        assertEquals("0/40", text(one, R.id.tv_activity_chat_count_one));
        assertEquals(View.VISIBLE, one.findViewById(R.id.tv_activity_chat_count_two_desc_xuan).getVisibility());
        assertFalse(one.findViewById(R.id.tv_activity_chat_count_one_desc_xuan).isShown());
        assertEquals("文章类型", text(one, R.id.tv_activity_chat_count_four_desc));
        assertEquals(4, ((RecyclerView) one.findViewById(R.id.rv_type)).getAdapter().getItemCount());
        assertEquals("400", text(one, R.id.tv_activity_chat_size));
    }

    @Test
    public void homeFallsBackToTheLocalListWhenTheServerHasNoTypes() {
        // The original guideTypes element is kept so the finally block can put it back even when
        // an assertion fails.
        JsonElement types = SERVER.data().remove("guideTypes");
        SERVER.data().add("guideTypes", new JsonArray());
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            RecyclerView grid = home(host, 13);
            assertEquals("写文章", text(row(grid, 0), R.id.tv_item_video_college_title));
            assertEquals("输入一个关键词，一键智能创作文本", text(row(grid, 0), R.id.tv_item_video_college_desc));
            row(grid, 0).performClick();
            // With the local fallback list the first row has no server guide behind it, so a click
            // starts nothing.
            assertNull(shadowOf(host).getNextStartedActivity());
        } finally {
            SERVER.data().add("guideTypes", types);
        }
    }

    @Test
    public void homeShowsAServerListOfFewerThanTenTypes() {
        JsonArray guides = SERVER.data().getAsJsonArray("guides");
        JsonArray few = new JsonArray();
        // Only the first three server guides are kept; the grid then has 6 rows, and row 2 shows
        // the third guide's title.
        for (int i = 0; i < 3; i++) few.add(guides.get(i));
        SERVER.data().add("guides", few);
        try {
            RecyclerView grid = home(Robolectric.buildActivity(FragmentActivity.class).setup().get(), 6);
            assertEquals(6, grid.getChildCount());
            assertEquals("文本润色", text(row(grid, 2), R.id.tv_item_video_college_title));
        } finally {
            SERVER.data().add("guides", guides);
        }
    }

    @Test
    public void guidedSubmitStreamsTheArticleAndSavesItsHistory() {
        MyApplication.access_token = login("13100000001", "secret1");
        Activity one = guide(ChatOneActivity.class, "17");
        ((EditText) one.findViewById(R.id.et_home_search_key_word_one)).setText("春天的校园");
        click(one, R.id.tv_home_click_search);
        // try_count is read with a default of 2, so a value of 1 after one submit means exactly
        // one free try was spent.
        assertEquals(1, PreferenceUtils.getInt(one, "try_count", 2));
        Intent intent = shadowOf(one).getNextStartedActivity();
        // The fields left empty on the form still appear in the prompt as empty text after "写作要求："
        // and "主要内容：".
        assertEquals("请以“春天的校园”为题写一篇记叙文，写作要求：，主要内容：", intent.getStringExtra("title"));

        ActivityController<ChatResultArticleActivity> result =
                Robolectric.buildActivity(ChatResultArticleActivity.class, intent).setup();
        // Passing "" waits for any text longer than the notice that ends with it, which is the
        // first full article.
        String article = awaitArticle(result.get(), "");
        assertTrue(article, article.contains("春天的校园"));
        // The history row is checked only after the screen has gone through pause, stop and
        // destroy.
        result.pause().stop().destroy();
        List<BaseTextBean> rows = history();
        // The last row returned by loadAll is taken as the one this test wrote.
        BaseTextBean row = rows.get(rows.size() - 1);
        assertEquals("春天的校园", row.getTitle());
        assertEquals("写文章", row.getTypeOne());
        assertEquals(article, row.getTypeTwo());
    }

    @Test
    public void resultContinuesRegeneratesCopiesSharesAndReports() {
        MyApplication.openVip = 0; // the server's paySwitch off: regenerate needs no membership
        MyApplication.access_token = login("13100000002", "secret2");
        ChatResultArticleActivity result = result("请以“秋天”为题写一篇散文", null);
        String first = awaitArticle(result, "");

        click(result, R.id.tv_activity_result_name);
        // Waiting from the first article requires new text beyond it; the next assertion checks
        // the old text is kept as a prefix.
        String continued = awaitArticle(result, first);
        assertTrue(continued.startsWith(first));
        JsonArray sent = sentHistory(result);
        // After one continue, the sent history has four entries and the third is the plain "继续"
        // request.
        assertEquals(4, sent.size());
        assertEquals("继续", sent.get(2).getAsJsonObject().get("content").getAsString());

        int saved = history().size();
        // The right toolbar button opens the regenerate dialog, whose extra requirement is
        // appended to the original prompt.
        click(result, R.id.iv_base_right);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_desc)).setText("多写景色");
        dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm).performClick();
        String again = awaitArticle(result, "");
        // The regenerated article replaces the text rather than extending it, and it adds exactly
        // one more saved history row.
        assertFalse(again.startsWith(first));
        assertEquals(saved + 1, history().size());
        assertEquals("请以“秋天”为题写一篇散文多写景色",
                sentHistory(result).get(0).getAsJsonObject().get("content").getAsString());

        click(result, R.id.tv_activity_result_more);
        ClipboardManager clipboard = result.getSystemService(ClipboardManager.class);
        assertEquals(again, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        click(result, R.id.iv_base_save);
        Intent share = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        click(result, R.id.tv_activity_result_report);
        assertEquals(ReportActivity.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void submitChecksLoginRequiredFieldsAndTheFreeTries() {
        // The access token is empty from the @Before method, so submitting goes to the login
        // screen before any field is checked.
        Activity one = guide(ChatOneActivity.class, "17");
        click(one, R.id.tv_home_click_search);
        assertStarted(one, LoginTwoActivity.class);

        MyApplication.access_token = login("13100000003", "secret3");
        click(one, R.id.tv_home_click_search);
        assertEquals("请输入文章标题", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(one).getNextStartedActivity());

        ((EditText) one.findViewById(R.id.et_home_search_key_word_one)).setText("春天");
        // With no free tries left, submit shows a dialog instead of starting the result screen,
        // and confirming it opens the recharge screen without changing the count.
        PreferenceUtils.putInt(one, "try_count", 0);
        click(one, R.id.tv_home_click_search);
        assertNull(shadowOf(one).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_mine_change_out_login_confirm).performClick();
        assertStarted(one, RechargeVipActivity.class);
        assertEquals(0, PreferenceUtils.getInt(one, "try_count", 2));

        // Regenerating is for members only while paying is on.
        MyApplication.isGpt = false;
        // A result screen built with article text already present; here only the regenerate path
        // is exercised.
        ChatResultArticleActivity result = result("春天", "春天来了。");
        click(result, R.id.iv_base_right);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_desc)).setText("短一些");
        dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm).performClick();
        assertStarted(result, RechargeVipActivity.class);
    }

    @Test
    public void streamRefusalsLeadToLoginRechargeOrTheProhibitedWordsDialog() {
        // An unknown token makes the stream refuse; the screen finishes and opens login.
        MyApplication.access_token = "no-such-token";
        ChatResultArticleActivity expired = result("写一篇春天的文章", null);
        idleUntil(expired::isFinishing);
        assertStarted(expired, LoginTwoActivity.class);

        MyApplication.access_token = login("13100000004", "secret4");
        JsonObject account = SERVER.data().getAsJsonObject("accounts").getAsJsonObject("13100000004");
        // The account's remaining usage is set to 0 and the old value is put back in finally.
        JsonElement words = account.remove("vipUsageCount");
        account.addProperty("vipUsageCount", 0);
        try {
            ChatResultArticleActivity spent = result("写一篇春天的文章", null);
            idleUntil(() -> text(spent, R.id.tv_home_main_key_word).contains("用户体验字数不足"));
            assertNull(shadowOf(spent).getNextStartedActivity());
            // The recharge screen opens only after two seconds of main-looper time, not when the
            // message first appears.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertStarted(spent, RechargeVipActivity.class);
        } finally {
            account.add("vipUsageCount", words);
        }

        ChatResultArticleActivity prohibited = result("写一篇关于赌博的文章", null);
        // A prompt with a prohibited word disables the copy button; the dialog then names the
        // reason and the matched word, and confirming closes the screen.
        idleUntil(() -> !prohibited.findViewById(R.id.tv_activity_result_more).isEnabled());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("涉及违法信息", ((TextView) dialog.findViewById(R.id.tv_dialog_market_delete_like_tip_desc)).getText());
        assertEquals("赌博", ((TextView) dialog.findViewById(R.id.tv_dialog_market_delete_like_tip_words)).getText());
        dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm).performClick();
        assertTrue(prohibited.isFinishing());
    }

    @Test
    public void outlineInYuanModeFillsEachPlaceholderAndContinuesWithValidHistory() {
        // With isGpt false the guided screen fetches the whole outline before starting the result
        // screen, and passes it as the desc extra.
        MyApplication.isGpt = false;
        MyApplication.access_token = login("13100000005", "secret5");
        Activity six = guide(ChatSixActivity.class, "49");
        ((EditText) six.findViewById(R.id.et_home_search_key_word_one)).setText("垃圾分类");
        ((EditText) six.findViewById(R.id.et_home_search_key_word_two)).setText("现状与对策");
        ((EditText) six.findViewById(R.id.et_home_search_key_word_three)).setText("环境工程");
        click(six, R.id.tv_home_click_search);
        AtomicReference<Intent> started = new AtomicReference<>();
        // getNextStartedActivity hands each intent out once, so the AtomicReference keeps the
        // first non-null one while the wait keeps polling.
        idleUntil(() -> started.updateAndGet(i -> i != null ? i : shadowOf(six).getNextStartedActivity()) != null);
        Intent intent = started.get();
        assertEquals("请为环境工程专业的论文《垃圾分类》列出大纲目录，内容要点：现状与对策", intent.getStringExtra("title"));
        assertEquals("垃圾分类", intent.getStringExtra("sql_title"));

        ChatResultArticleActivity result =
                Robolectric.buildActivity(ChatResultArticleActivity.class, intent).setup().get();
        String article = text(result, R.id.tv_home_main_key_word);
        assertEquals(intent.getStringExtra("desc"), article);
        assertTrue(article, article.contains("垃圾分类"));
        // In this mode the sent history holds a single entry, and it stays at one after
        // continuing.
        assertEquals(1, sentHistory(result).size());
        click(result, R.id.tv_activity_result_name);
        String continued = awaitArticle(result, article);
        // Continued text is appended to the existing outline after a newline.
        assertTrue(continued.startsWith(article + "\n"));
        assertEquals(1, sentHistory(result).size());
        click(result, R.id.iv_base_back);
        assertTrue(result.isFinishing());
    }

    @Test
    public void yuanRefusalClosesTheSpinnerOnTheGuidedAndTheResultScreen() {
        MyApplication.isGpt = false;
        MyApplication.access_token = login("13100000006", "secret6");
        JsonObject account = SERVER.data().getAsJsonObject("accounts").getAsJsonObject("13100000006");
        JsonElement words = account.remove("vipUsageCount");
        account.addProperty("vipUsageCount", 0);
        try {
            Activity six = guide(ChatSixActivity.class, "49");
            ((EditText) six.findViewById(R.id.et_home_search_key_word_one)).setText("垃圾分类");
            ((EditText) six.findViewById(R.id.et_home_search_key_word_two)).setText("现状与对策");
            ((EditText) six.findViewById(R.id.et_home_search_key_word_three)).setText("环境工程");
            click(six, R.id.tv_home_click_search);
            Dialog spinner = ShadowDialog.getLatestDialog();
            // On refusal the loading dialog is dismissed and no result screen is started.
            idleUntil(() -> !spinner.isShowing());
            assertNull(shadowOf(six).getNextStartedActivity());

            ChatResultArticleActivity result = result("春天", "春天来了。");
            click(result, R.id.tv_activity_result_name);
            Dialog continuing = ShadowDialog.getLatestDialog();
            // Continuing on the result screen shows its own dialog, distinct from the guided
            // screen's spinner; on refusal it closes and the text is left unchanged.
            assertNotSame(spinner, continuing);
            idleUntil(() -> !continuing.isShowing());
            assertEquals("春天来了。", text(result, R.id.tv_home_main_key_word));
        } finally {
            account.add("vipUsageCount", words);
        }
    }

    /** The Home tab's grid once it holds the given number of rows (types and ad rows), laid out. */
    private RecyclerView home(FragmentActivity host, int rows) {
        // commitNow adds the fragment at once, so its RecyclerView can be looked up on the next
        // line.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new HomeNewFragment()).commitNow();
        RecyclerView grid = host.findViewById(R.id.rv_home);
        // The wait also needs more than four laid-out children, because row() only finds holders
        // for bound positions and the tests click row 4.
        idleUntil(() -> grid.getAdapter().getItemCount() == rows && grid.getChildCount() > 4);
        return grid;
    }

    private static View row(RecyclerView grid, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so a
        // row outside the visible grid fails here.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The guided screen for the server's guide, opened with the extras the Home grid gives. */
    private static Activity guide(Class<? extends Activity> screen, String guideId) {
        // If no server guide has this id, the intent carries only the type extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("type", guideId);
        for (JsonElement e : SERVER.data().getAsJsonArray("guides")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("guideId").getAsString().equals(guideId)) {
                intent.putExtra("guide_name", g.get("guideName").getAsString())
                        .putExtra("max_length", g.get("maxLength").getAsString())
                        .putExtra("min_length", g.get("minLength").getAsString())
                        .putExtra("default_length", g.get("defaultLength").getAsString());
            }
        }
        // Waits for the server-filled first label, like the Home path does, before handing the
        // screen to a test.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        idleUntil(() -> !text(activity, R.id.tv_activity_chat_count_one_desc).isEmpty());
        return activity;
    }

    private static ChatResultArticleActivity result(String prompt, String article) {
        // The prompt is passed both as title and sql_title; a null article means the screen starts
        // with no text and generates it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatResultArticleActivity.class)
                .putExtra("type", "写文章").putExtra("title", prompt).putExtra("sql_title", prompt)
                .putExtra("desc", article);
        return Robolectric.buildActivity(ChatResultArticleActivity.class, intent).setup().get();
    }

    /** Waits for a generation that starts from the given text to end with the AI notice. */
    private static String awaitArticle(Activity result, String from) {
        idleUntil(() -> {
            String now = text(result, R.id.tv_home_main_key_word);
            // Example: after a 100-character article, continuing must reach more than 110
            // characters and end with the notice again, since the old text already ends with it.
            return now.length() > from.length() + NOTICE.length() && now.endsWith(NOTICE);
        });
        return text(result, R.id.tv_home_main_key_word);
    }

    /** The history the result screen sends with 继续, which must be a JSON array. */
    private static JsonArray sentHistory(ChatResultArticleActivity result) {
        try {
            // The history is read from the private jsonMessage field; parsing fails unless the
            // field holds a JSON array.
            java.lang.reflect.Field field = ChatResultArticleActivity.class.getDeclaredField("jsonMessage");
            field.setAccessible(true);
            return JsonParser.parseString((String) field.get(result)).getAsJsonArray();
        } catch (ReflectiveOperationException e) {
            // Reflection failures are turned into an AssertionError, so the test fails rather than
            // erroring out.
            throw new AssertionError(e);
        }
    }

    private static List<BaseTextBean> history() {
        // Loads every saved row from the app's DaoSession, so counts compare before and after an
        // action.
        return ((MyApplication) RuntimeEnvironment.getApplication()).getDaoSession().getBaseTextBeanDao().loadAll();
    }

    private static void assertStarted(Activity from, Class<? extends Activity> screen) {
        // Consumes the next started intent, so a second call checks the activity started after
        // that one.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}

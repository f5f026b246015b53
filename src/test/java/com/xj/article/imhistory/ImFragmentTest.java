/*
 * Drives ImFragment's chat screen. A prompt typed into the input and sent adds an answer item to
 * the HomeImAdapter's list, and that item's desc fills in as the reply arrives. Finished answers
 * are stored as BaseImBean rows in the DAO session. The fragment reads static MyApplication flags
 * as shared state, so idleApp resets the idle and GPT flags before each test and each test logs in
 * with its own account. The tests cover copy, share, save, report and clear-all, follow-up context
 * and new-conversation markers, regeneration, recreating the screen mid-answer, and refusals.
 */
package com.xj.article.imhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.xj.article.AppTest;
import com.xj.article.R;
import com.xj.article.bean.BaseImBean;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.main.activity.ReportActivity;
import com.xj.article.ui.main.adapter.HomeImAdapter;
import com.xj.article.ui.main.fragment.ImFragment;
import com.xj.article.ui.mine.activity.LoginTwoActivity;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ImFragmentTest extends AppTest {

    /**
     * The suffix a finished answer ends with; ask() waits on it to know that generation has
     * completed.
     */
    private static final String AI = "（本文使用AI生成）";

    private FragmentActivity activity;

    @Before
    public void idleApp() {
        // These statics persist across tests: isGlobalGptIdle true means no generation is running,
        // and isGpt enables the chat, so a test that fails mid-answer leaves neither flag stale.
        MyApplication.isGlobalGptIdle = true;
        MyApplication.isGpt = true;
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Opens the chat tab anew, as MainActivity adds it. */
    private View open() {
        // Unlike the history test's open(), this one does not idle the looper; callers idle or
        // wait themselves.
        ImFragment fragment = new ImFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    private static RecyclerView list(View root) {
        return root.findViewById(R.id.rv_fragment_im);
    }

    private static List<BaseImBean> items(View root) {
        // The adapter's live backing list; items taken from it keep changing as the fragment
        // writes the reply into them.
        return ((HomeImAdapter) list(root).getAdapter()).getData();
    }

    private static List<BaseImBean> rows() {
        // Reads every stored chat record straight from the database, independent of what the
        // screen shows.
        return ((MyApplication) RuntimeEnvironment.getApplication()).getDaoSession().loadAll(BaseImBean.class);
    }

    /** Sends the prompt and waits until the answer's text ends as given. */
    private static BaseImBean ask(View root, String prompt, String end) {
        ((EditText) root.findViewById(R.id.et_fragment_im_prompt)).setText(prompt);
        root.findViewById(R.id.iv_fragment_send).performClick();
        // The click has already appended the answer item, so the last element is the answer, not
        // the prompt; the reference is kept because its desc is filled in afterwards.
        BaseImBean item = items(root).get(items(root).size() - 1);
        idleUntil(() -> item.getDesc().endsWith(end));
        return item;
    }

    private static View row(View root, int position) {
        list(root).scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list(root).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void askThenCopyShareSaveReportAndDeleteAll() {
        MyApplication.access_token = login("13200000001", "secret1");
        View root = open();
        // The answer echoes the prompt, and the first stored row holds exactly the displayed text.
        BaseImBean answer = ask(root, "春天的校园", AI);
        assertTrue(answer.getDesc().contains("春天的校园"));
        assertEquals(answer.getDesc(), rows().get(0).getDesc());
        View row = row(root, 0);
        assertEquals(answer.getDesc(), ((TextView) row.findViewById(R.id.tv_item_im_desc)).getText().toString());

        row.findViewById(R.id.iv_item_im_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the full answer text on the system clipboard.
        assertEquals(answer.getDesc(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Granting storage permission lets the share dialog's save-to-album path run instead of
        // asking for permission.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row.findViewById(R.id.iv_item_im_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog share = ShadowDialog.getLatestDialog();
        // The share dialog's title is the prompt; saving reports 已保存到相册 in a toast.
        assertEquals("春天的校园", ((TextView) share.findViewById(R.id.tv_dialog_share_title)).getText().toString());
        share.findViewById(R.id.tv_dialog_share_save).performClick();
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        // A second share opens a fresh dialog, and confirming it starts a chooser whose wrapped
        // intent carries an image stream.
        row.findViewById(R.id.iv_item_im_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_share_confirm).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        row.findViewById(R.id.iv_item_im_question).performClick();
        // The question icon opens the report screen.
        assertEquals(ReportActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Clearing after confirmation empties both the list and the table, and the create-tips
        // view shows again.
        root.findViewById(R.id.tv_fragment_im_clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_mine_change_out_login_confirm).performClick();
        assertTrue(items(root).isEmpty());
        assertTrue(rows().isEmpty());
        assertEquals(View.VISIBLE, root.findViewById(R.id.sl_fragment_im_create_tips).getVisibility());
    }

    @Test
    public void followUpCarriesTheContextUntilANewConversationAndRecordsShowAgainOnANewOpen() {
        MyApplication.access_token = login("13200000002", "secret1");
        View root = open();
        ask(root, "春天的校园", AI);
        BaseImBean followUp = ask(root, "再写短一点", AI);
        // The follow-up's answer mentions the first prompt, which shows that earlier turns were
        // sent with it.
        assertTrue(followUp.getDesc().contains("春天的校园"));

        // Starting a new conversation sets the second stored record's state to "0" and shows the
        // divider under that row.
        root.findViewById(R.id.sl_fragment_im_create_new).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", rows().get(1).getState());
        assertEquals(View.VISIBLE, row(root, 1).findViewById(R.id.ll_item_im_new_divide).getVisibility());
        BaseImBean fresh = ask(root, "秋天的果园", AI);
        // After the divider, earlier turns are no longer sent, so the new answer lacks the old
        // prompt; its own row has no divider yet.
        assertFalse(fresh.getDesc().contains("春天的校园"));
        assertEquals(View.GONE, row(root, 2).findViewById(R.id.ll_item_im_new_divide).getVisibility());

        // Opening the fragment again reloads all three records from the database with the latest
        // one last, and the create tips stay hidden because there is history.
        View again = open();
        assertEquals(3, items(again).size());
        assertEquals(fresh.getDesc(), items(again).get(2).getDesc());
        assertEquals("0", rows().get(2).getState());
        assertEquals(View.GONE, again.findViewById(R.id.sl_fragment_im_create_tips).getVisibility());
    }

    @Test
    public void regeneratingRewritesTheAnswerInPlaceWithoutTheEarlierTurns() {
        MyApplication.access_token = login("13200000003", "secret1");
        View root = open();
        ask(root, "春天的校园", AI);
        BaseImBean followUp = ask(root, "再写短一点", AI);

        // Regenerating row 1 rewrites that same item's text without the earlier turns, and it
        // updates the stored row instead of adding a third.
        row(root, 1).findViewById(R.id.iv_item_im_reload).performClick();
        idleUntil(() -> followUp.getDesc().endsWith(AI));
        assertFalse(followUp.getDesc().contains("春天的校园"));
        assertEquals(2, rows().size());
        assertEquals(followUp.getDesc(), rows().get(1).getDesc());
    }

    @Test
    public void regeneratingAfterARefusedAskRewritesTheTappedAnswersOwnRecord() {
        MyApplication.access_token = login("13200000005", "secret1");
        View root = open();
        // Sequence: a saved answer, then a refused ask under a bad token (not saved), then a saved
        // answer after logging in again; items have positions 0, 1, 2, while rows hold only 0 and
        // 2.
        BaseImBean first = ask(root, "春天的校园", AI);
        MyApplication.access_token = "no-such-token";
        ask(root, "帮我写一段生日祝福", "重新登录后请再次点击生成...");
        MyApplication.access_token = login("13200000005", "secret1");
        BaseImBean answer = ask(root, "给妈妈写一段生日祝福", AI);
        String firstText = rows().get(0).getDesc();

        // Regenerating the item at position 2 must update its own record (same id as row 1), not
        // the record at position 2 nor the first answer.
        row(root, 2).findViewById(R.id.iv_item_im_reload).performClick();
        idleUntil(() -> answer.getDesc().endsWith(AI));
        assertEquals(2, rows().size());
        assertEquals(first.getDesc(), firstText);
        assertEquals(firstText, rows().get(0).getDesc());
        assertEquals(answer.getId(), rows().get(1).getId());
        assertEquals(answer.getDesc(), rows().get(1).getDesc());

        // The refused item has no record, so regenerating it adds a third row instead of
        // overwriting one.
        BaseImBean refused = items(root).get(1);
        row(root, 1).findViewById(R.id.iv_item_im_reload).performClick();
        idleUntil(() -> refused.getDesc().endsWith(AI));
        assertEquals(3, rows().size());
        assertEquals(refused.getDesc(), rows().get(2).getDesc());
    }

    @Test
    public void anAnswerEndingAfterTheScreenWasRecreatedCrashesNothing() throws InterruptedException {
        MyApplication.access_token = login("13200000006", "secret1");
        // The default handler catches exceptions thrown on background threads, which would
        // otherwise not fail the test; the previous handler is restored in finally.
        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash.set(e));
        try {
            ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
            activity = screen.get();
            View root = open();
            // Sending and recreating inside the block means the fragment that sent the prompt is
            // gone before the reply is delivered.
            synchronized (SERVER) { // the server answers only once the screen is recreated (turned)
                ((EditText) root.findViewById(R.id.et_fragment_im_prompt)).setText("春天的校园");
                root.findViewById(R.id.iv_fragment_send).performClick();
                screen.recreate();
            }
            // Waits for generation to finish, then sleeps so that late callbacks on other threads
            // have run before checking that nothing crashed.
            idleUntil(() -> MyApplication.isGlobalGptIdle);
            Thread.sleep(300);
            assertNull(crash.get());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void refusalsShowInTheAnswerAndAreNotSaved() {
        MyApplication.access_token = "no-such-token";
        View root = open();
        // With an unknown token the answer ends with the re-login text and the login screen is
        // started.
        ask(root, "春天的校园", "重新登录后请再次点击生成...");
        assertEquals(LoginTwoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        MyApplication.access_token = login("13200000004", "secret1");
        // SERVER.data() is a live JSON object, so setting vipUsageCount to 0 makes the next ask
        // run out of words; the finally block puts 3000 back for the tests that follow.
        JsonObject account = SERVER.data().getAsJsonObject("accounts").getAsJsonObject("13200000004");
        account.addProperty("vipUsageCount", 0);
        try {
            ask(root, "春天的校园", "用户体验字数不足，请开通会员后继续使用");
            assertEquals("用户体验字数不足，请开通会员后继续使用", ShadowToast.getTextOfLatestToast());
        } finally {
            account.addProperty("vipUsageCount", 3000);
        }

        // Uses the first key of the server's prohibited words, so the test follows whatever list
        // the data holds.
        String word = SERVER.data().getAsJsonObject("prohibited").keySet().iterator().next();
        ((EditText) root.findViewById(R.id.et_fragment_im_prompt)).setText("写" + word);
        root.findViewById(R.id.iv_fragment_send).performClick();
        // The prohibited-word dialog may appear after a server round trip, so the test waits for
        // it rather than reading it right away.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(word, ((TextView) dialog.findViewById(R.id.tv_dialog_market_delete_like_tip_words)).getText().toString());
        // While the dialog shows, the send button is disabled; confirming finishes the activity,
        // and nothing is saved.
        assertFalse(root.findViewById(R.id.iv_fragment_send).isEnabled());
        dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(rows().isEmpty());
    }
}

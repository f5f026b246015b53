/*
 * Tests HistoryFragment hosted in a bare FragmentActivity, with the app's DAO session holding the
 * saved articles. Articles are saved as BaseTextBean rows before open() adds the fragment, so its
 * first load already sees them. Rows are read through row(), which scrolls the list and lets
 * layout run before asking for a holder. The tests check the count label, the month headers,
 * opening an article, clearing all records and filtering by type.
 */
package com.xj.article.imhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.xj.article.AppTest;
import com.xj.article.R;
import com.xj.article.bean.BaseTextBean;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.main.activity.ChatHistoryArticleActivity;
import com.xj.article.ui.main.fragment.HistoryFragment;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

public class HistoryFragmentTest extends AppTest {

    /**
     * Rebuilt before each test by host(), so no fragment or dialog carries over between tests.
     */
    private FragmentActivity activity;
    /**
     * Set by open() so a test can read the fragment's private fields.
     */
    private HistoryFragment fragment;

    @Before
    public void host() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Saves an article as the writing screens do, written at noon of the day given. */
    private void save(String title, String type, int month, int day) {
        // Calendar months are zero-based, so month 5 becomes index 4 (May); every article is
        // stamped at 12:00 of its day.
        long time = new GregorianCalendar(2024, month - 1, day, 12, 0).getTimeInMillis();
        ((MyApplication) activity.getApplication()).getDaoSession().insert(new BaseTextBean(null, title, type, title + "的正文", "", time));
    }

    private View open() {
        fragment = new HistoryFragment();
        // commitNow attaches the fragment synchronously, so getView() below is not null.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Drains work the fragment posted while starting, such as binding the list.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getView();
    }

    private static View row(View root, int position) {
        RecyclerView list = root.findViewById(R.id.rv_sort_right);
        // Scrolling and then idling makes the RecyclerView lay out the target position; without it
        // findViewHolderForAdapterPosition can return null for rows off screen.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the type spinner and picks the label; returns the labels it offered. */
    private List<Object> choose(View root, String label) {
        root.findViewById(R.id.spinner_fragment_history).performClick();
        // The spinner's dropdown opens as a popup window whose content is a ListView, read from
        // the application's latest popup.
        ListView popup = (ListView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        List<Object> labels = new ArrayList<>();
        for (int i = 0; i < popup.getAdapter().getCount(); i++) {
            labels.add(popup.getAdapter().getItem(i));
        }
        // Both the clicked position and the id are set to the label's index in the offered list.
        popup.performItemClick(null, labels.indexOf(label), labels.indexOf(label));
        return labels;
    }

    @Test
    public void savedArticlesNewestFirstByMonthThenOpenOneAndClearAll() {
        // Three articles across two months; newest first the order is 周报 (20 May), 夏夜 (8 May), 春游
        // (10 April).
        save("春游", "写文章", 4, 10);
        save("夏夜", "诗歌", 5, 8);
        save("周报", "报告总结", 5, 20);
        View root = open();
        assertEquals("共3条记录", text(root, R.id.tv_fragment_history_count));

        // Row 0 opens the May group: it shows the month header and that month's count of 2.
        View first = row(root, 0);
        assertEquals("周报", text(first, R.id.tv_item_history_title));
        assertEquals("05月", text(first, R.id.tv_item_history_month));
        assertEquals("共2条记录", text(first, R.id.tv_item_history_list_count));
        // Row 1 is also in May, so its month header is hidden.
        assertEquals(View.GONE, row(root, 1).findViewById(R.id.ll_item_history_month).getVisibility());
        // Row 2 starts April, so its header shows again.
        View third = row(root, 2);
        assertEquals("04月", text(third, R.id.tv_item_history_month));
        assertEquals(View.VISIBLE, third.findViewById(R.id.ll_item_history_month).getVisibility());

        // Tapping the newest row starts the article screen; building that activity from the
        // started intent checks that the title, type and body (title + "的正文" from save) all reach
        // it.
        row(root, 0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ChatHistoryArticleActivity article = Robolectric.buildActivity(ChatHistoryArticleActivity.class, intent).setup().get();
        assertEquals("周报", text(article.getWindow().getDecorView(), R.id.tv_history_article_title));
        assertEquals("报告总结", text(article.getWindow().getDecorView(), R.id.tv_history_article_type));
        assertEquals("周报的正文", text(article.getWindow().getDecorView(), R.id.tv_history_article_content));

        // Clearing asks for confirmation first; the idle lets the list refresh before the count is
        // read, and the DAO must then hold no rows.
        root.findViewById(R.id.tv_fragment_history_collect_clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_mine_change_out_login_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("共0条记录", text(root, R.id.tv_fragment_history_count));
        assertTrue(((MyApplication) activity.getApplication()).getDaoSession().loadAll(BaseTextBean.class).isEmpty());
    }

    @Test
    public void theFilterOffersTheServersTypesAndListsOnlyThePickedOne() {
        save("春游", "写文章", 4, 10);
        save("夏夜", "诗歌", 5, 8);
        save("周报", "报告总结", 5, 20);
        View root = open();
        // Waits until the fragment's private dataset, which backs the type spinner, includes 文本续写,
        // a label that comes from the server's type list, so the spinner is filled before choose()
        // opens it.
        idleUntil(() -> ((List<?>) ReflectionHelpers.getField(fragment, "dataset")).contains("文本续写"));

        List<Object> labels = choose(root, "诗歌");
        // "全部" (all) comes first, and AI续写 is not among the offered types.
        assertEquals("全部", labels.get(0));
        assertFalse(labels.contains("AI续写"));
        // Picking 诗歌 leaves just 夏夜 in the list.
        assertEquals("共1条记录", text(root, R.id.tv_fragment_history_count));
        assertEquals("夏夜", text(row(root, 0), R.id.tv_item_history_title));

        // Picking 全部 again restores all three.
        choose(root, "全部");
        assertEquals("共3条记录", text(root, R.id.tv_fragment_history_count));
    }

    @Test
    public void anEmptyHistoryOpensOnTheEmptyView() {
        View root = open();
        assertEquals("共0条记录", text(root, R.id.tv_fragment_history_count));
        // With no records the list still has one child, the empty view.
        assertEquals(1, ((RecyclerView) root.findViewById(R.id.rv_sort_right)).getChildCount());
    }
}

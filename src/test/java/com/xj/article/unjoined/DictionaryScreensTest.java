/*
 * Drives the two dictionary screens as a user would, each after loggedIn sets up a fresh
 * non-member. The character test runs three searches on one XhzdActivity: a known character, one
 * the server does not know, and a blank field. The antonym test switches the spinner to its second
 * mode, searches, then reads the header texts and the first idiom row.
 */
package com.xj.article.unjoined;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.xj.article.R;
import com.xj.article.ui.main.activity.TfycActivity;
import com.xj.article.ui.main.activity.XhzdActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J18: looking up a character, and a word's synonyms or antonyms with the idioms for each. */
public class DictionaryScreensTest extends UnjoinedTest {

    @Test
    public void characterLookupShowsEachFieldAndTellsBlankAndUnknownWords() {
        loggedIn("13500000011");
        XhzdActivity screen = start(XhzdActivity.class);
        type(screen, R.id.et_home_search_key_word, "学");
        click(screen, R.id.tv_home_click_search);
        // The fields fill only after the lookup answers, so the test waits on the character field
        // before reading the others.
        idleUntil(() -> !text(screen, R.id.tv_xhzd_zi).isEmpty());
        assertEquals("子", text(screen, R.id.tv_xhzd_bushou));
        assertEquals("IPBF", text(screen, R.id.tv_xhzd_wubi));
        assertEquals("xué", text(screen, R.id.tv_xhzd_pinyin));
        assertEquals("8", text(screen, R.id.tv_xhzd_bihua));
        assertEquals("学习。\n学问；知识。\n学校。\n", text(screen, R.id.tv_xhzd_jijie));
        // The detail text is counted by line: three entries split into three pieces on newlines.
        assertEquals(3, text(screen, R.id.tv_xhzd_xiangjie).split("\n").length);

        type(screen, R.id.et_home_search_key_word, "龘");
        click(screen, R.id.tv_home_click_search);
        idleUntil(() -> screen.findViewById(R.id.iv_xhzd_nodata).getVisibility() == View.VISIBLE);
        assertEquals("未查询到该字", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.sv_xhzd_data).getVisibility());

        // Spaces alone count as no keyword; the toast is checked at once, with no wait, because no
        // request is made.
        type(screen, R.id.et_home_search_key_word, "  ");
        click(screen, R.id.tv_home_click_search);
        assertEquals("请输入关键词后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void antonymsAreListedWithTheIdiomsOfEachWord() {
        loggedIn("13500000012");
        TfycActivity screen = start(TfycActivity.class);
        ((Spinner) screen.findViewById(R.id.spinner_text_search)).setSelection(1);
        // Idling lets the spinner's selection listener run before the keyword is typed; moving
        // from the default position 0 to 1 is a real change, so the listener fires.
        shadowOf(Looper.getMainLooper()).idle();
        type(screen, R.id.et_home_search_key_word, "高兴");
        click(screen, R.id.tv_home_click_search);
        RecyclerView idioms = screen.findViewById(R.id.rv_activity_tfyc);
        idleUntil(() -> idioms.getAdapter().getItemCount() == 2);
        assertEquals("高兴反义词：", text(screen, R.id.tv_tfyc_desc));
        assertEquals("难过  伤心  ", text(screen, R.id.tv_tfyc_ci));
        shadowOf(Looper.getMainLooper()).idle();
        View sad = idioms.getChildAt(0);
        String word = text(sad, R.id.tv_item_ci_title);
        // Row order is not fixed, so the expected text depends on the word in the first row: 伤心
        // has a definition line before its antonym line, and the other word has only the antonym
        // line.
        assertEquals(word.equals("伤心") ? "心里痛苦。\n反义词：高兴\n" : "反义词：高兴\n", text(sad, R.id.tv_item_ci_desc));
    }
}

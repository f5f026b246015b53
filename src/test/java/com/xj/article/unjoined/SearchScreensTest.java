/*
 * Drives the article search, the home search and two title-only screens as a logged-in non-member.
 * The category search first runs on the text passed in the context extra, then on a typed keyword
 * under a chosen category. Each time it waits until the result contains its keyword. The home
 * search hosts HomeFragment in a bare FragmentActivity, so the activity it starts is read from the
 * host's shadow.
 */
package com.xj.article.unjoined;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import com.xj.article.R;
import com.xj.article.ui.main.activity.PhotoStudyActivity;
import com.xj.article.ui.main.activity.TextDetailsActivity;
import com.xj.article.ui.main.activity.TextSearchActivity;
import com.xj.article.ui.main.activity.VideoStudyActivity;
import com.xj.article.ui.main.fragment.HomeFragment;

import org.junit.Test;

/** J19: the article search by category, the home search, and the study and text screens. */
public class SearchScreensTest extends UnjoinedTest {

    @Test
    public void textSearchLoadsTheCategoriesSearchesTheGivenTextThenTheChosenCategory() {
        loggedIn("13500000021");
        TextSearchActivity screen = start(TextSearchActivity.class, "context", "春天");
        idleUntil(() -> text(screen, R.id.tv_home_main_key_word).contains("春天"));
        assertTrue(text(screen, R.id.tv_home_main_key_word).startsWith("每个人心里都有一个春天"));

        Spinner categories = screen.findViewById(R.id.spinner_text_search);
        // The screen offers eleven categories; choosing index 3 and idling lets the selection
        // listener run before the next search.
        assertEquals(11, categories.getCount());
        categories.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        type(screen, R.id.et_home_search_key_word, "新茶");
        click(screen, R.id.tv_home_click_search);
        idleUntil(() -> text(screen, R.id.tv_home_main_key_word).contains("新茶"));
        assertTrue(text(screen, R.id.tv_home_main_key_word).startsWith("选择新茶，选择更好的生活。"));
    }

    @Test
    public void homeSearchShowsTheGeneratedTextForCopyingAndOpensTheStudyPage() {
        loggedIn("13500000022");
        HomeFragment home = new HomeFragment();
        FragmentActivity host = host(home);
        ((android.widget.TextView) home.getView().findViewById(R.id.et_home_search_key_word)).setText("春天的校园");
        click(home.getView(), R.id.tv_home_click_search);
        // The generated text repeats the keyword, which is how the test knows the answer has
        // arrived.
        idleUntil(() -> text(home.getView(), R.id.tv_home_main_key_word).contains("春天的校园"));
        click(home.getView(), R.id.tv_home_copy_all_word);
        assertEquals(text(home.getView(), R.id.tv_home_main_key_word), clipboard());

        click(home.getView(), R.id.ll_home_start_study);
        assertEquals(PhotoStudyActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void textAndStudyScreensShowTheirTitleAndGoBack() {
        assertEquals("范文：春", text(start(TextDetailsActivity.class, "title", "范文：春"), R.id.tv_activity_web_details_tile));
        // Without a title extra, the details screen keeps its default title, trailing spaces
        // included.
        assertEquals("作文押题   ", text(start(TextDetailsActivity.class), R.id.tv_activity_web_details_tile));
        assertEquals("范文精讲", text(start(VideoStudyActivity.class, "title", "范文精讲"), R.id.tv_activity_video_study_title));
        VideoStudyActivity video = start(VideoStudyActivity.class);
        // The back arrow only finishes the screen; no started intent is asserted.
        click(video, R.id.iv_back);
        assertTrue(video.isFinishing());
    }
}

/*
 * Supplies three guide fragments, each showing one stretched image chosen by its position
 * argument. Clicking the last page starts MainActivity and finishes the activity stored through
 * setForActivity. That field is static, so every adapter instance and page shares it.
 */
package com.xj.article.ui.main.viewpage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.xj.article.R;
import com.xj.article.ui.main.activity.MainActivity;

/**
 * The guide pages; tapping the last one leaves the guide for the main screen.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    static final int PAGE_COUNT = 3;
    /**
     * Indexed by page position, so it needs at least PAGE_COUNT entries; a shorter array throws
     * ArrayIndexOutOfBoundsException in onCreateView.
     */
    private static final int[] PAGES = {R.drawable.guide_one, R.drawable.guide_two, R.drawable.guide_three};
    private static Activity forActivity;

    public MyPagerAdapter(FragmentManager fm) {
        // Only the visible fragment is moved to RESUMED, and the others stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setForActivity(Activity activity) {
        forActivity = activity;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        GuidePage page = new GuidePage();
        Bundle args = new Bundle();
        // The position goes in the arguments bundle, so a fragment recreated by the system still
        // knows its page.
        args.putInt("position", position);
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    public static class GuidePage extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            int position = requireArguments().getInt("position");
            ImageView image = new ImageView(inflater.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            image.setImageResource(PAGES[position]);
            if (position == PAGE_COUNT - 1) {
                image.setOnClickListener(v -> {
                    // Without a prior setForActivity call the click does nothing. Calling finish
                    // after startActivity drops the guide from the back stack.
                    if (forActivity != null) {
                        forActivity.startActivity(new Intent(forActivity, MainActivity.class));
                        forActivity.finish();
                    }
                });
            }
            return image;
        }
    }
}

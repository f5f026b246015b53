/*
 * Connects `VideoStudyActivity`'s five annotated view fields to views under a root view and
 * forwards back-button clicks to `clickBack`. `unbind` clears those fields and the listener. Each
 * lookup throws if the id is missing from the layout or the view has a different type.
 */
package com.xj.article.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

public class VideoStudyActivity_ViewBinding implements Unbinder {
    /**
     * Null after `unbind`, which marks the bindings as cleared.
     */
    private VideoStudyActivity target;

    /**
     * The back view is kept so its listener can be removed in `unbind`.
     */
    private View view7f0901ce;

    public VideoStudyActivity_ViewBinding(VideoStudyActivity target) {
        // Uses the decor view as the root, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public VideoStudyActivity_ViewBinding(final VideoStudyActivity target, View source) {
        this.target = target;

        View view;
        // All five fields must exist in the layout, even those the activity does not yet use.
        target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_activity_video_study_tip, "field 'ivTip'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_activity_video_study_name, "field 'tvName'", TextView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_activity_video_study_user, "field 'tvUser'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_video_study_title, "field 'tvTitle'", TextView.class);
        target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_activity_video_study, "field 'rvVideo'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
        view7f0901ce = view;
        // Repeated quick taps on back reach `clickBack` once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack();
            }
        });
    }

    @Override
    public void unbind() {
        VideoStudyActivity target = this.target;
        // Calling `unbind` twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the activity's references to its views.
        target.ivTip = null;
        target.tvName = null;
        target.tvUser = null;
        target.tvTitle = null;
        target.rvVideo = null;

        // Detaching the listener drops the closure that refers to `target`.
        view7f0901ce.setOnClickListener(null);
        view7f0901ce = null;
    }
}

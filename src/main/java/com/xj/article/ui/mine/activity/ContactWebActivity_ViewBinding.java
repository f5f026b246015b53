/*
 * Binds ContactWebActivity to its layout. It looks up the title TextView and attaches debounced
 * click listeners that forward the contact button to clickContact and the back image to clickBack.
 * Every lookup is required and fails on a missing id, so the activity's content view must already
 * be set. unbind clears the target, the field and both listeners, and it may run only once.
 */
package com.xj.article.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

public class ContactWebActivity_ViewBinding implements Unbinder {
    private ContactWebActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View view7f0900ab;

    private View view7f0901c6;

    public ContactWebActivity_ViewBinding(ContactWebActivity target) {
        // With no explicit root, lookups search the window's decor view, which holds the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ContactWebActivity_ViewBinding(final ContactWebActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_web_details_tile, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_activity_contact_enter, "method 'clickContact'");
        view7f0900ab = view;
        // The debouncing listener drops taps that arrive before the previous click has been
        // handled, so a quick double tap calls clickContact once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickContact();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'clickBack'");
        view7f0901c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack();
            }
        });
    }

    @Override
    public void unbind() {
        ContactWebActivity target = this.target;
        // A second unbind throws instead of running against views that are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        // Listeners are removed first because each anonymous listener holds the activity through
        // the captured target.
        view7f0900ab.setOnClickListener(null);
        view7f0900ab = null;
        view7f0901c6.setOnClickListener(null);
        view7f0901c6 = null;
    }
}

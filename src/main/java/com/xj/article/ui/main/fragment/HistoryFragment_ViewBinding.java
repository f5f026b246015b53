/*
 * Connects a HistoryFragment to its inflated layout. The constructor fills the fragment's three
 * view fields and gives one view a debounced click listener that calls clickClean. unbind undoes
 * both: it nulls those fields and detaches the listener.
 */
package com.xj.article.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

import org.angmarch.views.NiceSpinner;

public class HistoryFragment_ViewBinding implements Unbinder {
    private HistoryFragment target;

    /**
     * Kept after construction so unbind can remove the listener set on this view.
     */
    private View view7f0906c6;

    public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
        this.target = target;

        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_history_count, "field 'tvCount'", TextView.class);
        target.rvSortRight = Utils.findRequiredViewAsType(source, R.id.rv_sort_right, "field 'rvSortRight'", RecyclerView.class);
        target.niceSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_fragment_history, "field 'niceSpinner'", NiceSpinner.class);
        view7f0906c6 = Utils.findRequiredView(source, R.id.tv_fragment_history_collect_clear, "method 'clickClean'");
        view7f0906c6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickClean();
            }
        });
    }

    @Override
    public void unbind() {
        HistoryFragment target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCount = null;
        target.rvSortRight = null;
        target.niceSpinner = null;

        view7f0906c6.setOnClickListener(null);
        view7f0906c6 = null;
    }
}

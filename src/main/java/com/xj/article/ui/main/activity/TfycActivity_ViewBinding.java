/*
 * Connects `TfycActivity`'s annotated view fields to views looked up under a root view. It
 * attaches click listeners that forward to `clickBack`, `clickClear` and `clickSearch`. `unbind`
 * then clears the fields and detaches those listeners. Each required lookup throws if the id is
 * missing or the view has a different type, so the layout must contain every id used here.
 */
package com.xj.article.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

public class TfycActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until `unbind`. Null marks bindings that are already cleared.
     */
    private TfycActivity target;

    /**
     * The clicked views are kept so `unbind` can remove their listeners later.
     */
    private View view7f0901c6;

    private View view7f0901d4;

    private View view7f0906ce;

    public TfycActivity_ViewBinding(TfycActivity target) {
        // Uses the window's decor view as the root, so any view in the activity layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public TfycActivity_ViewBinding(final TfycActivity target, View source) {
        this.target = target;

        // Reused for each of the three clickable views in turn.
        View view;
        target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_xhzd_nodata, "field 'ivNo'", ImageView.class);
        target.llData = Utils.findRequiredViewAsType(source, R.id.ll_xhzd_data, "field 'llData'", LinearLayout.class);
        target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_home_search_key_word, "field 'etKeyWord'", EditText.class);
        target.rvCi = Utils.findRequiredViewAsType(source, R.id.rv_activity_tfyc, "field 'rvCi'", RecyclerView.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner_text_search, "field 'spinner'", Spinner.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_tfyc_desc, "field 'tvDesc'", TextView.class);
        target.tvCi = Utils.findRequiredViewAsType(source, R.id.tv_tfyc_ci, "field 'tvCi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'clickBack'");
        view7f0901c6 = view;
        // The debouncing listener ignores further clicks that arrive in quick succession, so a
        // double tap calls `clickBack` once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home_clear_search, "method 'clickClear'");
        view7f0901d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickClear();
            }
        });
        // Binds the search button, so each accepted tap runs `clickSearch` on the activity.
        view = Utils.findRequiredView(source, R.id.tv_home_click_search, "method 'clickSearch'");
        view7f0906ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSearch();
            }
        });
    }

    @Override
    public void unbind() {
        TfycActivity target = this.target;
        // A second `unbind` fails fast instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from referencing views after unbinding.
        target.ivNo = null;
        target.llData = null;
        target.etKeyWord = null;
        target.rvCi = null;
        target.spinner = null;
        target.tvDesc = null;
        target.tvCi = null;

        // Removing the listeners drops the anonymous classes that capture `target`.
        view7f0901c6.setOnClickListener(null);
        view7f0901c6 = null;
        view7f0901d4.setOnClickListener(null);
        view7f0901d4 = null;
        view7f0906ce.setOnClickListener(null);
        view7f0906ce = null;
    }
}

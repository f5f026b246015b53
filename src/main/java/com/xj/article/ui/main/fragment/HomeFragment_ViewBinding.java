/*
 * Connects HomeFragment to its layout. The constructor assigns the required EditText and TextView
 * to the fragment's fields. It then gives six views debounced click listeners, each forwarding to
 * one fragment method: clickClear, clickSearch, clickStudy, clickCopy, clickEdit or clickShare.
 * Each clickable view is kept in a field so unbind can detach its listener later. A required view
 * missing from source makes the lookup fail while the constructor runs, not at click time.
 */
package com.xj.article.ui.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    private View view7f0901d4;
    private View view7f0906ce;
    private View view7f0904b7;
    private View view7f0906cf;
    private View view7f0906d0;
    private View view7f0906d2;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        // Kept so unbind can tell whether it already ran; the listeners use the final parameter,
        // not this field.
        this.target = target;

        target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_home_search_key_word, "field 'etKeyWord'", EditText.class);
        target.tvMainWord = Utils.findRequiredViewAsType(source, R.id.tv_home_main_key_word, "field 'tvMainWord'", TextView.class);
        view7f0901d4 = Utils.findRequiredView(source, R.id.iv_home_clear_search, "method 'clickClear'");
        view7f0901d4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickClear();
            }
        });
        view7f0906ce = Utils.findRequiredView(source, R.id.tv_home_click_search, "method 'clickSearch'");
        view7f0906ce.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSearch();
            }
        });
        view7f0904b7 = Utils.findRequiredView(source, R.id.ll_home_start_study, "method 'clickStudy'");
        view7f0904b7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickStudy();
            }
        });
        view7f0906cf = Utils.findRequiredView(source, R.id.tv_home_copy_all_word, "method 'clickCopy'");
        view7f0906cf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCopy();
            }
        });
        view7f0906d0 = Utils.findRequiredView(source, R.id.tv_home_edit_all_word, "method 'clickEdit'");
        view7f0906d0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEdit();
            }
        });
        view7f0906d2 = Utils.findRequiredView(source, R.id.tv_home_share_all_word, "method 'clickShare'");
        view7f0906d2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickShare();
            }
        });
    }

    /**
     * Clears the fragment's two view fields, then removes every listener, so after unbind no click
     * reaches the fragment; a second call throws because target is already null.
     */
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the remaining steps, so a second call stops at the check above even if a
        // later step throws.
        this.target = null;

        target.etKeyWord = null;
        target.tvMainWord = null;

        view7f0901d4.setOnClickListener(null);
        view7f0901d4 = null;
        view7f0906ce.setOnClickListener(null);
        view7f0906ce = null;
        view7f0904b7.setOnClickListener(null);
        view7f0904b7 = null;
        view7f0906cf.setOnClickListener(null);
        view7f0906cf = null;
        view7f0906d0.setOnClickListener(null);
        view7f0906d0 = null;
        view7f0906d2.setOnClickListener(null);
        view7f0906d2 = null;
    }
}

/*
 * Binds AutoLoginActivity's annotated views by id and routes clicks on five views to its handler
 * methods. Each clicked view is kept here so that unbind can later clear both the activity's
 * fields and the listeners. A lookup that finds no view fails, and the description string names
 * the field or method that needed it.
 */
package com.xj.article.ui.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

public class AutoLoginActivity_ViewBinding implements Unbinder {
    private AutoLoginActivity target;

    private View userWebClickView;
    private View privateWebClickView;
    private View backClickView;
    private View confirmClickView;
    private View otherLoginClickView;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set when this runs.
     */
    public AutoLoginActivity_ViewBinding(AutoLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AutoLoginActivity_ViewBinding(final AutoLoginActivity target, View source) {
        this.target = target;

        View view;
        // The user and privacy links are both stored fields and click sources, so the description
        // names both bindings for a failed lookup.
        view = Utils.findRequiredView(source, R.id.tv_activity_login_user_web, "field 'tvUserWeb' and method 'clickUserWeb'");
        target.tvUserWeb = Utils.castView(view, R.id.tv_activity_login_user_web, "field 'tvUserWeb'", TextView.class);
        userWebClickView = view;
        // Debounced listener: a second tap arriving before the main thread has re-enabled clicks
        // after the first is dropped; otherwise the call goes to the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickUserWeb();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_activity_login_private_web, "field 'tvPrivateWeb' and method 'clickPrivateWeb'");
        target.tvPrivateWeb = Utils.castView(view, R.id.tv_activity_login_private_web, "field 'tvPrivateWeb'", TextView.class);
        privateWebClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPrivateWeb();
            }
        });
        // These three views are only fields; no clicks are bound to them.
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_auto_login_phone_number, "field 'tvPhoneNumber'", TextView.class);
        target.tvPhoneTips = Utils.findRequiredViewAsType(source, R.id.tv_auto_login_phone_number_tips, "field 'tvPhoneTips'", TextView.class);
        target.cbLogin = Utils.findRequiredViewAsType(source, R.id.cb_activity_login, "field 'cbLogin'", CheckBox.class);
        // The back icon and the two buttons are click-only and have no field in the activity.
        view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_activity_login_confirm, "method 'clickLogin'");
        confirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_activity_enter_login, "method 'clickOtherLogin'");
        otherLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickOtherLogin();
            }
        });
    }

    @Override
    public void unbind() {
        AutoLoginActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing fields and then listeners removes the references between the activity and its
        // views in both directions.
        target.tvUserWeb = null;
        target.tvPrivateWeb = null;
        target.tvPhoneNumber = null;
        target.tvPhoneTips = null;
        target.cbLogin = null;

        userWebClickView.setOnClickListener(null);
        userWebClickView = null;
        privateWebClickView.setOnClickListener(null);
        privateWebClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        confirmClickView.setOnClickListener(null);
        confirmClickView = null;
        otherLoginClickView.setOnClickListener(null);
        otherLoginClickView = null;
    }
}

/*
 * Wires ForgetPasswordActivity to its layout. It fills the five view fields and attaches debounced
 * click listeners for the get-code button, the back image, the two policy links and the confirm
 * button, and each listener forwards to the matching activity method. Every lookup is required, so
 * the content view must already be set. The five clickable views are kept in fields so unbind can
 * remove their listeners. unbind then nulls the target, the bound fields and those references, and
 * it throws if called a second time.
 */
package com.xj.article.ui.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    private ForgetPasswordActivity target;

    /**
     * The get-code button is both a bound field and a click target, so it is stored here as well
     * as in the activity.
     */
    private View view7f0900ae;

    private View view7f0901c5;

    private View view7f090686;

    private View view7f090687;

    private View view7f0900ad;

    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        // With no explicit root, lookups search the window's decor view, which holds the whole
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the listener, and castView then checks that the
        // view is a TextView.
        view = Utils.findRequiredView(source, R.id.btn_activity_forget_get_verify_code, "field 'btnGetVerifyCode' and method 'clickGetVerifyCode'");
        target.btnGetVerifyCode = Utils.castView(view, R.id.btn_activity_forget_get_verify_code, "field 'btnGetVerifyCode'", TextView.class);
        view7f0900ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickGetVerifyCode();
            }
        });
        // The input fields and the checkbox are only read by the activity, so they get typed
        // lookups and no listeners.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_activity_forget_phone, "field 'etPhone'", EditText.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_activity_forget_verify_code, "field 'etVerifyCode'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_activity_forget_password, "field 'etPassword'", EditText.class);
        target.cbLogin = Utils.findRequiredViewAsType(source, R.id.cb_activity_forget, "field 'cbLogin'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.iv_activity_forget_back, "method 'back'");
        view7f0901c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_activity_forget_private_web, "method 'clickPrivateWeb'");
        view7f090686 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPrivateWeb();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_activity_forget_user_web, "method 'clickUserWeb'");
        view7f090687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickUserWeb();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_activity_forget_confirm, "method 'clickConfirm'");
        view7f0900ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickConfirm();
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to views of a layout that is going
        // away.
        target.btnGetVerifyCode = null;
        target.etPhone = null;
        target.etVerifyCode = null;
        target.etPassword = null;
        target.cbLogin = null;

        // Each anonymous listener captured target, so removing the listeners also releases the
        // activity.
        view7f0900ae.setOnClickListener(null);
        view7f0900ae = null;
        view7f0901c5.setOnClickListener(null);
        view7f0901c5 = null;
        view7f090686.setOnClickListener(null);
        view7f090686 = null;
        view7f090687.setOnClickListener(null);
        view7f090687 = null;
        view7f0900ad.setOnClickListener(null);
        view7f0900ad = null;
    }
}

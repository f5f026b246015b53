/*
 * Binds a LoginTwoActivity to its layout in the same way as the LoginActivity binding, but with no
 * auto-login button. The constructor finds each required view, writes the five widget fields into
 * the activity and attaches debounced listeners that forward clicks to the activity's handlers. It
 * stores the six views that got a listener so unbind can detach them. unbind must be called
 * exactly once; it clears the fields and listeners.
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

public class LoginTwoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here marks the binding as already released.
   */
  private LoginTwoActivity target;

  /**
   * Views that were given click listeners. They are non-null from the end of construction until
   * unbind.
   */
  private View userWebClick;
  private View privateWebClick;
  private View backClick;
  private View loginClick;
  private View forgetPasswordClick;
  private View regClick;

  /**
   * Looks up views from the window's decor view, so setContentView must have run first or the
   * required lookups throw.
   */
  public LoginTwoActivity_ViewBinding(LoginTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginTwoActivity_ViewBinding(final LoginTwoActivity target, View source) {
    this.target = target;

    View view;
    // This view serves both as the tvUserWeb field and as the clickUserWeb trigger, so it is both
    // cast into the activity and stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_activity_login_user_web, "field 'tvUserWeb' and method 'clickUserWeb'");
    target.tvUserWeb = Utils.castView(view, R.id.tv_activity_login_user_web, "field 'tvUserWeb'", TextView.class);
    userWebClick = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a double
    // tap opens UserFileWebActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUserWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_login_private_web, "field 'tvPrivateWeb' and method 'clickPrivateWeb'");
    target.tvPrivateWeb = Utils.castView(view, R.id.tv_activity_login_private_web, "field 'tvPrivateWeb'", TextView.class);
    privateWebClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPrivateWeb();
      }
    });
    // The fields read by clickLogin and returnLoginInfo. They have no click handler, so nothing is
    // kept here for them.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone, "field 'tvPhone'", EditText.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.et_activity_login_password, "field 'tvPassword'", EditText.class);
    target.cbLogin = Utils.findRequiredViewAsType(source, R.id.cb_activity_login, "field 'cbLogin'", CheckBox.class);
    // Bound only for its method: the activity gets no field for it, and only this binding holds
    // the view.
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_login_confirm, "method 'clickLogin'");
    loginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_login_forget_password, "method 'clickForgetPassword'");
    forgetPasswordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickForgetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_login_reg_confirm, "method 'clickEnterReg'");
    regClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEnterReg();
      }
    });
  }

  @Override
  public void unbind() {
    LoginTwoActivity target = this.target;
    // Calling unbind a second time throws here, before it can reach the views that were already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserWeb = null;
    target.tvPrivateWeb = null;
    target.tvPhone = null;
    target.tvPassword = null;
    target.cbLogin = null;

    // Removing each listener drops the listener's captured reference to the activity, and then the
    // view reference itself is dropped.
    userWebClick.setOnClickListener(null);
    userWebClick = null;
    privateWebClick.setOnClickListener(null);
    privateWebClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    loginClick.setOnClickListener(null);
    loginClick = null;
    forgetPasswordClick.setOnClickListener(null);
    forgetPasswordClick = null;
    regClick.setOnClickListener(null);
    regClick = null;
  }
}

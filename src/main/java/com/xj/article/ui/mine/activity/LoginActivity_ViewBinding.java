/*
 * Binds a LoginActivity to its layout. The constructor looks up each required view in the source
 * view, writes the five widget references into the activity's fields and attaches debounced click
 * listeners that call the activity's handler methods. Every view that got a listener is also kept
 * in a field here, so unbind can detach it later. unbind may run only once after construction: it
 * clears the activity's fields, removes every listener and drops the stored views.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the binding has already been released.
   */
  private LoginActivity target;

  /**
   * Each of these holds a view that was given a listener, so unbind can remove it. They stay
   * non-null from the end of construction until unbind.
   */
  private View userWebClick;
  private View privateWebClick;
  private View backClick;
  private View loginClick;
  private View forgetPasswordClick;
  private View regClick;
  private View autoLoginClick;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise each required lookup below finds nothing and throws.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source. The description string is used only
    // in that error message, naming the field and the method that depend on the view.
    view = Utils.findRequiredView(source, R.id.tv_activity_login_user_web, "field 'tvUserWeb' and method 'clickUserWeb'");
    // castView checks that the view is a TextView and fails with the field description if it is
    // not.
    target.tvUserWeb = Utils.castView(view, R.id.tv_activity_login_user_web, "field 'tvUserWeb'", TextView.class);
    userWebClick = view;
    // A DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself,
    // so a fast double tap runs clickUserWeb only once.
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
    // These three views are bound as fields only, with no click handler, so no extra view
    // reference is kept for unbind.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone, "field 'tvPhone'", EditText.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.et_activity_login_password, "field 'tvPassword'", EditText.class);
    target.cbLogin = Utils.findRequiredViewAsType(source, R.id.cb_activity_login, "field 'cbLogin'", CheckBox.class);
    // This view is bound only for a method, so it is not stored in the activity. Only this binding
    // holds it, for unbind.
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
    // The auto-login button is looked up as required, so LoginActivity's layout must contain this
    // id or binding throws.
    view = Utils.findRequiredView(source, R.id.btn_activity_login_auto_confirm, "method 'clickAutoLogin'");
    autoLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAutoLogin();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call fails here, before it can reach the listener views that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    target.tvUserWeb = null;
    target.tvPrivateWeb = null;
    target.tvPhone = null;
    target.tvPassword = null;
    target.cbLogin = null;

    // Each anonymous listener captured the activity in the constructor. Removing the listeners
    // means a view that outlives the activity no longer keeps it reachable.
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
    autoLoginClick.setOnClickListener(null);
    autoLoginClick = null;
  }
}

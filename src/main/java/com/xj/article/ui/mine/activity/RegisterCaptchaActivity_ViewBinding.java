/*
 * Binds RegisterCaptchaActivity's views and click handlers by resource id and releases them on
 * unbind. Construction finds each required view, casts it into the activity's field, and for
 * clickable views attaches a DebouncingOnClickListener that forwards to the activity; unbind
 * reverses this. tvGetCode is both a stored field and a click target, which is how startCountDown
 * can relabel and disable the same view that calls getCaptchaCode.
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

public class RegisterCaptchaActivity_ViewBinding implements Unbinder {
  private RegisterCaptchaActivity target;

  /**
   * Clickable views, kept only so unbind can detach their listeners; plain input fields and the
   * checkbox aren't stored.
   */
  private View viewUserWeb;
  private View viewPrivateWeb;
  private View viewGetCode;
  private View viewBack;
  private View viewRegisterConfirm;

  public RegisterCaptchaActivity_ViewBinding(RegisterCaptchaActivity target) {
    // Binding against the decor view lets ids be found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterCaptchaActivity_ViewBinding(final RegisterCaptchaActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails with an error naming the field and method in this string.
    view = Utils.findRequiredView(source, R.id.tv_activity_register_captcha_user_web, "field 'tvUserWeb' and method 'clickUserWeb'");
    target.tvUserWeb = Utils.castView(view, R.id.tv_activity_register_captcha_user_web, "field 'tvUserWeb'", TextView.class);
    viewUserWeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUserWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_register_captcha_private_web, "field 'tvPrivateWeb' and method 'clickPrivateWeb'");
    target.tvPrivateWeb = Utils.castView(view, R.id.tv_activity_register_captcha_private_web, "field 'tvPrivateWeb'", TextView.class);
    viewPrivateWeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPrivateWeb();
      }
    });
    // Input fields need no click handler, so they are found and cast in one step.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_activity_register_captcha_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_activity_register_captcha_code, "field 'etCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_activity_register_captcha_password, "field 'etPassword'", EditText.class);
    // The code button is bound both as tvGetCode and to getCaptchaCode, so one view is relabelled
    // by the countdown and also triggers the request.
    view = Utils.findRequiredView(source, R.id.tv_activity_register_captcha_get, "field 'tvGetCode' and method 'getCaptchaCode'");
    target.tvGetCode = Utils.castView(view, R.id.tv_activity_register_captcha_get, "field 'tvGetCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCaptchaCode();
      }
    });
    target.cbLogin = Utils.findRequiredViewAsType(source, R.id.cb_activity_register_captcha, "field 'cbLogin'", CheckBox.class);
    // The back id has the same name as the one RegisterActivity binds.
    view = Utils.findRequiredView(source, R.id.iv_activity_register_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_register_captcha_confirm, "method 'clickRegister'");
    viewRegisterConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRegister();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterCaptchaActivity target = this.target;
    // Calling unbind twice throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields and listeners drops the references between the views and
    // the activity.
    target.tvUserWeb = null;
    target.tvPrivateWeb = null;
    target.etPhone = null;
    target.etCode = null;
    target.etPassword = null;
    target.tvGetCode = null;
    target.cbLogin = null;

    viewUserWeb.setOnClickListener(null);
    viewUserWeb = null;
    viewPrivateWeb.setOnClickListener(null);
    viewPrivateWeb = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRegisterConfirm.setOnClickListener(null);
    viewRegisterConfirm = null;
  }
}

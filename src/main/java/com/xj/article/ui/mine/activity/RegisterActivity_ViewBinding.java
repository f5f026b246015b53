/*
 * Binds RegisterActivity's views and click handlers by resource id and undoes it on unbind. The
 * one-argument constructor binds against the window's decor view; the two-argument one looks up
 * each required view, stores it in the activity's field, and attaches a DebouncingOnClickListener
 * that calls the matching activity method. The four clickable views are also kept here so unbind
 * can detach their listeners.
 */
package com.xj.article.ui.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the phone, password and checkbox views
   * take no click handler and so are not stored here.
   */
  private View viewUserWeb;
  private View viewPrivateWeb;
  private View viewRegisterConfirm;
  private View viewBack;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is missing from the layout,
    // naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_activity_register_user_web, "field 'tvUserWeb' and method 'clickUserWeb'");
    target.tvUserWeb = Utils.castView(view, R.id.tv_activity_register_user_web, "field 'tvUserWeb'", TextView.class);
    viewUserWeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUserWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_register_private_web, "field 'tvPrivateWeb' and method 'clickPrivateWeb'");
    target.tvPrivateWeb = Utils.castView(view, R.id.tv_activity_register_private_web, "field 'tvPrivateWeb'", TextView.class);
    viewPrivateWeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPrivateWeb();
      }
    });
    // These fields are found and cast in one step because nothing is clicked on them.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.et_activity_register_phone, "field 'tvPhone'", TextView.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.et_activity_register_password, "field 'tvPassword'", TextView.class);
    target.tvRePassword = Utils.findRequiredViewAsType(source, R.id.et_activity_register_repassword, "field 'tvRePassword'", TextView.class);
    target.cbLogin = Utils.findRequiredViewAsType(source, R.id.cb_activity_register, "field 'cbLogin'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_activity_register_confirm, "method 'clickRegister'");
    viewRegisterConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_register_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserWeb = null;
    target.tvPrivateWeb = null;
    target.tvPhone = null;
    target.tvPassword = null;
    target.tvRePassword = null;
    target.cbLogin = null;

    // Listeners are removed before the references are dropped so the views no longer hold
    // anonymous handlers that point at the activity.
    viewUserWeb.setOnClickListener(null);
    viewUserWeb = null;
    viewPrivateWeb.setOnClickListener(null);
    viewPrivateWeb = null;
    viewRegisterConfirm.setOnClickListener(null);
    viewRegisterConfirm = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

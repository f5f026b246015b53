/*
 * Connects SwitchSuccessActivity's layout to btnFile, btnShare and tvTitle, and sends clicks to
 * clickPdfFile, clickShare and back through debouncing listeners. Each view is looked up in the
 * source view, so a missing id, or a view of the wrong type, fails when binding. The one-argument
 * constructor uses the activity's window decor view as source. unbind clears the fields and all
 * three listeners, and throws if called again.
 */
package com.xj.article.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

public class SwitchSuccessActivity_ViewBinding implements Unbinder {
  private SwitchSuccessActivity target;

  private View viewBtnFile;

  private View viewBtnShare;

  private View viewIvBack;

  @UiThread
  public SwitchSuccessActivity_ViewBinding(SwitchSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchSuccessActivity_ViewBinding(final SwitchSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once, then used both as the btnFile field (after castView checks it is a Button)
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.btn_activity_switch_success_enter_file, "field 'btnFile' and method 'clickPdfFile'");
    target.btnFile = Utils.castView(view, R.id.btn_activity_switch_success_enter_file, "field 'btnFile'", Button.class);
    viewBtnFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPdfFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_switch_success_enter_share, "field 'btnShare' and method 'clickShare'");
    target.btnShare = Utils.castView(view, R.id.btn_activity_switch_success_enter_share, "field 'btnShare'", Button.class);
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShare();
      }
    });
    // tvTitle only needs a field, so no listener is set.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_switch_success_file_name, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchSuccessActivity target = this.target;
    // The first unbind set target to null, so this throw marks a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFile = null;
    target.btnShare = null;
    target.tvTitle = null;

    viewBtnFile.setOnClickListener(null);
    viewBtnFile = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}

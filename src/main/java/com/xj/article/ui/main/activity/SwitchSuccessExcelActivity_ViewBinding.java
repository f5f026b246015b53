/*
 * Connects SwitchSuccessExcelActivity's layout to its btnFile, btnShare and tvTitle fields, and
 * sends clicks to clickPdfFile, clickShare and back through debouncing listeners. Views are looked
 * up in the source view, so a missing id, or a view of the wrong type, fails when binding. The
 * one-argument constructor uses the activity's window decor view as source. unbind clears the
 * fields and listeners, and can run only once.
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

public class SwitchSuccessExcelActivity_ViewBinding implements Unbinder {
  private SwitchSuccessExcelActivity target;

  private View viewBtnFile;

  private View viewBtnShare;

  private View viewIvBack;

  @UiThread
  public SwitchSuccessExcelActivity_ViewBinding(SwitchSuccessExcelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchSuccessExcelActivity_ViewBinding(final SwitchSuccessExcelActivity target,
      View source) {
    this.target = target;

    View view;
    // Found once and then cast to Button for the field; the same view also receives the click
    // listener.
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
    // The title is bound as a field only, with no click handling.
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

  /**
   * Nulls target before anything else, so a second call throws, then clears the three fields and
   * detaches each listener, so the views stop calling into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    SwitchSuccessExcelActivity target = this.target;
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

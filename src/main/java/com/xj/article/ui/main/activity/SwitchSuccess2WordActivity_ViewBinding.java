/*
 * Connects SwitchSuccess2WordActivity's layout to its three view fields and its three click
 * handlers. The views are looked up in the source view; a missing view, or one of the wrong type,
 * fails at bind time. Clicks reach clickPdfFile, clickShare and back through debouncing listeners.
 * The one-argument constructor uses the window decor view as source. unbind releases everything
 * and can run only once.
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

public class SwitchSuccess2WordActivity_ViewBinding implements Unbinder {
  private SwitchSuccess2WordActivity target;

  private View viewBtnFile;

  private View viewBtnShare;

  private View viewIvBack;

  @UiThread
  public SwitchSuccess2WordActivity_ViewBinding(SwitchSuccess2WordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchSuccess2WordActivity_ViewBinding(final SwitchSuccess2WordActivity target,
      View source) {
    this.target = target;

    View view;
    // The file button is both a field and a click source, so it is found once and then cast to
    // Button; castView fails if that id holds another view type.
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
    // The title needs only a field and no listener.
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
   * Nulls target first, so any second call throws, then clears the three fields and removes each
   * listener, so the views no longer call into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    SwitchSuccess2WordActivity target = this.target;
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

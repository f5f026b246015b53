/*
 * Connects Pdf2WordFileListActivity's layout to its rvFile field and its two click handlers. The
 * two-argument constructor looks up each view in source, failing if one is missing, and sends
 * upload clicks to onViewClicked and back clicks to back through debouncing listeners. The
 * one-argument form uses the activity's window decor view as source. unbind undoes all of this and
 * can run only once.
 */
package com.xj.article.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

public class Pdf2WordFileListActivity_ViewBinding implements Unbinder {
  private Pdf2WordFileListActivity target;

  /**
   * Kept so unbind can detach the upload listener.
   */
  private View viewBtnUpload;

  private View viewIvBack;

  @UiThread
  public Pdf2WordFileListActivity_ViewBinding(Pdf2WordFileListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Pdf2WordFileListActivity_ViewBinding(final Pdf2WordFileListActivity target, View source) {
    this.target = target;

    View view;
    target.rvFile = Utils.findRequiredViewAsType(source, R.id.rv_activity_file_word, "field 'rvFile'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_upload, "method 'onViewClicked'");
    viewBtnUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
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
    Pdf2WordFileListActivity target = this.target;
    // The first unbind nulls target, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFile = null;

    // Removing the listeners stops the views from calling into the released activity.
    viewBtnUpload.setOnClickListener(null);
    viewBtnUpload = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}

/*
 * Wires NewFileSystemActivity to its layout in the Butter Knife style. The constructor looks up
 * ivSystem and attaches debounced click listeners that call back() and downFile(). It keeps each
 * clicked view so unbind can detach the listeners. unbind nulls the activity's field and its own
 * references, and a second call throws.
 */
package com.xj.article.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

public class NewFileSystemActivity_ViewBinding implements Unbinder {
  private NewFileSystemActivity target;

  private View view2131296718;

  private View view2131298030;

  public NewFileSystemActivity_ViewBinding(NewFileSystemActivity target) {
    // Searches the window's decor view, which is the root of the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public NewFileSystemActivity_ViewBinding(final NewFileSystemActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an ImageView.
    target.ivSystem = Utils.findRequiredViewAsType(source, R.id.iv_new_file_down_system, "field 'ivSystem'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131296718 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap runs back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_file_down_system, "method 'downFile'");
    view2131298030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downFile();
      }
    });
  }

  @Override
  public void unbind() {
    NewFileSystemActivity target = this.target;
    // Guards against a second unbind: this.target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSystem = null;

    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131298030.setOnClickListener(null);
    view2131298030 = null;
  }
}

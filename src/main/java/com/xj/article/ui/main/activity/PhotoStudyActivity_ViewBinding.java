/*
 * Binds PhotoStudyActivity's ivStudy image view and makes the iv_back view call back(); unbind
 * clears the field and the listener and may be called only once.
 */
package com.xj.article.ui.main.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

public class PhotoStudyActivity_ViewBinding implements Unbinder {
  private PhotoStudyActivity target;

  private View ivBackView;

  public PhotoStudyActivity_ViewBinding(PhotoStudyActivity target) {
    // The single-argument form searches the activity's decor view, so the content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoStudyActivity_ViewBinding(final PhotoStudyActivity target, View source) {
    this.target = target;

    View view;
    target.ivStudy = Utils.findRequiredViewAsType(source, R.id.iv_photo_study, "field 'ivStudy'", ImageView.class);
    // The back view is needed only for its listener, so it is kept in ivBackView rather than on
    // the activity, letting unbind detach it later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoStudyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStudy = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

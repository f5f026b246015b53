/*
 * Binds ContactActivity's ivWx field and wires the back view's click to target.back(), then undoes
 * both in unbind. The constructors need both views to exist in the source, and unbind may run only
 * once; a second call throws IllegalStateException.
 */
package com.xj.article.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  private View ivBackView;

  public ContactActivity_ViewBinding(ContactActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    View view;
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_activity_contact_wx, "field 'ivWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_mine_contact_back, "method 'back'");
    // Kept so unbind can remove the click listener.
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
    ContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWx = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

/*
 * Binds ReportActivity's description, contact and list fields and its confirm and back click
 * handlers, and releases them in unbind. When only the activity is given, the lookups go through
 * its decor view. unbind can succeed once; after that it throws.
 */
package com.xj.article.ui.main.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * Holds the confirm button so unbind can detach its listener; the next field does the same for
   * the back button.
   */
  private View view7f0900b0;

  private View view7f0901ce;

  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: each id must exist in the source view with the stated type, or binding
    // fails here.
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_activity_mine_question_desc, "field 'etDesc'", EditText.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_activity_mine_question_contacts, "field 'etContacts'", EditText.class);
    target.rvReport = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'rvReport'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_activity_login_confirm, "method 'clickConfirm'");
    view7f0900b0 = view;
    // The debouncing listener filters out rapid repeat taps before it calls clickConfirm, so a
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // A second unbind throws here instead of dereferencing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDesc = null;
    target.etContacts = null;
    target.rvReport = null;

    // Detaching the listeners releases the anonymous classes that captured target.
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
  }
}

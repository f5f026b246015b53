/*
 * Butter Knife binding for QuestionActivity. The constructor assigns the two EditText fields. It
 * attaches debounced listeners that call clickConfirm() for the confirm button and back() for the
 * back icon. It keeps both clicked views so that unbind can remove their listeners. unbind clears
 * the activity's fields and its own references, and throws if called again.
 */
package com.xj.article.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  private View view2131296432;

  private View view2131296718;

  public QuestionActivity_ViewBinding(QuestionActivity target) {
    // Binds against the decor view, so all ids are looked up across the full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is absent or the view has the wrong
    // type.
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_activity_mine_question_desc, "field 'etDesc'", EditText.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_activity_mine_question_contacts, "field 'etContacts'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_activity_login_confirm, "method 'clickConfirm'");
    view2131296432 = view;
    // Debounced so a rapid double tap on confirm sends the feedback request only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionActivity target = this.target;
    // A second unbind throws, because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDesc = null;
    target.etContacts = null;

    // Detaching the listeners stops the anonymous classes from holding the activity through target
    // after unbind.
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
  }
}

/*
 * Binds TextSearchActivity's spinner, result text and keyword field, and routes taps on five views
 * to clickSearch, clickCopy, clickEdit, clickShare and clickClear. The constructor looks up every
 * view and attaches a listener. unbind removes those listeners and nulls all the references, so it
 * may run once only.
 */
package com.xj.article.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

public class TextSearchActivity_ViewBinding implements Unbinder {
  private TextSearchActivity target;

  /**
   * Each clickable view is stored in its own field so unbind can later remove its listener.
   */
  private View view7f09014b;

  private View view7f090144;

  private View view7f09014c;

  private View view7f090151;

  private View view7f09006a;

  public TextSearchActivity_ViewBinding(TextSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TextSearchActivity_ViewBinding(final TextSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout, so a layout without any of
    // these views fails here.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner_text_search, "field 'spinner'", Spinner.class);
    target.tvMainWord = Utils.findRequiredViewAsType(source, R.id.tv_home_main_key_word, "field 'tvMainWord'", TextView.class);
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_home_search_key_word, "field 'etKeyWord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_home_click_search, "method 'clickSearch'");
    view7f09014b = view;
    // Each listener is a DebouncingOnClickListener that forwards to one activity method. Rapid
    // repeat taps on these views are filtered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_copy_all_word, "method 'clickCopy'");
    view7f090144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCopy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_edit_all_word, "method 'clickEdit'");
    view7f09014c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_share_all_word, "method 'clickShare'");
    view7f090151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_clear_search, "method 'clickClear'");
    view7f09006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClear();
      }
    });
  }

  @Override
  public void unbind() {
    TextSearchActivity target = this.target;
    // A second unbind throws because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.tvMainWord = null;
    target.etKeyWord = null;

    // Each stored view loses its listener before its reference is dropped, so no view keeps a
    // reference to the activity.
    view7f09014b.setOnClickListener(null);
    view7f09014b = null;
    view7f090144.setOnClickListener(null);
    view7f090144 = null;
    view7f09014c.setOnClickListener(null);
    view7f09014c = null;
    view7f090151.setOnClickListener(null);
    view7f090151 = null;
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
  }
}

/*
 * Connects ChatArticleActivity to its layout. The constructor finds each view by id, stores it in
 * the activity's fields, and sets click listeners that call openOrCloseEx, back, clearText and
 * clickSearch. unbind later nulls those fields and removes the listeners. A missing id or a view
 * of the wrong type makes the lookup throw, and the quoted description names the field or method
 * in the message.
 */
package com.xj.article.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaygoo.widget.RangeSeekBar;
import com.xj.article.R;

public class ChatArticleActivity_ViewBinding implements Unbinder {
  private ChatArticleActivity target;

  /**
   * The four clickable views are kept in these private fields so unbind can remove their
   * listeners.
   */
  private View tvExamplesView;

  private View ivBackView;

  private View ivClearView;

  private View tvSearchView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs or every required lookup fails.
   */
  public ChatArticleActivity_ViewBinding(ChatArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatArticleActivity_ViewBinding(final ChatArticleActivity target, View source) {
    this.target = target;

    View view;
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_home_search_key_word, "field 'etKeyWord'", EditText.class);
    // This view is both a field and a click target, so it is found untyped, then cast into
    // tvExamples, and also kept in tvExamplesView.
    view = Utils.findRequiredView(source, R.id.tv_activity_chat_examples, "field 'tvExamples' and method 'openOrCloseEx'");
    target.tvExamples = Utils.castView(view, R.id.tv_activity_chat_examples, "field 'tvExamples'", TextView.class);
    tvExamplesView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled, so a quick double tap calls openOrCloseEx once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openOrCloseEx();
      }
    });
    // Each of these lookups throws if the id is absent or the view is not of the stated class, so
    // a layout change that renames or retypes a view fails here at bind time.
    target.rsbSize = Utils.findRequiredViewAsType(source, R.id.seekbar_activity_chat_size, "field 'rsbSize'", RangeSeekBar.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_size, "field 'tvSize'", TextView.class);
    target.rsbDay = Utils.findRequiredViewAsType(source, R.id.seekbar_activity_chat_day, "field 'rsbDay'", RangeSeekBar.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_day, "field 'tvDay'", TextView.class);
    target.llDay = Utils.findRequiredViewAsType(source, R.id.ll_activity_chat_day, "field 'llDay'", LinearLayout.class);
    target.rsbMore = Utils.findRequiredViewAsType(source, R.id.seekbar_activity_chat_more, "field 'rsbMore'", RangeSeekBar.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_more, "field 'tvMore'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_activity_chat_name, "field 'etName'", EditText.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_activity_chat_name, "field 'llName'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_tile, "field 'tvTitle'", TextView.class);
    target.llSize = Utils.findRequiredViewAsType(source, R.id.ll_activity_chat_size, "field 'llSize'", LinearLayout.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_title_two, "field 'tvTitleTwo'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count, "field 'tvCount'", TextView.class);
    // Back, clear and search are bound for clicks only; the activity has no fields for them, so
    // each view is held only by this binding.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_search_key_clear, "method 'clearText'");
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearText();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_search_open_key_vip, "method 'clickSearch'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
  }

  @Override
  public void unbind() {
    ChatArticleActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of the layout being torn down.
    target.etKeyWord = null;
    target.tvExamples = null;
    target.rsbSize = null;
    target.tvSize = null;
    target.rsbDay = null;
    target.tvDay = null;
    target.llDay = null;
    target.rsbMore = null;
    target.tvMore = null;
    target.etName = null;
    target.llName = null;
    target.tvTitle = null;
    target.llSize = null;
    target.tvTitleTwo = null;
    target.tvCount = null;

    // Each listener captures target, so it is removed before the view reference is dropped.
    tvExamplesView.setOnClickListener(null);
    tvExamplesView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}

/*
 * Connects a ChatResultArticleActivity to its layout. It fills five of the activity's fields with
 * looked-up views and attaches click listeners to six views, each forwarding to one activity
 * method; unbind reverses all of it. Lookups fail fast with an exception when an id is missing or
 * the view has the wrong type. The views with listeners are kept in fields only so unbind can
 * detach them, and unbind may run once.
 */
package com.xj.article.ui.main.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class ChatResultArticleActivity_ViewBinding implements Unbinder {
  private ChatResultArticleActivity target;

  private View tvMoreView;

  private View ivBackView;

  private View tvReportView;

  private View tvNameView;

  private View ivRightView;

  private View ivSaveView;

  public ChatResultArticleActivity_ViewBinding(ChatResultArticleActivity target) {
    // With no source given, the whole window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChatResultArticleActivity_ViewBinding(final ChatResultArticleActivity target, View source) {
    this.target = target;

    View view;
    target.tvMainWord = Utils.findRequiredViewAsType(source, R.id.tv_home_main_key_word, "field 'tvMainWord'", EmojiconTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_tile, "field 'tvTitle'", TextView.class);
    // One view serves as both the tvMore field and the clickCopy trigger, so it is looked up once
    // with findRequiredView and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_activity_result_more, "field 'tvMore' and method 'clickCopy'");
    target.tvMore = Utils.castView(view, R.id.tv_activity_result_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    // Each listener calls through the final constructor parameter rather than this.target; unbind
    // removes every listener, so none outlives the binding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCopy();
      }
    });
    target.svResult = Utils.findRequiredViewAsType(source, R.id.sv_activity_result, "field 'svResult'", ScrollView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_base_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_result_report, "method 'clickReport'");
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_result_name, "method 'clickSearch'");
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_base_right, "method 'clickRe'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRe();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_base_save, "method 'clickShare'");
    ivSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShare();
      }
    });
  }

  @Override
  public void unbind() {
    ChatResultArticleActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMainWord = null;
    target.tvTitle = null;
    target.tvMore = null;
    target.svResult = null;
    target.tvType = null;

    // Listeners are cleared before the view fields are dropped, so the views no longer hold
    // callbacks into the activity.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvReportView.setOnClickListener(null);
    tvReportView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivSaveView.setOnClickListener(null);
    ivSaveView = null;
  }
}

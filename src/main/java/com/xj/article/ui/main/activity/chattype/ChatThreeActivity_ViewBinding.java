/*
 * Binds a ChatThreeActivity's views and two click handlers, then undoes that binding on request.
 * The two-argument constructor looks up each required view by id under the source view, casts it
 * to the field's type and writes it into the activity's fields. Two views get debounced listeners
 * that call back() and clickSearch(), and are also kept here so unbind() can detach them. A
 * binding can be unbound once: unbind() nulls the target and every field it set.
 */
package com.xj.article.ui.main.activity.chattype;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaygoo.widget.RangeSeekBar;
import com.xj.article.R;

public class ChatThreeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; unbind() sets it to null, which is how a second
   * unbind is detected.
   */
  private ChatThreeActivity target;

  /**
   * View whose clicks call back(), held only so unbind() can remove its listener.
   */
  private View view7f0901c6;

  /**
   * View whose clicks call clickSearch(), held for the same reason.
   */
  private View view7f0906ce;

  @UiThread
  public ChatThreeActivity_ViewBinding(ChatThreeActivity target) {
    // Searches from the window's decor view, so it must run after the activity's content view is
    // set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatThreeActivity_ViewBinding(final ChatThreeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, with the quoted field
    // name in the message, so a layout that drops or retypes one of these ids fails here rather
    // than leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_tile, "field 'tvTitle'", TextView.class);
    target.tvCountTwo = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_two, "field 'tvCountTwo'", TextView.class);
    target.tvCountThree = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_three, "field 'tvCountThree'", TextView.class);
    target.etKeyWordTwo = Utils.findRequiredViewAsType(source, R.id.et_home_search_key_word_two, "field 'etKeyWordTwo'", EditText.class);
    target.etKeyWordThree = Utils.findRequiredViewAsType(source, R.id.et_home_search_key_word_three, "field 'etKeyWordThree'", EditText.class);
    target.llSize = Utils.findRequiredViewAsType(source, R.id.ll_activity_chat_size, "field 'llSize'", LinearLayout.class);
    target.rsbSize = Utils.findRequiredViewAsType(source, R.id.seekbar_activity_chat_size, "field 'rsbSize'", RangeSeekBar.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_size, "field 'tvSize'", TextView.class);
    target.tvCountTwoDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_two_desc, "field 'tvCountTwoDesc'", TextView.class);
    target.tvCountThreeDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_three_desc, "field 'tvCountThreeDesc'", TextView.class);
    target.tvCountTwoDescXuan = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_two_desc_xuan, "field 'tvCountTwoDescXuan'", TextView.class);
    target.tvCountThreeDescXuan = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_three_desc_xuan, "field 'tvCountThreeDescXuan'", TextView.class);
    target.tvCountFourDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_four_desc, "field 'tvCountFourDesc'", TextView.class);
    target.rvTemplate = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvTemplate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
    view7f0901c6 = view;
    // The debouncing listener ignores taps that arrive before an earlier one has been handled, so
    // a fast double tap does not run back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_click_search, "method 'clickSearch'");
    view7f0906ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatThreeActivity target = this.target;
    // Reached when unbind() is called a second time, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCountTwo = null;
    target.tvCountThree = null;
    target.etKeyWordTwo = null;
    target.etKeyWordThree = null;
    target.llSize = null;
    target.rsbSize = null;
    target.tvSize = null;
    target.tvCountTwoDesc = null;
    target.tvCountThreeDesc = null;
    target.tvCountTwoDescXuan = null;
    target.tvCountThreeDescXuan = null;
    target.tvCountFourDesc = null;
    target.rvTemplate = null;

    // Detaching the listeners matters because each anonymous listener captures the activity.
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f0906ce.setOnClickListener(null);
    view7f0906ce = null;
  }
}

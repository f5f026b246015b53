/*
 * Wires ChatTenActivity to its layout. The constructor finds fourteen views under a root view
 * (text labels, two EditText inputs, a size LinearLayout, a RangeSeekBar and a RecyclerView) and
 * assigns each to a field of the activity. It then gives the back and search views debounced click
 * listeners that call the activity's back and clickSearch. unbind clears those fields and
 * listeners and may be called only once.
 */
package com.xj.article.ui.main.activity.chattype;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaygoo.widget.RangeSeekBar;
import com.xj.article.R;

public class ChatTenActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views; unbind nulls it, and that null marks the binding as
   * released.
   */
  private ChatTenActivity target;

  /**
   * Held so unbind can remove the click listener; the activity gets no field for this view.
   */
  private View view7f0901c6;

  private View view7f0906ce;

  /**
   * Uses the decor view as root, so the activity's content must already be set or the lookups
   * throw.
   */
  public ChatTenActivity_ViewBinding(ChatTenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because both click listeners capture it and call it until unbind detaches
   * them.
   */
  public ChatTenActivity_ViewBinding(final ChatTenActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_tile, "field 'tvTitle'", TextView.class);
    target.tvCountTwo = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_two, "field 'tvCountTwo'", TextView.class);
    target.etKeyWordTwo = Utils.findRequiredViewAsType(source, R.id.et_home_search_key_word_two, "field 'etKeyWordTwo'", EditText.class);
    target.llSize = Utils.findRequiredViewAsType(source, R.id.ll_activity_chat_size, "field 'llSize'", LinearLayout.class);
    target.rsbSize = Utils.findRequiredViewAsType(source, R.id.seekbar_activity_chat_size, "field 'rsbSize'", RangeSeekBar.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_size, "field 'tvSize'", TextView.class);
    target.etKeyWordOne = Utils.findRequiredViewAsType(source, R.id.et_home_search_key_word_one, "field 'etKeyWordOne'", EditText.class);
    target.tvCountOneDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_one_desc, "field 'tvCountOneDesc'", TextView.class);
    target.tvCountTwoDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_two_desc, "field 'tvCountTwoDesc'", TextView.class);
    target.tvCountFourDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_four_desc, "field 'tvCountFourDesc'", TextView.class);
    // The view with id rv_type lands in rvTemplate; a failure message names rvTemplate.
    target.rvTemplate = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvTemplate'", RecyclerView.class);
    target.tvCountOne = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_one, "field 'tvCountOne'", TextView.class);
    target.tvCountTwoDescXuan = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_two_desc_xuan, "field 'tvCountTwoDescXuan'", TextView.class);
    target.tvCountOneDescXuan = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_one_desc_xuan, "field 'tvCountOneDescXuan'", TextView.class);
    // Plain findRequiredView suffices because the view is only given a click listener.
    view7f0901c6 = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
    // The debouncing listener ignores a click that arrives before the earlier one's handling has
    // gone back through the main loop, so one double tap calls back once.
    view7f0901c6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view7f0906ce = Utils.findRequiredView(source, R.id.tv_home_click_search, "method 'clickSearch'");
    view7f0906ce.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
  }

  @Override
  public void unbind() {
    ChatTenActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCountTwo = null;
    target.etKeyWordTwo = null;
    target.llSize = null;
    target.rsbSize = null;
    target.tvSize = null;
    target.etKeyWordOne = null;
    target.tvCountOneDesc = null;
    target.tvCountTwoDesc = null;
    target.tvCountFourDesc = null;
    target.rvTemplate = null;
    target.tvCountOne = null;
    target.tvCountTwoDescXuan = null;
    target.tvCountOneDescXuan = null;

    // Detaching ensures later taps cannot call back or clickSearch on an activity whose bound
    // fields are now null.
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f0906ce.setOnClickListener(null);
    view7f0906ce = null;
  }
}

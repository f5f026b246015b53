/*
 * Binds fourteen views from the activity's layout into its fields and attaches click handlers that
 * forward to the activity's back and clickSearch methods. All binding happens in the constructor,
 * so the fields are filled only once it has run. unbind undoes it once: it clears each bound field
 * and removes both listeners. The two clickable views are also held here because the listeners can
 * only be removed through them.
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

public class ChatFiveActivity_ViewBinding implements Unbinder {
  /**
   * Target activity, nulled by unbind so that a repeat call can be detected.
   */
  private ChatFiveActivity target;

  private View viewBack;

  /**
   * View wired to clickSearch, retained so unbind can strip its listener.
   */
  private View viewClickSearch;

  public ChatFiveActivity_ViewBinding(ChatFiveActivity target) {
    // Uses the window's decor view as the root, which requires the activity's content to be in
    // place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChatFiveActivity_ViewBinding(final ChatFiveActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the quoted field when the id is missing or the view has
    // another class, so layout mismatches surface at bind time.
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
    target.tvCountFourDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_four_desc, "field 'tvCountFourDesc'", TextView.class);
    target.rvTemplate = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvTemplate'", RecyclerView.class);
    target.tvCountTwoDescXuan = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_two_desc_xuan, "field 'tvCountTwoDescXuan'", TextView.class);
    target.tvCountThreeDescXuan = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_three_desc_xuan, "field 'tvCountThreeDescXuan'", TextView.class);
    // Only existence is checked for clickable views; no cast is made, since setOnClickListener
    // works on any View.
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
    viewBack = view;
    // Repeat taps arriving before the debouncer re-enables on the main thread are ignored, so back
    // runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
    // The search view is wired the same way, forwarding each accepted click to clickSearch.
    view = Utils.findRequiredView(source, R.id.tv_home_click_search, "method 'clickSearch'");
    viewClickSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickSearch();
      }
    });
  }

  @Override
  public void unbind() {
    ChatFiveActivity target = this.target;
    // Unbinding twice is treated as an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled ahead of the field clearing, so any later call hits the guard.
    this.target = null;

    // Once cleared, each view field is null; code that runs after unbind has to handle that.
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
    target.tvCountFourDesc = null;
    target.rvTemplate = null;
    target.tvCountTwoDescXuan = null;
    target.tvCountThreeDescXuan = null;

    // Removing the listener drops the view's reference to the listener and, through it, to the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClickSearch.setOnClickListener(null);
    viewClickSearch = null;
  }
}

/*
 * Connects ChatOneActivity to its layout and removes that connection on demand. The constructor
 * finds eighteen views under a root view and assigns each to an activity field: text labels, three
 * EditText inputs, a LinearLayout, a RangeSeekBar and a RecyclerView. It also gives two views
 * debounced click listeners that call the activity's back and clickSearch. unbind clears the same
 * eighteen fields, detaches both listeners and can be called only once per binding.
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

public class ChatOneActivity_ViewBinding implements Unbinder {
  /**
   * Reference to the bound activity; null once unbind has run, which is the signal that bindings
   * were already cleared.
   */
  private ChatOneActivity target;

  /**
   * Stored only so unbind can remove its click listener later; no activity field points to it.
   */
  private View view7f0901c6;

  /**
   * The search-trigger view, kept for the same reason: unbind needs it to detach the listener.
   */
  private View view7f0906ce;

  /**
   * Convenience constructor that binds against the decor view, so it must be called after the
   * activity's content view is in place.
   */
  public ChatOneActivity_ViewBinding(ChatOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it; they keep calling this same
   * activity until unbind removes them.
   */
  public ChatOneActivity_ViewBinding(final ChatOneActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws
    // IllegalStateException, and the quoted text names the field in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_tile, "field 'tvTitle'", TextView.class);
    target.tvCountOne = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_one, "field 'tvCountOne'", TextView.class);
    target.tvCountTwo = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_two, "field 'tvCountTwo'", TextView.class);
    target.tvCountThree = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_three, "field 'tvCountThree'", TextView.class);
    target.tvCountOneDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_one_desc, "field 'tvCountOneDesc'", TextView.class);
    target.tvCountTwoDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_two_desc, "field 'tvCountTwoDesc'", TextView.class);
    target.tvCountThreeDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_three_desc, "field 'tvCountThreeDesc'", TextView.class);
    target.tvCountFourDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_four_desc, "field 'tvCountFourDesc'", TextView.class);
    target.tvCountOneDescXuan = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_one_desc_xuan, "field 'tvCountOneDescXuan'", TextView.class);
    target.tvCountTwoDescXuan = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_two_desc_xuan, "field 'tvCountTwoDescXuan'", TextView.class);
    target.tvCountThreeDescXuan = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_three_desc_xuan, "field 'tvCountThreeDescXuan'", TextView.class);
    // The three keyword inputs are typed as EditText, so the layout must hold EditText (or a
    // subclass) at these ids or binding fails here.
    target.etKeyWordOne = Utils.findRequiredViewAsType(source, R.id.et_home_search_key_word_one, "field 'etKeyWordOne'", EditText.class);
    target.etKeyWordTwo = Utils.findRequiredViewAsType(source, R.id.et_home_search_key_word_two, "field 'etKeyWordTwo'", EditText.class);
    target.etKeyWordThree = Utils.findRequiredViewAsType(source, R.id.et_home_search_key_word_three, "field 'etKeyWordThree'", EditText.class);
    target.llSize = Utils.findRequiredViewAsType(source, R.id.ll_activity_chat_size, "field 'llSize'", LinearLayout.class);
    target.rsbSize = Utils.findRequiredViewAsType(source, R.id.seekbar_activity_chat_size, "field 'rsbSize'", RangeSeekBar.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_size, "field 'tvSize'", TextView.class);
    // The id is rv_type but the field is rvTemplate; an error here reports the field name from the
    // quoted text.
    target.rvTemplate = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvTemplate'", RecyclerView.class);
    // findRequiredView skips the type check because only setOnClickListener, which every View has,
    // is needed.
    view7f0901c6 = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
    // The debouncing listener drops a click that arrives before the previous one's handling has
    // gone back through the main loop, so a double tap calls back only once.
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
    ChatOneActivity target = this.target;
    // Rejects a second unbind with IllegalStateException instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding is marked unbound even if a later step fails.
    this.target = null;

    target.tvTitle = null;
    target.tvCountOne = null;
    target.tvCountTwo = null;
    target.tvCountThree = null;
    target.tvCountOneDesc = null;
    target.tvCountTwoDesc = null;
    target.tvCountThreeDesc = null;
    target.tvCountFourDesc = null;
    target.tvCountOneDescXuan = null;
    target.tvCountTwoDescXuan = null;
    target.tvCountThreeDescXuan = null;
    target.etKeyWordOne = null;
    target.etKeyWordTwo = null;
    target.etKeyWordThree = null;
    target.llSize = null;
    target.rsbSize = null;
    target.tvSize = null;
    target.rvTemplate = null;

    // Removing the listeners means later taps no longer reach back or clickSearch on an activity
    // whose view fields are now null.
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f0906ce.setOnClickListener(null);
    view7f0906ce = null;
  }
}

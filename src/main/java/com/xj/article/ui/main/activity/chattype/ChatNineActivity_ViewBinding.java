/*
 * Binds ChatNineActivity's layout views into its fields and wires two click handlers, then undoes
 * both on unbind. The constructor finds eight views by id under a root view and stores them in the
 * activity. It also hooks the back and search views to the activity's back and clickSearch
 * methods. unbind may run only once; after it, those fields are null and neither view keeps a
 * listener.
 */
package com.xj.article.ui.main.activity.chattype;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaygoo.widget.RangeSeekBar;
import com.xj.article.R;

public class ChatNineActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind call is
   * detected and rejected.
   */
  private ChatNineActivity target;

  /**
   * Held only so unbind can detach the click listener from this view; the activity never receives
   * it as a field.
   */
  private View view7f0901c6;

  private View view7f0906ce;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below throw.
   */
  public ChatNineActivity_ViewBinding(ChatNineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatNineActivity_ViewBinding(final ChatNineActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is not found
    // under source or the view is not of the given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_tile, "field 'tvTitle'", TextView.class);
    target.tvCountTwo = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_two, "field 'tvCountTwo'", TextView.class);
    target.etKeyWordTwo = Utils.findRequiredViewAsType(source, R.id.et_home_search_key_word_two, "field 'etKeyWordTwo'", EditText.class);
    target.llSize = Utils.findRequiredViewAsType(source, R.id.ll_activity_chat_size, "field 'llSize'", LinearLayout.class);
    target.rsbSize = Utils.findRequiredViewAsType(source, R.id.seekbar_activity_chat_size, "field 'rsbSize'", RangeSeekBar.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_size, "field 'tvSize'", TextView.class);
    target.tvCountThreeDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_three_desc, "field 'tvCountThreeDesc'", TextView.class);
    target.tvCountTwoDescXuan = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_two_desc_xuan, "field 'tvCountTwoDescXuan'", TextView.class);
    view7f0901c6 = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one's
    // handling has gone back through the main loop, so a quick double tap calls back once.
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
    ChatNineActivity target = this.target;
    // A second unbind fails fast here rather than touching fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCountTwo = null;
    target.etKeyWordTwo = null;
    target.llSize = null;
    target.rsbSize = null;
    target.tvSize = null;
    target.tvCountThreeDesc = null;
    target.tvCountTwoDescXuan = null;

    // Detaching the listener stops a later tap from calling back or clickSearch on an activity
    // whose view fields are now null.
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f0906ce.setOnClickListener(null);
    view7f0906ce = null;
  }
}

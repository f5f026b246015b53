/*
 * Fills ChatSixActivity's view fields from its layout and connects two click actions to it. The
 * constructor finds sixteen views under a root view, made up of text labels, three EditText
 * inputs, a LinearLayout and a RangeSeekBar, and stores each in the activity. The back and search
 * views get debounced listeners that call back and clickSearch. unbind clears the same sixteen
 * fields and removes both listeners, and it refuses to run a second time.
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

public class ChatSixActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity, cleared by unbind; a null value marks the binding as already released.
   */
  private ChatSixActivity target;

  /**
   * Reference kept only for unbind, which must remove the listener set on this view.
   */
  private View view7f0901c6;

  /**
   * Likewise retained so its click listener can be detached on unbind.
   */
  private View view7f0906ce;

  /**
   * Binds against the decor view, which contains the content view only after setContentView;
   * calling earlier makes the required lookups throw.
   */
  public ChatSixActivity_ViewBinding(ChatSixActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is searched under source; the final target is captured by the anonymous listeners and
   * stays reachable through them until unbind.
   */
  public ChatSixActivity_ViewBinding(final ChatSixActivity target, View source) {
    this.target = target;

    // A lookup throws IllegalStateException with the quoted field name if the id is absent under
    // source or the view is not the requested class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_tile, "field 'tvTitle'", TextView.class);
    target.tvCountOne = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_one, "field 'tvCountOne'", TextView.class);
    target.tvCountTwo = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_two, "field 'tvCountTwo'", TextView.class);
    target.tvCountThree = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_three, "field 'tvCountThree'", TextView.class);
    // All three keyword inputs must be EditText at these ids; a different widget type makes this
    // lookup throw.
    target.etKeyWordOne = Utils.findRequiredViewAsType(source, R.id.et_home_search_key_word_one, "field 'etKeyWordOne'", EditText.class);
    target.etKeyWordTwo = Utils.findRequiredViewAsType(source, R.id.et_home_search_key_word_two, "field 'etKeyWordTwo'", EditText.class);
    target.etKeyWordThree = Utils.findRequiredViewAsType(source, R.id.et_home_search_key_word_three, "field 'etKeyWordThree'", EditText.class);
    target.llSize = Utils.findRequiredViewAsType(source, R.id.ll_activity_chat_size, "field 'llSize'", LinearLayout.class);
    // The size row, seek bar and size label are bound as a group; each is required independently,
    // so all three ids must be present.
    target.rsbSize = Utils.findRequiredViewAsType(source, R.id.seekbar_activity_chat_size, "field 'rsbSize'", RangeSeekBar.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_size, "field 'tvSize'", TextView.class);
    target.tvCountOneDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_one_desc, "field 'tvCountOneDesc'", TextView.class);
    target.tvCountTwoDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_two_desc, "field 'tvCountTwoDesc'", TextView.class);
    target.tvCountThreeDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_three_desc, "field 'tvCountThreeDesc'", TextView.class);
    target.tvCountTwoDescXuan = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_two_desc_xuan, "field 'tvCountTwoDescXuan'", TextView.class);
    target.tvCountOneDescXuan = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_one_desc_xuan, "field 'tvCountOneDescXuan'", TextView.class);
    target.tvCountThreeDescXuan = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_three_desc_xuan, "field 'tvCountThreeDescXuan'", TextView.class);
    // Untyped lookup, since only the click listener is attached and no activity field receives the
    // view.
    view7f0901c6 = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
    // ButterKnife's debouncing listener drops a click arriving before the prior click has gone
    // back through the main loop, so a double tap calls back once.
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
    ChatSixActivity target = this.target;
    // A second unbind throws here instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released even if a later line throws.
    this.target = null;

    target.tvTitle = null;
    target.tvCountOne = null;
    target.tvCountTwo = null;
    target.tvCountThree = null;
    target.etKeyWordOne = null;
    target.etKeyWordTwo = null;
    target.etKeyWordThree = null;
    target.llSize = null;
    target.rsbSize = null;
    target.tvSize = null;
    target.tvCountOneDesc = null;
    target.tvCountTwoDesc = null;
    target.tvCountThreeDesc = null;
    target.tvCountTwoDescXuan = null;
    target.tvCountOneDescXuan = null;
    target.tvCountThreeDescXuan = null;

    // Once detached, taps no longer reach back or clickSearch, which would otherwise run on an
    // activity with null view fields.
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f0906ce.setOnClickListener(null);
    view7f0906ce = null;
  }
}

/*
 * Attaches ChatSevenActivity's layout views to its fields and sets up two click callbacks.
 * Construction finds fourteen views under a root view, among them text labels, two EditText
 * inputs, a size LinearLayout, a RangeSeekBar and a RecyclerView, and writes each into the
 * activity. It then wires the back and search views to the activity's back and clickSearch. unbind
 * nulls those same fields, removes both listeners and throws if called a second time.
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

public class ChatSevenActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind clears it, and a null here means the bindings are already
   * gone.
   */
  private ChatSevenActivity target;

  /**
   * Kept so unbind can take the listener off the back view; the activity has no field for it.
   */
  private View view7f0901c6;

  private View view7f0906ce;

  /**
   * Looks views up under the window's decor view, so setContentView must already have run or the
   * first required lookup throws.
   */
  public ChatSevenActivity_ViewBinding(ChatSevenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root every id is searched under; target is final so the click listeners can
   * capture it.
   */
  public ChatSevenActivity_ViewBinding(final ChatSevenActivity target, View source) {
    this.target = target;

    // A missing id or wrong view class throws IllegalStateException naming the quoted field, so a
    // layout mismatch fails at bind time rather than later as a null field.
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
    // The id rv_type is stored in rvTemplate; the quoted field name is what appears in a failure
    // message.
    target.rvTemplate = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvTemplate'", RecyclerView.class);
    target.tvCountTwoDescXuan = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_two_desc_xuan, "field 'tvCountTwoDescXuan'", TextView.class);
    target.tvCountThreeDescXuan = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_three_desc_xuan, "field 'tvCountThreeDescXuan'", TextView.class);
    // Only the untyped lookup is needed here because the view is used just for setOnClickListener.
    view7f0901c6 = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
    // The debouncing listener ignores a click that comes before the prior click's handling has
    // gone back through the main loop, so rapid taps call back once.
    view7f0901c6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Same pattern for the search view: the debounced click calls the activity's clickSearch.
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
    ChatSevenActivity target = this.target;
    // Guards against calling unbind twice on one binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marking the binding unbound first means any later unbind call fails at the guard above.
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
    target.tvCountFourDesc = null;
    target.rvTemplate = null;
    target.tvCountTwoDescXuan = null;
    target.tvCountThreeDescXuan = null;

    // After this, taps on these views no longer call into the activity, whose bound fields are now
    // null.
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f0906ce.setOnClickListener(null);
    view7f0906ce = null;
  }
}

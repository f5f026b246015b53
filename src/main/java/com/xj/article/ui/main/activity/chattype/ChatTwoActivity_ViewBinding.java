/*
 * Connects a ChatTwoActivity to its layout, using the same ids and handlers as the three-count
 * chat screen. The constructor resolves every required view under the source view, casts it and
 * writes it into the activity's fields. It then attaches debounced click listeners that forward to
 * back() and clickSearch(), keeping both clicked views so they can be released. unbind() may run
 * once only: it clears the target reference and each bound field, and removes both listeners.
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

public class ChatTwoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value here means the bindings were already cleared.
   */
  private ChatTwoActivity target;

  /**
   * Clickable view forwarding to back(); stored only for listener removal in unbind().
   */
  private View view7f0901c6;

  /**
   * Clickable view forwarding to clickSearch(); stored only for listener removal in unbind().
   */
  private View view7f0906ce;

  @UiThread
  public ChatTwoActivity_ViewBinding(ChatTwoActivity target) {
    // Uses the decor view as the lookup root, so call this only once the content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatTwoActivity_ViewBinding(final ChatTwoActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws at once, and the quoted field name appears in the
    // error, which points to the layout id that no longer matches.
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
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
    view7f0901c6 = view;
    // Debouncing drops taps that land before a previous tap is processed, so quick repeated taps
    // do not call back() several times.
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
    ChatTwoActivity target = this.target;
    // Guards against a repeated unbind(), since the first one nulled target.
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
    target.tvCountFourDesc = null;
    target.rvTemplate = null;
    target.tvCountTwoDescXuan = null;
    target.tvCountThreeDescXuan = null;

    // Removing the listeners lets the views stop holding the anonymous classes that reference the
    // activity.
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f0906ce.setOnClickListener(null);
    view7f0906ce = null;
  }
}

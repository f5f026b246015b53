/*
 * Looks up fourteen views by resource id, stores them in the activity's fields, and wires two
 * click handlers that call back and clickSearch on the activity. The constructor does all lookups
 * and wiring in one pass, so the activity's fields are usable only after it returns. unbind
 * reverses this exactly once, nulling every field it set and detaching both listeners. The two
 * clickable views are kept in this object because unbind needs them to remove the listeners.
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

public class ChatEightActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in. unbind sets it to null and uses that null to reject a second call.
   */
  private ChatEightActivity target;

  /**
   * Clickable view wired to back, held only so unbind can detach its listener.
   */
  private View viewBack;

  private View viewClickSearch;

  public ChatEightActivity_ViewBinding(ChatEightActivity target) {
    // Searches from the window's decor view, so each id below may sit anywhere in the activity's
    // content. The content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChatEightActivity_ViewBinding(final ChatEightActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view is not of the given class. A layout that drops or retypes one of these views therefore
    // fails here, not later on a null field.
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
    // Clickable views need only exist, not have a particular type. The quoted method name shows up
    // in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
    viewBack = view;
    // The debouncing listener ignores further clicks until it re-enables on a later main-thread
    // turn, so a quick double tap calls back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
    // Same pattern for the search trigger; each click runs clickSearch on the activity, with
    // repeat taps dropped the same way.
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
    ChatEightActivity target = this.target;
    // Calling unbind a second time fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // After this the activity's view fields read as null, so code touching them after unbind must
    // check for null.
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

    // The anonymous listener captures the activity, so detaching it stops the view from keeping
    // the activity reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClickSearch.setOnClickListener(null);
    viewClickSearch = null;
  }
}

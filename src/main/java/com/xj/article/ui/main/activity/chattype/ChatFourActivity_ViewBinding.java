/*
 * Binds ten views from the activity's layout into its fields and hooks two click handlers to the
 * activity's back and clickSearch methods. Unlike the other chat screens, it has no "Three" views,
 * so its layout need not contain those ids. unbind clears each bound field once and detaches both
 * listeners.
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

public class ChatFourActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; nulled on unbind to block a second call.
   */
  private ChatFourActivity target;

  private View viewBack;

  private View viewClickSearch;

  public ChatFourActivity_ViewBinding(ChatFourActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChatFourActivity_ViewBinding(final ChatFourActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted field name if the id is missing or
    // of the wrong class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_tile, "field 'tvTitle'", TextView.class);
    target.tvCountTwo = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_two, "field 'tvCountTwo'", TextView.class);
    target.etKeyWordTwo = Utils.findRequiredViewAsType(source, R.id.et_home_search_key_word_two, "field 'etKeyWordTwo'", EditText.class);
    target.llSize = Utils.findRequiredViewAsType(source, R.id.ll_activity_chat_size, "field 'llSize'", LinearLayout.class);
    target.rsbSize = Utils.findRequiredViewAsType(source, R.id.seekbar_activity_chat_size, "field 'rsbSize'", RangeSeekBar.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_size, "field 'tvSize'", TextView.class);
    target.tvCountTwoDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_two_desc, "field 'tvCountTwoDesc'", TextView.class);
    target.tvCountFourDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_four_desc, "field 'tvCountFourDesc'", TextView.class);
    target.tvCountTwoDescXuan = Utils.findRequiredViewAsType(source, R.id.tv_activity_chat_count_two_desc_xuan, "field 'tvCountTwoDescXuan'", TextView.class);
    target.rvTemplate = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvTemplate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
    viewBack = view;
    // Debounced: clicks arriving before the listener re-enables on the main thread are dropped, so
    // back runs once per quick burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_click_search, "method 'clickSearch'");
    viewClickSearch = view;
    // The search view gets the same debouncing, forwarding accepted clicks to clickSearch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickSearch();
      }
    });
  }

  @Override
  public void unbind() {
    ChatFourActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so adding a binding above needs a
    // matching line here.
    target.tvTitle = null;
    target.tvCountTwo = null;
    target.etKeyWordTwo = null;
    target.llSize = null;
    target.rsbSize = null;
    target.tvSize = null;
    target.tvCountTwoDesc = null;
    target.tvCountFourDesc = null;
    target.tvCountTwoDescXuan = null;
    target.rvTemplate = null;

    // Detaching stops the view from holding the listener, which captures the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClickSearch.setOnClickListener(null);
    viewClickSearch = null;
  }
}

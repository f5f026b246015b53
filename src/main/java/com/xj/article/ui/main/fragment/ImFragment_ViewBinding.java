/*
 * Connects ImFragment to views found under the layout root it is given: six fields are filled and
 * clicks on three of those views go to clickNew, clickSend and clickClear. The constructor does
 * every lookup and attaches every listener at once, so any required id that is missing or has the
 * wrong type fails at bind time rather than later. unbind undoes this, nulling the fragment's
 * fields and detaching the listeners from the views kept here. It can run only once per binding.
 */
package com.xj.article.ui.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;
import com.xj.article.widget.shadow.ShadowLayout;

public class ImFragment_ViewBinding implements Unbinder {
  private ImFragment target;

  /**
   * This and the two fields below keep the clickable views so that unbind can detach their
   * listeners after the fragment's own fields are nulled.
   */
  private View slNewImView;

  private View ivSendView;

  private View tvClearView;

  public ImFragment_ViewBinding(final ImFragment target, View source) {
    this.target = target;

    // Throws if rv_fragment_im is absent or is not a RecyclerView; the quoted field text is used
    // in that error message.
    target.rvIm = Utils.findRequiredViewAsType(source, R.id.rv_fragment_im, "field 'rvIm'", RecyclerView.class);
    // The lookup and the cast are separate calls so the same View can be stored in the fragment
    // and also given its click listener.
    View view = Utils.findRequiredView(source, R.id.sl_fragment_im_create_new, "field 'slNewIm' and method 'clickNew'");
    target.slNewIm = Utils.castView(view, R.id.sl_fragment_im_create_new, "field 'slNewIm'", ShadowLayout.class);
    slNewImView = view;
    // A debouncing listener drops a repeat click that comes before it re-enables, so a fast double
    // tap calls clickNew once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNew();
      }
    });
    target.slTips = Utils.findRequiredViewAsType(source, R.id.sl_fragment_im_create_tips, "field 'slTips'", ShadowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_send, "field 'ivSend' and method 'clickSend'");
    target.ivSend = Utils.castView(view, R.id.iv_fragment_send, "field 'ivSend'", ImageView.class);
    ivSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSend();
      }
    });
    target.etPrompt = Utils.findRequiredViewAsType(source, R.id.et_fragment_im_prompt, "field 'etPrompt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_fragment_im_clear, "field 'tvClear' and method 'clickClear'");
    target.tvClear = Utils.castView(view, R.id.tv_fragment_im_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClear();
      }
    });
  }

  @Override
  public void unbind() {
    ImFragment target = this.target;
    // A second call lands here, because the first call sets target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIm = null;
    target.slNewIm = null;
    target.slTips = null;
    target.ivSend = null;
    target.etPrompt = null;
    target.tvClear = null;

    // Each kept view is cleared separately from the fragment's fields, which were already set to
    // null above.
    slNewImView.setOnClickListener(null);
    slNewImView = null;
    ivSendView.setOnClickListener(null);
    ivSendView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}

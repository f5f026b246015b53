/*
 * Connects MineFragment to views found under the layout root it is given: eight fields are filled
 * and eleven views get click listeners, each calling one handler on the fragment. Three lookups
 * fill a field only, five fill a field and attach a listener, and six attach a listener with no
 * field on the fragment. Those six views are held only in this class. unbind nulls the eight
 * fragment fields and clears every kept view's listener. It can run only once per binding.
 */
package com.xj.article.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;
import com.xj.article.widget.ImageViewPlus;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Each field below holds one clickable view so that unbind can detach its listener, including
   * views the fragment has no field for.
   */
  private View llRecommendView;

  private View tvUsernameView;

  private View ivHeadLogoView;

  private View tvVipView;

  private View llVipView;

  private View llSystemView;

  private View llContactView;

  private View llWebView;

  private View llHistoryView;

  private View llCacheView;

  private View llUserWebView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the quoted text naming both field and method goes into that
    // error.
    view = Utils.findRequiredView(source, R.id.ll_mine_recommend, "field 'llRecommend' and method 'showQuestion'");
    target.llRecommend = Utils.castView(view, R.id.ll_mine_recommend, "field 'llRecommend'", LinearLayout.class);
    llRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showQuestion();
      }
    });
    // The username text calls enterLogin1, while the head logo below calls enterLogin, a separate
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_fragment_mine_username, "field 'tvUsername' and method 'enterLogin1'");
    target.tvUsername = Utils.castView(view, R.id.tv_fragment_mine_username, "field 'tvUsername'", TextView.class);
    tvUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterLogin1();
      }
    });
    target.tvUserDesc = Utils.findRequiredViewAsType(source, R.id.tv_fragment_mine_desc, "field 'tvUserDesc'", TextView.class);
    // Cast to ImageViewPlus, so the layout must use that widget at this id or binding throws.
    view = Utils.findRequiredView(source, R.id.iv_plus_fragment_mine_head_logo, "field 'ivHeadLogo' and method 'enterLogin'");
    target.ivHeadLogo = Utils.castView(view, R.id.iv_plus_fragment_mine_head_logo, "field 'ivHeadLogo'", ImageViewPlus.class);
    ivHeadLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterLogin();
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_fragment_mine_version, "field 'tvVersion'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_mine_private_vip_count, "field 'tvCount'", TextView.class);
    // tvVip and llVip, bound next, both call showVip, so a tap on either one runs the same
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_fragment_mine_enter_vip, "field 'tvVip' and method 'showVip'");
    target.tvVip = Utils.castView(view, R.id.tv_fragment_mine_enter_vip, "field 'tvVip'", TextView.class);
    tvVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showVip();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_private_vip, "field 'llVip' and method 'showVip'");
    target.llVip = Utils.castView(view, R.id.ll_mine_private_vip, "field 'llVip'", RelativeLayout.class);
    llVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showVip();
      }
    });
    // Only the listener is attached here; the fragment keeps no field for this view, so the error
    // text names just the method.
    view = Utils.findRequiredView(source, R.id.ll_fragment_mine_system, "method 'showSystem'");
    llSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSystem();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_contact_qrcode, "method 'showContact'");
    llContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_private_web, "method 'enterInformation'");
    llWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterInformation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_private_history, "method 'enterHistory'");
    llHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_mine_cache, "method 'clearCache'");
    llCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_user_web, "method 'enterRecommend'");
    llUserWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterRecommend();
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws here, because the first call sets target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight fields set in the constructor are cleared; the six listener-only views have
    // no fragment field.
    target.llRecommend = null;
    target.tvUsername = null;
    target.tvUserDesc = null;
    target.ivHeadLogo = null;
    target.tvVersion = null;
    target.tvCount = null;
    target.tvVip = null;
    target.llVip = null;

    // Every one of the eleven kept views loses its listener and its reference, including the ones
    // the fragment never stored.
    llRecommendView.setOnClickListener(null);
    llRecommendView = null;
    tvUsernameView.setOnClickListener(null);
    tvUsernameView = null;
    ivHeadLogoView.setOnClickListener(null);
    ivHeadLogoView = null;
    tvVipView.setOnClickListener(null);
    tvVipView = null;
    llVipView.setOnClickListener(null);
    llVipView = null;
    llSystemView.setOnClickListener(null);
    llSystemView = null;
    llContactView.setOnClickListener(null);
    llContactView = null;
    llWebView.setOnClickListener(null);
    llWebView = null;
    llHistoryView.setOnClickListener(null);
    llHistoryView = null;
    llCacheView.setOnClickListener(null);
    llCacheView = null;
    llUserWebView.setOnClickListener(null);
    llUserWebView = null;
  }
}

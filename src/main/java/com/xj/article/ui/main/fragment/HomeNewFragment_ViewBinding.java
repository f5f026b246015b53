/*
 * Puts the rv_home RecyclerView from the supplied root view into HomeNewFragment.rvHome and nulls
 * it again on unbind.
 */
package com.xj.article.ui.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.article.R;

public class HomeNewFragment_ViewBinding implements Unbinder {
  private HomeNewFragment target;

  public HomeNewFragment_ViewBinding(HomeNewFragment target, View source) {
    this.target = target;

    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeNewFragment target = this.target;
    // A second unbind throws because the first one cleared target, so unbind runs once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHome = null;
  }
}

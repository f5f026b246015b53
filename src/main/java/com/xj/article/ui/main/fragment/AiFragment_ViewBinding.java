/*
 * Connects AiFragment's click handlers to its views and later detaches them. The constructor takes
 * the fragment and its root view and finds each of the eleven views by id. It stores each view in
 * a field and sets a listener that calls the matching AiFragment method. unbind must be called
 * once, after the constructor, to drop those listeners and references so the views no longer point
 * back at the fragment.
 */
package com.xj.article.ui.main.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

public class AiFragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null in unbind; a null value marks the bindings as already released.
   */
  private AiFragment target;

  /**
   * Each field keeps the view whose listener was set, so unbind can reach it without a second
   * lookup.
   */
  private View llFirstXhzdView;
  private View llFirstTfycView;
  private View typeTwelveView;
  private View typeOneView;
  private View typeTwoView;
  private View typeFourView;
  private View typeFiveView;
  private View typeSixView;
  private View typeSevenView;
  private View typeEightView;
  private View typeTenView;

  /**
   * The parameter is final because the anonymous listeners capture it. They call the parameter,
   * not the field, so nulling the field in unbind alone would not release the fragment.
   */
  public AiFragment_ViewBinding(final AiFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // method in that error. The layout must therefore hold all eleven ids.
    view = Utils.findRequiredView(source, R.id.ll_first_xhzd, "method 'enterXhzd'");
    llFirstXhzdView = view;
    // DebouncingOnClickListener drops clicks that follow too closely after one it has accepted,
    // and forwards the rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterXhzd();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_first_tfyc, "method 'enterTfyc'");
    llFirstTfycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterTfyc();
      }
    });
    // The type_twelve view is wired to clickSearch rather than to a method named after it.
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_twelve, "method 'clickSearch'");
    typeTwelveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_one, "method 'clickTypeOne'");
    typeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_two, "method 'clickTypeTwo'");
    typeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_four, "method 'clickTypeFour'");
    typeFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeFour();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_five, "method 'clickTypeFive'");
    typeFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeFive();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_six, "method 'clickTypeSix'");
    typeSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeSix();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_seven, "method 'clickTypeSeven'");
    typeSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeSeven();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_eight, "method 'clickTypeEight'");
    typeEightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeEight();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_ten, "method 'clickTypeTen'");
    typeTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeTen();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call fails here instead of reaching the null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous object that captured the fragment, so the views
    // stop keeping it reachable. Nulling the field then releases the view itself.
    llFirstXhzdView.setOnClickListener(null);
    llFirstXhzdView = null;
    llFirstTfycView.setOnClickListener(null);
    llFirstTfycView = null;
    typeTwelveView.setOnClickListener(null);
    typeTwelveView = null;
    typeOneView.setOnClickListener(null);
    typeOneView = null;
    typeTwoView.setOnClickListener(null);
    typeTwoView = null;
    typeFourView.setOnClickListener(null);
    typeFourView = null;
    typeFiveView.setOnClickListener(null);
    typeFiveView = null;
    typeSixView.setOnClickListener(null);
    typeSixView = null;
    typeSevenView.setOnClickListener(null);
    typeSevenView = null;
    typeEightView.setOnClickListener(null);
    typeEightView = null;
    typeTenView.setOnClickListener(null);
    typeTenView = null;
  }
}

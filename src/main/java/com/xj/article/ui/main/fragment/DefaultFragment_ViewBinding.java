/*
 * Connects the views of a DefaultFragment layout to click handlers on that fragment, using
 * ButterKnife helpers. The constructor finds fourteen required views inside the given source view
 * and keeps each in a field. It gives each view a debouncing click listener that calls one handler
 * method on the target; for example, the view with id ll_first_tfyc calls enterTfyc. unbind may be
 * called at most once after construction: it drops the target and detaches every listener, so the
 * views stop referencing the fragment.
 */
package com.xj.article.ui.main.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

public class DefaultFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose handler methods the listeners call. unbind sets it to null, and that null also
   * marks the bindings as cleared.
   */
  private DefaultFragment target;

  /**
   * Each view is held only so unbind can remove its listener; no view is written into the fragment
   * itself.
   */
  private View llFirstXhzd;

  private View llFirstTfyc;

  private View llFragmentHomeTypeTwelve;

  private View llFragmentHomeTypeOne;

  private View llFragmentHomeTypeTwo;

  private View llFragmentHomeTypeThree;

  private View llFragmentHomeTypeFour;

  private View llFragmentHomeTypeFive;

  private View llFragmentHomeTypeSix;

  private View llFragmentHomeTypeSeven;

  private View llFragmentHomeTypeEight;

  private View llFragmentHomeTypeNine;

  private View llFragmentHomeTypeTen;

  private View llFragmentHomeTypeEleven;

  /**
   * source must contain every listed id. findRequiredView throws IllegalStateException naming the
   * missing view and the method it was meant for, so a layout without, say,
   * ll_fragment_home_type_eleven fails here rather than on a later click.
   */
  public DefaultFragment_ViewBinding(final DefaultFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_first_xhzd, "method 'enterXhzd'");
    llFirstXhzd = view;
    // The listener calls through the final constructor parameter, not the field, so it keeps the
    // fragment reachable until unbind replaces it. DebouncingOnClickListener ignores further
    // clicks until its reset, posted to the main thread after a click, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterXhzd();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_first_tfyc, "method 'enterTfyc'");
    llFirstTfyc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterTfyc();
      }
    });
    // The view whose id ends in twelve is bound to clickSearch, not to a clickType method.
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_twelve, "method 'clickSearch'");
    llFragmentHomeTypeTwelve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
    // The eleven type views are bound the same way, each to the click method that matches its id
    // suffix, from clickTypeOne through clickTypeEleven.
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_one, "method 'clickTypeOne'");
    llFragmentHomeTypeOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_two, "method 'clickTypeTwo'");
    llFragmentHomeTypeTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_three, "method 'clickTypeThree'");
    llFragmentHomeTypeThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeThree();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_four, "method 'clickTypeFour'");
    llFragmentHomeTypeFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeFour();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_five, "method 'clickTypeFive'");
    llFragmentHomeTypeFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeFive();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_six, "method 'clickTypeSix'");
    llFragmentHomeTypeSix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeSix();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_seven, "method 'clickTypeSeven'");
    llFragmentHomeTypeSeven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeSeven();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_eight, "method 'clickTypeEight'");
    llFragmentHomeTypeEight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeEight();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_nine, "method 'clickTypeNine'");
    llFragmentHomeTypeNine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeNine();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_ten, "method 'clickTypeTen'");
    llFragmentHomeTypeTen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeTen();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_type_eleven, "method 'clickTypeEleven'");
    llFragmentHomeTypeEleven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTypeEleven();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its field is cleared, because the view may outlive this
    // binding and its old listener would still hold the fragment.
    llFirstXhzd.setOnClickListener(null);
    llFirstXhzd = null;
    llFirstTfyc.setOnClickListener(null);
    llFirstTfyc = null;
    llFragmentHomeTypeTwelve.setOnClickListener(null);
    llFragmentHomeTypeTwelve = null;
    llFragmentHomeTypeOne.setOnClickListener(null);
    llFragmentHomeTypeOne = null;
    llFragmentHomeTypeTwo.setOnClickListener(null);
    llFragmentHomeTypeTwo = null;
    llFragmentHomeTypeThree.setOnClickListener(null);
    llFragmentHomeTypeThree = null;
    llFragmentHomeTypeFour.setOnClickListener(null);
    llFragmentHomeTypeFour = null;
    llFragmentHomeTypeFive.setOnClickListener(null);
    llFragmentHomeTypeFive = null;
    llFragmentHomeTypeSix.setOnClickListener(null);
    llFragmentHomeTypeSix = null;
    llFragmentHomeTypeSeven.setOnClickListener(null);
    llFragmentHomeTypeSeven = null;
    llFragmentHomeTypeEight.setOnClickListener(null);
    llFragmentHomeTypeEight = null;
    llFragmentHomeTypeNine.setOnClickListener(null);
    llFragmentHomeTypeNine = null;
    llFragmentHomeTypeTen.setOnClickListener(null);
    llFragmentHomeTypeTen = null;
    llFragmentHomeTypeEleven.setOnClickListener(null);
    llFragmentHomeTypeEleven = null;
  }
}

/*
 * Connects the five tool rows in the fragment's layout to CenterFragment's click methods and later
 * detaches them. The constructor looks up each row by id in the inflated view, keeps it in a
 * field, and installs a debouncing listener that forwards to the matching handler. unbind clears
 * every listener and field and may run only once per binding.
 */
package com.xj.article.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

public class CenterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CenterFragment target;

  private View pdf2WordView;
  private View pdf2ExcelView;
  private View pdf2MarketView;
  private View word2PdfView;
  private View excel2PdfView;

  @UiThread
  public CenterFragment_ViewBinding(final CenterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.ll_fragment_pdf2_word, "method 'clickPdf2Word'");
    pdf2WordView = view;
    // DebouncingOnClickListener drops further clicks until the next frame, so a quick double tap
    // starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPdf2Word();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_pdf2_excel, "method 'clickPdf2Excel'");
    pdf2ExcelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPdf2Excel();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_pdf2_market, "method 'clickPdfMarket'");
    pdf2MarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPdfMarket();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_word2_pdf, "method 'clickWord2Pdf'");
    word2PdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWord2Pdf();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_excel2_pdf, "method 'clickExcel2Pdf'");
    excel2PdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickExcel2Pdf();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes' reference to target, so the views no
    // longer keep the fragment alive.
    pdf2WordView.setOnClickListener(null);
    pdf2WordView = null;
    pdf2ExcelView.setOnClickListener(null);
    pdf2ExcelView = null;
    pdf2MarketView.setOnClickListener(null);
    pdf2MarketView = null;
    word2PdfView.setOnClickListener(null);
    word2PdfView = null;
    excel2PdfView.setOnClickListener(null);
    excel2PdfView = null;
  }
}

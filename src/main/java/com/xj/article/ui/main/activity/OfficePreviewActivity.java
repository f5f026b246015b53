/*
 * Reads a document's text on a background thread and shows it under the file name; a missing path
 * or any read failure shows the conversion_read_failed string instead. readText is static and is
 * also what the Pdf2Word and Word2Pdf conversion screens call to get the source text.
 */
package com.xj.article.ui.main.activity;

import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baserx.RxSchedulers;
import com.xj.article.R;
import com.xj.article.utils.StatusBarUtil;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.POITextExtractor;

import java.io.File;
import java.io.IOException;

import rx.Observable;

/**
 * Shows the text of the document at the "path" extra: a PDF, Word (.docx) or Excel file.
 */
public class OfficePreviewActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_office_preview;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        String path = getIntent().getStringExtra("path");
        TextView tvContent = findViewById(R.id.tv_office_preview_content);
        // Without a path there is nothing to read, so the title stays unset and no background work
        // starts.
        if (path == null) {
            tvContent.setText(R.string.conversion_read_failed);
            return;
        }
        ((TextView) findViewById(R.id.tv_office_preview_title)).setText(new File(path).getName());
        mRxManager.add(Observable.fromCallable(() -> readText(new File(path)))
                .compose(RxSchedulers.io_main())
                .subscribe(tvContent::setText, e -> tvContent.setText(R.string.conversion_read_failed)));
    }

    /** The text of a PDF (by its extension), else of an Office file that Apache POI reads. */
    public static String readText(File file) throws IOException {
        // The choice rests only on the lowercased name, so "Report.PDF" goes to PDFBox while
        // anything else, whatever its real format, is handed to POI.
        if (file.getName().toLowerCase().endsWith(".pdf")) {
            try (PDDocument document = PDDocument.load(file)) {
                return new PDFTextStripper().getText(document);
            }
        }
        // ExtractorFactory picks the extractor from the file's contents; a format it cannot read
        // throws, and the caller's error handler receives it.
        try (POITextExtractor extractor = ExtractorFactory.createExtractor(file)) {
            return extractor.getText();
        }
    }
}

package com.xj.article.ui.main.activity.excel;

import com.xj.article.R;
import com.xj.article.ui.main.activity.Word2PdfFileListActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Word2PdfFileListActivity's list for Excel workbooks: the chosen one's text (sheet by sheet, cells
 * apart by tabs) becomes a PDF.
 */
public class Excel2PdfFileListActivity extends Word2PdfFileListActivity {

    @Override
    protected List<String> getTypes() {
        return Arrays.asList(".xls", ".xlsx");
    }

    @Override
    protected int getTitleRes() {
        return R.string.conversion_excel2pdf;
    }
}

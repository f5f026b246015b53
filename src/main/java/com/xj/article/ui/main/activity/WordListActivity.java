package com.xj.article.ui.main.activity;

/**
 * The Word file list that CenterFragment's third entry opens: its pick becomes a PDF, as in
 * Word2PdfFileListActivity.
 */
public class WordListActivity extends Word2PdfFileListActivity {
}

/*
 * Lists documents of the types from getTypes, reloaded from MediaStore on every start, and also
 * accepts one file from the system picker. Either choice goes to convert, which reads the text
 * with OfficePreviewActivity.readText and lays it out with writePdf off the main thread, then
 * opens SwitchSuccessActivity with the PDF's path and name. Subclasses can swap the listed types
 * and title through getTypes and getTitleRes while the rest stays shared.
 */
package com.xj.article.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baserx.RxSchedulers;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.xj.article.R;
import com.xj.article.bean.Document;
import com.xj.article.ui.main.adapter.FileListAdapter;
import com.xj.article.utils.FileUtil;
import com.xj.article.utils.MediaStoreHelper;
import com.xj.article.utils.StatusBarUtil;

import org.apache.fontbox.ttf.TrueTypeCollection;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * Lists the device's Word documents (MediaStore, newest first, or one from the system picker);
 * the chosen one's text is written into a PDF of the same name in the app's files, shown on
 * SwitchSuccessActivity.
 */
public class Word2PdfFileListActivity extends BaseActivity {

    /**
     * Sizes in PDF points: FONT_SIZE is the text size, MARGIN the blank border on every side,
     * LEADING the drop between baselines.
     */
    private static final float FONT_SIZE = 12, MARGIN = 50, LEADING = 16;
    /**
     * The adapter holds this same list instance, so onStart refills it in place and then notifies
     * rather than replacing it.
     */
    private final List<Document> documentList = new ArrayList<>();
    private FileListAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf_file_list;
    }

    @Override
    public void initPresenter() {

    }

    protected List<String> getTypes() {
        return Collections.singletonList(".docx");
    }

    protected int getTitleRes() {
        return R.string.conversion_word2pdf;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        ((TextView) findViewById(R.id.tv_file_list_title)).setText(getTitleRes());
        RecyclerView rvFile = findViewById(R.id.rv_activity_file_word);
        rvFile.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FileListAdapter(R.layout.recycler_list_select_file, documentList, this);
        rvFile.setAdapter(mAdapter);
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.recycler_file_empty_layout, (ViewGroup) rvFile.getParent(), false));
        mAdapter.setOnItemClickListener((adapter, view, position) -> convert(documentList.get(position).getPath()));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_upload).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(Intent.createChooser(intent, "请选择要打开的文件"), Pdf2WordFileListActivity.CHOOSE_REQUEST_CODE);
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning from the result screen reloads the list; the callback
        // clears the old entries first so none appear twice.
        MediaStoreHelper.getDocs(this, getTypes(), files -> {
            documentList.clear();
            documentList.addAll(files);
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Pdf2WordFileListActivity.CHOOSE_REQUEST_CODE && data != null && data.getData() != null) {
            try {
                String path = FileUtil.getPath(this, data.getData());
                if (path != null) {
                    convert(path);
                    return;
                }
            } catch (IOException ignored) {
            }
            // Reached when the picker gave a URI that FileUtil could not turn into a path, either
            // by returning null or by throwing IOException.
            ToastUitl.showShort("没有获取到文件路径，请重试");
        }
    }

    private void convert(String path) {
        // Drops only the last extension: "notes.v2.docx" becomes "notes.v2", and a name without a
        // dot is kept whole.
        String fileName = new File(path).getName().replaceFirst("\\.[^.]*$", "");
        startProgressDialog(getString(R.string.conversion_converting));
        // Reading and PDF writing run on an I/O thread with the result delivered on the main
        // thread; an error in either step ends in the conversion_failed toast.
        mRxManager.add(Observable.fromCallable(() -> writePdf(this, fileName, OfficePreviewActivity.readText(new File(path))))
                .compose(RxSchedulers.io_main())
                .subscribe(out -> {
                    stopProgressDialog();
                    Intent intent = new Intent(this, SwitchSuccessActivity.class);
                    intent.putExtra("path", out.getPath());
                    intent.putExtra("file_name", out.getName());
                    startActivity(intent);
                }, e -> {
                    stopProgressDialog();
                    ToastUitl.showShort(getString(R.string.conversion_failed));
                }));
    }

    /**
     * Writes text into name.pdf in the app's files on A4 pages, lines wrapped at the margins. The
     * font is WenQuanYi Micro Hei (Latin and CJK), which the app carries in its assets; a
     * character the font lacks prints as "?".
     */
    static File writePdf(Context context, String name, String text) throws IOException {
        File out = new File(context.getFilesDir(), name + ".pdf");
        try (PDDocument document = new PDDocument();
             TrueTypeCollection fonts = new TrueTypeCollection(context.getAssets().open("fonts/wqy-microhei.ttc"))) {
            PDFont font = PDType0Font.load(document, fonts.getFontByName("WenQuanYiMicroHei"), true);
            // A4 is about 595 points wide, so text may span about 495 points; a glyph 1000 units
            // wide takes 12 points, so about 41 of them fit on a line.
            float width = PDRectangle.A4.getWidth() - 2 * MARGIN;
            List<String> lines = new ArrayList<>();
            // Tabs become four spaces and each source line wraps on its own; an empty source line
            // still adds an empty entry, keeping blank lines as gaps.
            for (String paragraph : text.replace("\t", "    ").split("\r?\n")) {
                StringBuilder line = new StringBuilder();
                for (char c : paragraph.toCharArray()) {
                    String glyph = String.valueOf(c);
                    try {
                        // encode throws IllegalArgumentException for a character the font cannot
                        // map; the replacement "?" is then what gets measured and drawn.
                        font.encode(glyph);
                    } catch (IllegalArgumentException e) {
                        glyph = "?";
                    }
                    // Widths come in thousandths of the font size, hence /1000 * FONT_SIZE; the
                    // line is flushed before the glyph that would overflow, which then starts the
                    // next line.
                    if (font.getStringWidth(line + glyph) / 1000 * FONT_SIZE > width) {
                        lines.add(line.toString());
                        line.setLength(0);
                    }
                    line.append(glyph);
                }
                lines.add(line.toString());
            }
            PDPageContentStream stream = null;
            float y = 0;
            for (String line : lines) {
                // Starting at 791.89 (A4 height 841.89 minus the margin) and dropping 16 per line,
                // 47 lines fit before y reaches 39.89, under the margin, so the 48th opens a new
                // page.
                if (stream == null || y < MARGIN) {
                    if (stream != null) {
                        // A page's content stream has to be closed before the next one is opened
                        // and before the document is saved.
                        stream.close();
                    }
                    PDPage page = new PDPage(PDRectangle.A4);
                    document.addPage(page);
                    stream = new PDPageContentStream(document, page);
                    y = PDRectangle.A4.getHeight() - MARGIN;
                }
                stream.beginText();
                stream.setFont(font, FONT_SIZE);
                stream.newLineAtOffset(MARGIN, y);
                stream.showText(line);
                stream.endText();
                y -= LEADING;
            }
            if (stream != null) {
                stream.close();
            }
            document.save(out);
        }
        return out;
    }
}

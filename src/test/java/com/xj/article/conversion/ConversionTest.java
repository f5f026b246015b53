/*
 * Runs each file conversion through its screens in turn: a list screen whose picker result is
 * supplied by the test, the converting screen, the result screen, then the preview or share that
 * follows. Input files are written to the app's cache directory with PDFBox and POI. The chain is
 * followed by taking each started intent and building the next activity from it. Other tests check
 * the device-file list against a test MediaStore provider, the refusals for a bad PDF and for a
 * uri with no file path, and the Center tab's login and VIP gates.
 */
package com.xj.article.conversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.xj.article.AppTest;
import com.xj.article.R;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.main.activity.OfficePreviewActivity;
import com.xj.article.ui.main.activity.Pdf2WordActivity;
import com.xj.article.ui.main.activity.Pdf2WordFileListActivity;
import com.xj.article.ui.main.activity.SwitchSuccess2WordActivity;
import com.xj.article.ui.main.activity.SwitchSuccessActivity;
import com.xj.article.ui.main.activity.SwitchSuccessExcelActivity;
import com.xj.article.ui.main.activity.Word2PdfFileListActivity;
import com.xj.article.ui.main.activity.excel.Excel2PdfFileListActivity;
import com.xj.article.ui.main.activity.excel.Pdf2ExcelActivity;
import com.xj.article.ui.main.fragment.CenterFragment;
import com.xj.article.ui.mine.activity.LoginActivity;
import com.xj.article.ui.mine.activity.RechargeVipActivity;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ConversionTest extends AppTest {

    /**
     * Each test's application has its own cache directory, so input files from different tests
     * never meet.
     */
    private final File dir = RuntimeEnvironment.getApplication().getCacheDir();

    @Test
    public void pdfToWordShowsTheDocxAndPreviewsAndSharesIt() throws Exception {
        // The "type" extra picks the converter that the list hands the file to: "pdf2word" leads
        // to Pdf2WordActivity.
        Intent convert = pick(Pdf2WordFileListActivity.class, "pdf2word", pdf("report.pdf", "Quarterly report"));
        assertEquals(Pdf2WordActivity.class.getName(), convert.getComponent().getClassName());
        Activity success = convertAndShow(Pdf2WordActivity.class, convert, SwitchSuccess2WordActivity.class, "report.docx");
        assertEquals("Quarterly report", preview(success).trim());

        // Share starts a chooser, and the actual send intent is wrapped inside it as EXTRA_INTENT.
        success.findViewById(R.id.btn_activity_switch_success_enter_share).performClick();
        shadowOf(success.getMainLooper()).idle();
        Intent send = shadowOf(success).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared file is offered as a FileProvider content uri, not as a file path.
        assertEquals("content://com.xj.article.fileprovider/files/report.docx",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void pdfToExcelPutsEachLineInARow() throws Exception {
        // The same list screen serves PDF to Excel and is told which conversion to run by its type
        // extra.
        Intent convert = pick(Pdf2WordFileListActivity.class, "pdf2excel", pdf("sales.pdf", "Apples 12"));
        assertEquals(Pdf2ExcelActivity.class.getName(), convert.getComponent().getClassName());
        Activity success = convertAndShow(Pdf2ExcelActivity.class, convert, SwitchSuccessExcelActivity.class, "sales.xlsx");
        // A line of PDF text becomes a row, and the preview joins the row's cells with a tab.
        assertTrue(preview(success).contains("Apples\t12"));
    }

    @Test
    public void wordToPdf() throws Exception {
        File docx = new File(dir, "letter.docx");
        try (XWPFDocument document = new XWPFDocument()) {
            document.createParagraph().createRun().setText("Dear reader");
            document.createParagraph().createRun().setText("会议改到周五上午十点。");
            save(document, docx);
        }
        // For Word to PDF the pick leads straight to the result screen, with no separate
        // converting screen; the type extra is left null.
        Activity success = show(pick(Word2PdfFileListActivity.class, null, docx), SwitchSuccessActivity.class, "letter.pdf");
        // (?s) lets \s match line breaks. Both paragraphs, including the Chinese one, must come
        // through in order.
        assertTrue(preview(success).matches("(?s)Dear reader\\s+会议改到周五上午十点。\\s*"));
    }

    @Test
    public void excelToPdf() throws Exception {
        File xlsx = new File(dir, "budget.xlsx");
        try (XSSFWorkbook workbook = new XSSFWorkbook()) {
            XSSFRow row = workbook.createSheet("Costs").createRow(0);
            row.createCell(0).setCellValue("Rent");
            row.createCell(1).setCellValue(900);
            save(workbook, xlsx);
        }
        Activity success = show(pick(Excel2PdfFileListActivity.class, "excel2pdf", xlsx), SwitchSuccessActivity.class, "budget.pdf");
        // The PDF carries the sheet name followed by the cell values.
        assertTrue(preview(success).matches("(?s)Costs\\s+Rent\\s+900\\s*"));
    }

    @Test
    public void theListShowsTheDevicesPdfsNewestFirstAndHandsOneOn() {
        // Registers the provider under MediaStore's authority, "media", so the list's query
        // reaches it.
        Robolectric.buildContentProvider(Media.class).create("media");
        Activity list = Robolectric.buildActivity(Pdf2WordFileListActivity.class).setup().get();
        RecyclerView files = list.findViewById(R.id.rv_activity_file_word);
        // Only the two PDFs are listed; the docx row is filtered out. The query runs
        // asynchronously, so the test waits for the rows.
        idleUntil(() -> files.getChildCount() == 2);
        // Newest first: new.pdf has date_modified 200, old.pdf has 100.
        assertEquals("new.pdf", ((TextView) files.getChildAt(0).findViewById(R.id.tv_file_name)).getText().toString());
        // The second row is old.pdf, and its path is handed to the converter as the "path" extra.
        files.getChildAt(1).performClick();
        Intent convert = shadowOf(list).getNextStartedActivity();
        assertEquals(Pdf2WordActivity.class.getName(), convert.getComponent().getClassName());
        assertEquals("/sdcard/old.pdf", convert.getStringExtra("path"));
    }

    /** The device's MediaStore files table, with two PDFs and a Word file. */
    public static class Media extends ContentProvider {
        /**
         * create(null) gives an in-memory database, which disappears along with the provider.
         */
        private final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            // Only _data and date_modified exist, so the list's projection, selection and sort
            // order may use only these columns.
            db.execSQL("CREATE TABLE files (_data TEXT, date_modified INTEGER)");
            db.execSQL("INSERT INTO files VALUES ('/sdcard/old.pdf', 100), ('/sdcard/a.docx', 300), ('/sdcard/new.pdf', 200)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The uri is ignored; every query runs against the single files table.
            return db.query("files", projection, selection, args, null, null, order);
        }

        /**
         * The list only reads, so these return null or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aFileThatIsNoPdfOrHasNoPathIsRefused() throws Exception {
        // The name ends in .pdf but the content is not a PDF, so the check must come from parsing
        // the file.
        File fake = new File(dir, "fake.pdf");
        try (OutputStream out = new FileOutputStream(fake)) {
            out.write("not a pdf".getBytes());
        }
        Activity convert = Robolectric.buildActivity(Pdf2WordActivity.class,
                pick(Pdf2WordFileListActivity.class, "pdf2word", fake)).setup().get();
        convert.findViewById(R.id.btn_pdf_convert).performClick();
        idleUntil(() -> "转换失败，请换一个文件重试".equals(ShadowToast.getTextOfLatestToast()));
        // A failed conversion stays on the screen and starts nothing.
        assertNull(shadowOf(convert).getNextStartedActivity());

        Activity list = Robolectric.buildActivity(Word2PdfFileListActivity.class).setup().get();
        list.findViewById(R.id.btn_upload).performClick();
        // No provider serves this authority, so the list cannot resolve a file path from it.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.xj.article.none/none.docx")));
        assertEquals("没有获取到文件路径，请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void centerOpensTheConversionsOnlyBehindLoginAndTheVipGate() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CenterFragment()).commitNow();
        // Logged out, any conversion tile leads to LoginActivity.
        MyApplication.access_token = "";
        MyApplication.isVip = 0;
        try {
            assertEquals(LoginActivity.class.getName(), tap(host, R.id.ll_fragment_pdf2_word).getComponent().getClassName());

            MyApplication.access_token = login("13600000001", "secret1");
            // With openVip on and isVip still 0, a logged-in user is sent to recharge.
            MyApplication.openVip = 1;
            assertEquals(RechargeVipActivity.class.getName(), tap(host, R.id.ll_fragment_excel2_pdf).getComponent().getClassName());

            MyApplication.openVip = 0;
            Intent open = tap(host, R.id.ll_fragment_pdf2_excel);
            assertEquals(Pdf2WordFileListActivity.class.getName(), open.getComponent().getClassName());
            // PDF to Excel reuses the PDF list screen and tells it the conversion through the
            // "type" extra.
            assertEquals("pdf2excel", open.getStringExtra("type"));
        } finally {
            // Clears the static state for later tests even if an assertion fails.
            MyApplication.access_token = "";
            MyApplication.openVip = 0;
        }
    }

    private Intent tap(FragmentActivity host, int id) {
        // Idles first so the fragment's pending work finishes before the click, then again so the
        // click's result is queued.
        shadowOf(host.getMainLooper()).idle();
        host.findViewById(id).performClick();
        shadowOf(host.getMainLooper()).idle();
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * One page with the text in 12-point Helvetica near the top left, so the converters have one
     * extractable line.
     */
    private File pdf(String name, String text) throws IOException {
        File file = new File(dir, name);
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage();
            document.addPage(page);
            try (PDPageContentStream stream = new PDPageContentStream(document, page)) {
                stream.beginText();
                stream.setFont(PDType1Font.HELVETICA, 12);
                stream.newLineAtOffset(50, 700);
                stream.showText(text);
                stream.endText();
            }
            document.save(file);
        }
        return file;
    }

    /**
     * Handles only XWPFDocument and XSSFWorkbook; any other object fails with a
     * ClassCastException.
     */
    private static void save(Object document, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            if (document instanceof XWPFDocument) {
                ((XWPFDocument) document).write(out);
            } else {
                ((XSSFWorkbook) document).write(out);
            }
        }
    }

    /** Picks the file in the list screen's system picker; returns the intent that the pick starts. */
    private Intent pick(Class<? extends Activity> list, String type, File file) {
        // Grants storage access so the list screen goes on to open the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = Robolectric.buildActivity(list, new Intent().putExtra("type", type)).setup().get();
        activity.findViewById(R.id.btn_upload).performClick();
        // Answers the picker intent that the upload button started, with a file uri for the input.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        // The pick is handled asynchronously, so the test waits until it has started the next
        // screen.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private Activity convertAndShow(Class<? extends Activity> screen, Intent intent, Class<? extends Activity> result, String name) {
        Activity convert = Robolectric.buildActivity(screen, intent).setup().get();
        convert.findViewById(R.id.btn_pdf_convert).performClick();
        idleUntil(() -> shadowOf(convert).peekNextStartedActivity() != null);
        // The converting screen closes itself once it has started the result screen.
        assertTrue(convert.isFinishing());
        return show(shadowOf(convert).getNextStartedActivity(), result, name);
    }

    /** Opens the result screen from its intent and checks that it names the new file. */
    private Activity show(Intent intent, Class<? extends Activity> result, String name) {
        assertEquals(result.getName(), intent.getComponent().getClassName());
        // Checks both the "path" extra and the name shown, each against the expected output file
        // name.
        assertEquals(name, new File(intent.getStringExtra("path")).getName());
        Activity success = Robolectric.buildActivity(result, intent).setup().get();
        assertEquals(name, ((TextView) success.findViewById(R.id.tv_activity_switch_success_file_name)).getText().toString());
        return success;
    }

    /** The text that the preview opened from the result screen shows. */
    private String preview(Activity success) {
        // Opening the file starts OfficePreviewActivity, which is built from the same intent.
        success.findViewById(R.id.btn_activity_switch_success_enter_file).performClick();
        Intent intent = shadowOf(success).getNextStartedActivity();
        assertEquals(OfficePreviewActivity.class.getName(), intent.getComponent().getClassName());
        TextView content = Robolectric.buildActivity(OfficePreviewActivity.class, intent).setup().get()
                .findViewById(R.id.tv_office_preview_content);
        // The preview fills its text asynchronously, so the test waits until it is no longer
        // empty.
        idleUntil(() -> content.length() > 0);
        return content.getText().toString();
    }
}

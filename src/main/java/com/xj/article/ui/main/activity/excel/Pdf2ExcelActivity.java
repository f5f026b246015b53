/*
 * Turns PDF text into one sheet of an .xlsx workbook: each non-blank line becomes the next row and
 * its whitespace-separated words become cells from column 0, with SwitchSuccessExcelActivity as
 * the result screen.
 */
package com.xj.article.ui.main.activity.excel;

import com.xj.article.R;
import com.xj.article.ui.main.activity.Pdf2WordActivity;
import com.xj.article.ui.main.activity.SwitchSuccessExcelActivity;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Pdf2WordActivity's screen for an Excel result: each non-blank line of the PDF's text becomes a
 * row, its words (split at white space) the row's cells.
 */
public class Pdf2ExcelActivity extends Pdf2WordActivity {

    @Override
    protected int getTitleRes() {
        return R.string.conversion_pdf2excel;
    }

    @Override
    protected Class<?> getResultScreen() {
        return SwitchSuccessExcelActivity.class;
    }

    @Override
    protected File write(String name, String text) throws IOException {
        File out = new File(getFilesDir(), name + ".xlsx");
        try (XSSFWorkbook workbook = new XSSFWorkbook(); OutputStream os = new FileOutputStream(out)) {
            Sheet sheet = workbook.createSheet();
            for (String line : text.split("\r?\n")) {
                if (!line.trim().isEmpty()) {
                    // The row index is the count of rows made so far, so skipped blank lines leave
                    // no gaps: "a b", "", " c  d " give row 0 [a, b] and row 1 [c, d].
                    Row row = sheet.createRow(sheet.getPhysicalNumberOfRows());
                    // Trimming first keeps split from producing an empty leading cell.
                    String[] cells = line.trim().split("\\s+");
                    for (int i = 0; i < cells.length; i++) {
                        row.createCell(i).setCellValue(cells[i]);
                    }
                }
            }
            workbook.write(os);
        }
        return out;
    }
}

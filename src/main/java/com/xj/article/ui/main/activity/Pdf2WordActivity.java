package com.xj.article.ui.main.activity;

import android.content.Intent;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baserx.RxSchedulers;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.xj.article.R;
import com.xj.article.utils.StatusBarUtil;

import org.apache.poi.xwpf.usermodel.XWPFDocument;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import rx.Observable;

/**
 * Shows the PDF chosen in Pdf2WordFileListActivity (extra "path") and, on the button, writes its
 * text into a Word file of the same name in the app's files, then opens the result screen with
 * the extras "path" (the new file), "file_name" (the bare name) and "text".
 */
public class Pdf2WordActivity extends BaseActivity {

    protected String path;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf_convert;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        path = getIntent().getStringExtra("path");
        ((TextView) findViewById(R.id.tv_pdf_convert_title)).setText(getTitleRes());
        ((TextView) findViewById(R.id.tv_pdf_convert_file)).setText(new File(path).getName());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_pdf_convert).setOnClickListener(v -> convert());
    }

    protected int getTitleRes() {
        return R.string.conversion_pdf2word;
    }

    protected Class<?> getResultScreen() {
        return SwitchSuccess2WordActivity.class;
    }

    /** Writes text into the file name plus its extension in the app's files; returns that file. */
    protected File write(String name, String text) throws IOException {
        File out = new File(getFilesDir(), name + ".docx");
        try (XWPFDocument document = new XWPFDocument(); OutputStream os = new FileOutputStream(out)) {
            for (String line : text.split("\r?\n")) {
                document.createParagraph().createRun().setText(line);
            }
            document.write(os);
        }
        return out;
    }

    private void convert() {
        String fileName = new File(path).getName().replaceFirst("\\.[^.]*$", "");
        startProgressDialog(getString(R.string.conversion_converting));
        mRxManager.add(Observable.fromCallable(() -> {
                    String text = OfficePreviewActivity.readText(new File(path));
                    return new String[]{write(fileName, text).getPath(), text};
                })
                .compose(RxSchedulers.io_main())
                .subscribe(result -> {
                    stopProgressDialog();
                    Intent intent = new Intent(this, getResultScreen());
                    intent.putExtra("path", result[0]);
                    intent.putExtra("file_name", fileName);
                    intent.putExtra("text", result[1]);
                    startActivity(intent);
                    finish();
                }, e -> {
                    stopProgressDialog();
                    ToastUitl.showShort(getString(R.string.conversion_failed));
                }));
    }
}

/*
 * Shows the result of a PDF-to-Word conversion. initView reads the output "path" and "file_name"
 * extras once and sets the title. The file button opens path in OfficePreviewActivity, and the
 * share button offers the file through the system share sheet. Both buttons depend on path, which
 * stays null if the extra is missing.
 */
package com.xj.article.ui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.xj.article.R;
import com.xj.article.utils.StatusBarUtil;
import com.xj.article.utils.share.Share2;

import java.io.File;

public class SwitchSuccess2WordActivity extends BaseActivity {

    @BindView(R.id.btn_activity_switch_success_enter_file)
    Button btnFile;
    @BindView(R.id.btn_activity_switch_success_enter_share)
    Button btnShare;
    @BindView(R.id.tv_activity_switch_success_file_name)
    TextView tvTitle;
    /**
     * Output file location from the "path" extra; the preview and share actions both read it.
     */
    private String path;
    private String text;
    private String fileName;


    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * Passes path unchanged, even when it is null, to OfficePreviewActivity under "path".
     */
    @OnClick(R.id.btn_activity_switch_success_enter_file)
    public void clickPdfFile() {
        Intent intent = new Intent(this, OfficePreviewActivity.class);
        intent.putExtra("path", path);
        startActivity(intent);
    }


    @OnClick(R.id.btn_activity_switch_success_enter_share)
    public void clickShare() {
        if (path != null && !path.equals("")) {
            Uri uri = FileProvider.getUriForFile(SwitchSuccess2WordActivity.this, getPackageName() + ".fileprovider", new File(path));
            new Share2.Builder(SwitchSuccess2WordActivity.this)
                    .setContentType("application/*")
                    .setShareFileUri(uri)
                    .build()
                    .shareBySystem();
        } else {
            ToastUitl.showShort("获取路径失败");
        }
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // Extras are read only here, so the buttons use these copies for the life of the screen.
        path = getIntent().getStringExtra("path");
        text = getIntent().getStringExtra("text");
        fileName = getIntent().getStringExtra("file_name");
        if (fileName != null) {
            // ".docx" (the format written) is appended, so "file_name" should be the bare name:
            // "report" shows as "report.docx". Sharing uses path, not this name.
            tvTitle.setText(fileName + ".docx");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_switch_success2_word;
    }

    @Override
    public void initPresenter() {

    }
}

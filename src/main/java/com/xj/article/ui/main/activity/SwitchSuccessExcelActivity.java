/*
 * Shows the result of a PDF-to-Excel conversion. initView reads the "path" and "file_name" extras
 * once and sets the title with an ".xlsx" suffix. The file button opens path in
 * OfficePreviewActivity, and the share button passes it to the system share sheet as a
 * FileProvider Uri. A missing "path" extra leaves path null, and only the share button checks for
 * that.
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

public class SwitchSuccessExcelActivity extends BaseActivity {

    @BindView(R.id.btn_activity_switch_success_enter_file)
    Button btnFile;
    @BindView(R.id.btn_activity_switch_success_enter_share)
    Button btnShare;
    @BindView(R.id.tv_activity_switch_success_file_name)
    TextView tvTitle;
    private String path;
    private String fileName;


    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_activity_switch_success_enter_file)
    public void clickPdfFile() {
        // Passes path unchanged, even when it is null, to the preview screen.
        Intent intent = new Intent(this, OfficePreviewActivity.class);
        intent.putExtra("path", path);
        startActivity(intent);
    }


    /**
     * Shares only when path is neither null nor empty, otherwise it shows a toast. The authority
     * is the package name plus ".fileprovider", which must match a declared provider, or
     * getUriForFile throws.
     */
    @OnClick(R.id.btn_activity_switch_success_enter_share)
    public void clickShare() {
        if (path != null && !path.equals("")) {
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(path));
            new Share2.Builder(this)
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
        path = getIntent().getStringExtra("path");
        fileName = getIntent().getStringExtra("file_name");
        if (fileName != null) {
            // ".xlsx" is appended, so a "file_name" of "report" shows as "report.xlsx"; sharing
            // still uses path.
            tvTitle.setText(fileName + ".xlsx");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_switch_success_excel;
    }

    @Override
    public void initPresenter() {

    }
}

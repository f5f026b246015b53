/*
 * Shows the result of a conversion and offers two actions on the output file. initView reads the
 * "path" and "file_name" extras once, and shows the name exactly as given. The file button opens
 * path in OfficePreviewActivity, and the share button passes it to the system share sheet through
 * a FileProvider Uri. A missing "path" extra leaves path null.
 */
package com.xj.article.ui.main.activity;

import android.annotation.SuppressLint;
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

public class SwitchSuccessActivity extends BaseActivity {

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
        Intent intent = new Intent(this, OfficePreviewActivity.class);
        // Passes path unchanged, even when it is null.
        intent.putExtra("path", path);
        startActivity(intent);
    }

    /**
     * Shares only when path is neither null nor empty, otherwise it shows a toast. The Uri comes
     * from FileProvider under the package name plus ".fileprovider", which must match a declared
     * provider, or getUriForFile throws. The lint check "WrongConstant" is switched off for this
     * method only.
     */
    @SuppressLint("WrongConstant")
    @OnClick(R.id.btn_activity_switch_success_enter_share)
    public void clickShare() {
        if (path != null && !path.equals("")) {
            Uri uri = FileProvider.getUriForFile(SwitchSuccessActivity.this, getPackageName() + ".fileprovider", new File(path));
            new Share2.Builder(SwitchSuccessActivity.this)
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
            // No extension is added here: the "file_name" extra is shown exactly as passed, unlike
            // the Word and Excel result screens.
            tvTitle.setText(fileName);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_switch_success;
    }

    @Override
    public void initPresenter() {

    }
}

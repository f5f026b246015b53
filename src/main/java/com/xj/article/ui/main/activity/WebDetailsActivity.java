/*
 * Shows a web page in an embedded WebView, with the title and address taken from the launching
 * intent's "title" and "url" extras, and answers the page's file-upload requests. When the page
 * asks for a file, the chrome client stores the page's callback in uploadMessage or
 * uploadMessageAboveL and opens a choice dialog. A picker or camera activity is then started for a
 * result, and onActivityResult hands the resulting Uri, or null, to whichever callback is waiting
 * and clears it. Every path through the dialogs and results answers a pending callback and then
 * nulls it, so the page is not left waiting. downFile separately fetches a file through
 * DownloadUtil, registers it with the media scanner and offers it to the system share sheet.
 */
package com.xj.article.ui.main.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.xj.article.R;
import com.xj.article.utils.StatusBarUtil;
import com.xj.article.utils.down.DownloadUtil;
import com.xj.article.utils.share.Share2;

import java.io.File;
import java.util.UUID;

public class WebDetailsActivity extends BaseActivity{
    @BindView(R.id.tv_activity_web_details_tile)
    TextView tvTitle;
    @BindView(R.id.web_activity_web_details)
    WebView webView;
    @BindView(R.id.iv_activity_pdf_down)
    ImageView ivDown;

    private Thread mThread;
    private String type;
    private String url;
    private String title;
    private String down_path;

    /**
     * Wired to the back arrow by the generated view binding; it simply closes this page.
     */
    @OnClick(R.id.iv_activity_login_back)
    public void clickBack(){
        finish();
    }

    /**
     * No presenter is set up: the page loads its content straight into the WebView.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_details;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this,true,R.color.white);
        // Missing extras come back as null; the null checks below then leave the title unset and
        // load nothing.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        down_path = getIntent().getStringExtra("down_path");
        // The download icon is hidden whatever extras were passed.
        ivDown.setVisibility(View.GONE);

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        //允许js脚本
        webView.getSettings().setJavaScriptEnabled(true);
        // Replaces the client set just above; the default WebViewClient lets the WebView load
        // clicked links itself rather than handing them to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //支持HTML5
        webView.getSettings().setDomStorageEnabled(true);
        //web端有使用applicationCache model.storage存储数据，则必须打开setAppCacheEnabled(true) *
        webView.getSettings().setAppCacheEnabled(true);
        // Without a chrome client that handles file choosers, an HTML file input on the page would
        // do nothing when tapped.
        webView.setWebChromeClient(webChromeClient);
        if (title != null) {
            tvTitle.setText(title);
        }
        if (url != null){
            webView.loadUrl(url);
        }

        if (title != null) {
            tvTitle.setText(title);
        }
        if (url != null){
            webView.loadUrl(url);
        }
    }


    /**
     * pPath, filePath and fileName are passed straight to DownloadUtil; on success filePath is the
     * file that gets scanned and shared.
     */
    private void downFile(String pPath,String filePath,String fileName){
        DownloadUtil.get().download(this,pPath, filePath, fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {

                // The listener's work is posted with runOnUiThread so toasts, broadcasts and the
                // share dialog run on the main thread, whichever thread DownloadUtil calls back
                // on.
                WebDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        File file = new File(filePath);

                        // The media-scanner broadcast makes the saved file show up in gallery and
                        // file apps without waiting for a rescan.
                        Intent intent_one = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent_one.setData(Uri.fromFile(file));
                        sendBroadcast(intent_one);
                        Toast.makeText(WebDetailsActivity.this,"下载成功"+filePath,Toast.LENGTH_SHORT).show();

                        //跳转分享
                        if (filePath != null && !filePath.equals("")) {
                            // The authority is packageName + ".fileprovider", as in cameraType; it
                            // must match the provider declared in the manifest.
                            Uri path = FileProvider.getUriForFile(WebDetailsActivity.this, getPackageName()+".fileprovider",new File(filePath));
                            Share2.Builder builder2 = new Share2.Builder(WebDetailsActivity.this)
                                    .setContentType("application/*")
                                    .setShareFileUri(path);
                            builder2.build()
                                    .shareBySystem();
                        } else {
                            ToastUitl.showShort("没有导出任何文件或者导出失败");
                        }

                    }
                });
            }

            // Progress is ignored; the user only hears about success or failure.
            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed() {

                WebDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(WebDetailsActivity.this,"下载失败",Toast.LENGTH_SHORT).show();

                    }
                });
            }
        });
    }

    /**
     * 添加相册照片选择操作
     */
    private static final int REQUEST_CODE_ALBUM = 1;
    /**
     * 跳转到照相机
     */
    private static final int REQUEST_CODE_CAMERA = 2;
    /**
     * 请求相机权限码
     */
    private static final int REQUEST_CODE_PERMISSION_CAMERA = 3;

    /**
     * Pending callback from older WebViews, which call openFileChooser and expect a single Uri.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback from onShowFileChooser, which expects an array of Uris; at most one of the
     * two is expected to be set per request.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    protected WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true tells the WebView that this app will call filePathCallback itself, so
            // it must be answered later with a value or null.
            uploadMessageAboveL = filePathCallback;
            uploadPicture();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        // These openFileChooser overloads are not part of the public WebChromeClient API; older
        // WebViews look them up and call them by name, so their signatures must not change.
        private void openFileChooser(ValueCallback<Uri> valueCallback) {
            uploadMessage = valueCallback;
            uploadPicture();
        }


        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            openFileChooser(valueCallback);
        }


        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            openFileChooser(valueCallback);
        }

    };

    /**
     * Shows the upload-method dialog; its one button, 相册, opens the image picker. Cancelling the
     * dialog answers both pending callbacks with null so the page's file input can be used again.
     */
    public void uploadPicture(){
        // 开启一个提示框，使用户选择是哪种方式上传
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择上传方式");
        builder.setOnCancelListener(di -> {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
        });
        // 设置上传方式
        builder.setNegativeButton("相册", (di,which)->{
            // 选择相册操作
            chooseAlbumPic();
        });
        builder.create().show();
    }

    /**
     * 选择拍照or录像
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
           takePhoto();
        }
    };
    /**
     * Offers photo or video capture; each choice makes a fresh file name from a random UUID
     * followed by _upload.png or _video.mp4, so earlier captures are never overwritten, and
     * cancelling answers pending callbacks with null.
     */
    private  void takePhoto(){
        // 开启一个提示框，使用户选择是哪种方式上传
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择");
        builder.setOnCancelListener(di -> {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
        });
        // 拍照
        builder.setNegativeButton("拍照", (di,which)->{
            Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            StringBuilder fileName = new StringBuilder();
            fileName.append(UUID.randomUUID()).append("_" + "upload.png");
            cameraType(imageCaptureIntent, fileName);
        });
        // 摄像
        builder.setPositiveButton("录像", (di,which)->{
            Intent videoCaptureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            StringBuilder fileName = new StringBuilder();
            //拍摄视频默认最高质量（与拍照一样，这个参数可以不加）
            videoCaptureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            fileName.append(UUID.randomUUID()).append("_" + "video.mp4");
            cameraType(videoCaptureIntent, fileName);
        });
        builder.create().show();
    }


    /**
     *最近一次拍照照片路径
     */
    private String mLastPhotoPath;

    /**
     *当前拍照的照片路径
     */
    private String mCurrentPhotoPath;
    /**
     * 根据系统版本生成输出Uri并跳转相机
     * @param intent Intent
     * @param fileName 文件名
     */
    private void cameraType(Intent intent, StringBuilder fileName) {
        // The output file lives in this app's own external pictures directory, e.g.
        // <uuid>_upload.png under Pictures.
        File cameraFile = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName.toString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!cameraFile.getParentFile().exists()) {
                cameraFile.getParentFile().mkdirs();
            }
            // Grants the app that handles the intent read access to the content Uri.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", cameraFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        }
        // The camera writes to EXTRA_OUTPUT and usually returns no data, so the path is remembered
        // here for onActivityResult to find the file.
        mCurrentPhotoPath = cameraFile.getAbsolutePath();
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }
    /**
     * 跳转相册操作
     */
    private void chooseAlbumPic(){
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // 根据后缀名限制上传的照片
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "File Chooser"), REQUEST_CODE_ALBUM);
    }

    /**
     * 判断回调监听是否为空
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param intent      Intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only the album and camera request codes are handled here; other codes only reach the
        // superclass.
        if(requestCode == REQUEST_CODE_ALBUM || requestCode == REQUEST_CODE_CAMERA) {
            // 没有等待结果的回调时直接返回
            if (uploadMessage == null && uploadMessageAboveL == null) {
                return;
            }
            // A cancelled or failed activity answers any waiting callback with null so the page
            // can ask again.
            if (resultCode != RESULT_OK) {
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                }
            }
            if(resultCode == RESULT_OK){
                Uri result = null ;
                switch (requestCode){
                    case REQUEST_CODE_ALBUM:
                        // The picker's Uri comes from the returned intent's data; a missing intent
                        // leaves result null.
                        result = intent == null ? null: intent.getData();
                        break;
                    case REQUEST_CODE_CAMERA:
                        // With no remembered path the camera branch leaves result null and no file
                        // is scanned.
                        if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
                            File photoFile = new File(mCurrentPhotoPath);
                            Uri photoUri = Uri.fromFile(photoFile);
                            // 通过广播刷新系统相册
                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, photoUri);
                            sendBroadcast(mediaScanIntent);
                            result = Uri.fromFile(photoFile);
                            // mLastPhotoPath keeps the path of the last capture that came back
                            // successfully.
                            mLastPhotoPath = mCurrentPhotoPath;
                        }
                        break;
                    default:
                        break;
                }
                //需要走到里面去，不然不传
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
                if (result != null) {
                    Uri uri = Uri.fromFile(new File(result.getPath()));
                }
                // The Uri[] callback gets the result computed above, or else what
                // FileChooserParams.parseResult reads from the returned intent.
                if (uploadMessageAboveL != null) {
                    // For example, an album pick of one image passes a one-element array, while a
                    // null result lets parseResult build the array from resultCode and the intent,
                    // or return null.
                    uploadMessageAboveL.onReceiveValue(result != null ? new Uri[]{result} : WebChromeClient.FileChooserParams.parseResult(resultCode,intent));
                    uploadMessageAboveL = null;
                }
            }
        }
    }

}

/*
 * Hosts a WebView that loads one of several fixed pages chosen by the "type" extra, which defaults
 * to "写文章". This object is exposed to page scripts under the names "android" and "fromAndroid".
 * The access token reaches pages three ways: `addtoken` after each page load, the `getToken`
 * bridge method, and a "getToken" JS prompt. Each route first checks `isOwnPage`, which compares
 * scheme, host and port with the chosen start url. `pageUrl` is written on the UI thread and read
 * by bridge calls on another thread, which is why it is volatile.
 */
package com.xj.article.ui.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.xj.article.R;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.mine.activity.RechargeVipActivity;
import com.xj.article.utils.StatusBarUtil;
import com.xj.article.utils.share.Share2;

public class WebArticleActivity extends BaseActivity {

    @BindView(R.id.tv_activity_web_details_tile)
    TextView tvTitle;
    @BindView(R.id.web_activity_web_details)
    WebView webView;
    /**
     * Holds the "type" extra. It both selects the url and fills the header.
     */
    private String title;
    private String type;
    /**
     * Start page and reference origin for `isOwnPage`. It stays null when no case matches.
     */
    private String url;
    private String down_path;
    /**
     * The page currently loading, recorded in `onPageStarted` and read by the bridge methods.
     */
    private volatile String pageUrl;
    @BindView(R.id.iv_activity_pdf_down)
    ImageView ivDown;

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_article;
    }

    @OnClick({R.id.iv_activity_login_back})
    public void clickBack() {
        finish();
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        title = getIntent().getStringExtra("type");
        if (title == null) {
            title = "写文章";
        }
        // An unlisted title leaves `url` null, so nothing is loaded and `isOwnPage` always answers
        // false.
        switch (title) {
            case "写文章":
                url = "https://writer.example/pages/index/zuowen";
                break;
            case "写小说":
                url = "https://writer.example/pages/index/novel";
                break;
            case "自定义":
                url = "https://writer.example/pages/index/diy";
                break;
            case "有问必答":
                url = "https://writer.example/pages/index/wenda";
                break;
            case "对对联":
                url = "https://writer.example/pages/index/couplet";
                break;
            case "广告词":
                url = "https://writer.example/pages/index/adtext";
                break;
            case "短句续写":
                url = "https://writer.example/pages/index/cloze";
                break;
            case "取标题":
                url = "https://writer.example/pages/index/summarization";
                break;
            default:
                break;
        }

        // Every navigation is loaded in this same WebView. Returning true stops the system from
        // handing the link to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Pushes the token after every page load. `addtoken` itself skips pages whose
                // origin differs from the start url.
                addtoken();
                super.onPageFinished(view, url);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recording the url at start means the origin checks reflect the page being
                // loaded, including redirect targets.
                pageUrl = url;
                super.onPageStarted(view, url, favicon);
            }
        });

        WebSettings webSettings = webView.getSettings();
        // JavaScript is required for both the bridge calls and the `javascript:addtoken` call.
        webSettings.setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // The same object is registered under two names, so scripts using either name reach the
        // annotated methods.
        webView.addJavascriptInterface(this, "android");
        webView.addJavascriptInterface(this, "fromAndroid");

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {

                // Only the "getToken" prompt is answered. The check uses the prompt's own url
                // argument rather than `pageUrl`, and other prompts get default handling.
                if (message.equals("getToken")) {
                    result.confirm(isOwnPage(url) ? MyApplication.access_token : "");
                    return true;
                }
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        });

        if (title != null) {
            tvTitle.setText(title);
        }

        // With `url` null the WebView stays blank, while the header still shows the title.
        if (url != null) {
            webView.loadUrl(url);
        }

    }

    @JavascriptInterface
    public void enterVipView() {
        Intent intent = new Intent(this, RechargeVipActivity.class);
        startActivity(intent);
    }

    @JavascriptInterface
    public void addtoken() {
        if (!isOwnPage(pageUrl)) {
            return;
        }
        String access_token = MyApplication.access_token;
        runOnUiThread(() -> webView.loadUrl("javascript:addtoken('" + access_token + "')"));
    }

    @JavascriptInterface
    public String getToken() {
        if (!isOwnPage(pageUrl)) {
            return "";
        }
        return MyApplication.access_token;
    }

    /**
     * Both must share scheme, host and port. For example, https on host h matches any path on
     * https h but not http h. `getPort` returns -1 when no port is given, so an explicit default
     * port does not equal an omitted one.
     */
    private boolean isOwnPage(String page) {
        if (url == null || page == null) {
            return false;
        }
        Uri base = Uri.parse(url);
        Uri current = Uri.parse(page);
        return base.getHost() != null
                && base.getHost().equalsIgnoreCase(current.getHost())
                && base.getScheme() != null
                && base.getScheme().equalsIgnoreCase(current.getScheme())
                && base.getPort() == current.getPort();
    }

    @JavascriptInterface
    public void shareArticle(String data) {
        new Share2.Builder(this)
                .setContentType("text/plain")
                .setTextContent(data + "\n\n我发现这个文章生成器很有用，你也来试试吧：\nhttp://link.example/app")
                .build()
                .shareBySystem();
    }
}

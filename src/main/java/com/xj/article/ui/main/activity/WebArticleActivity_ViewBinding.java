/*
 * Connects `WebArticleActivity`'s title, WebView and download-icon fields to views under a root
 * view and forwards back-button clicks to `clickBack`. `unbind` reverses this. Each required
 * lookup throws if its id is absent or the view has a different type.
 */
package com.xj.article.ui.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.article.R;

public class WebArticleActivity_ViewBinding implements Unbinder {
    /**
     * Null after `unbind`, which marks the bindings as cleared.
     */
    private WebArticleActivity target;

    /**
     * The back view is kept so `unbind` can detach its listener.
     */
    private View view7f0901c6;

    public WebArticleActivity_ViewBinding(WebArticleActivity target) {
        // The decor view as root lets the lookup reach the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public WebArticleActivity_ViewBinding(final WebArticleActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_web_details_tile, "field 'tvTitle'", TextView.class);
        // The WebView must be present before `initView` configures and loads it.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_activity_web_details, "field 'webView'", WebView.class);
        target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_activity_pdf_down, "field 'ivDown'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'clickBack'");
        view7f0901c6 = view;
        // Quick repeated taps on back call `clickBack` once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack();
            }
        });
    }

    @Override
    public void unbind() {
        WebArticleActivity target = this.target;
        // A second call throws, which signals double unbinding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the views, including the WebView.
        target.tvTitle = null;
        target.webView = null;
        target.ivDown = null;

        // Removing the listener releases the closure over `target`.
        view7f0901c6.setOnClickListener(null);
        view7f0901c6 = null;
    }
}

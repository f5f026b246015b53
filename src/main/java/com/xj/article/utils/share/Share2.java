/*
 * Builds and launches a system chooser that shares either text or a file Uri. The Builder collects
 * the activity, the MIME type (FILE by default), the text and the Uri. build copies these into
 * fixed fields, and shareBySystem turns them into an ACTION_SEND intent.
 */
package com.xj.article.utils.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Shares text or one file through the system share sheet. Text goes as EXTRA_TEXT when the type
 * is ShareContentType.TEXT; any other type sends the file Uri as EXTRA_STREAM with a read grant.
 */
public class Share2 {
    private final Activity activity;
    private final String contentType;
    private final String textContent;
    private final Uri shareFileUri;

    private Share2(Builder builder) {
        activity = builder.activity;
        contentType = builder.contentType;
        textContent = builder.textContent;
        shareFileUri = builder.shareFileUri;
    }

    public void shareBySystem() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(contentType);
        // Only an exact match with ShareContentType.TEXT sends text. Every other type, including
        // the default, sends shareFileUri, which is null if it was never set.
        if (ShareContentType.TEXT.equals(contentType)) {
            intent.putExtra(Intent.EXTRA_TEXT, textContent);
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, shareFileUri);
            // The read grant lets the receiving app open a content Uri served by this app.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // Wrapping the intent in a chooser shows the app list on every share instead of using a
        // remembered default app.
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }

    public static class Builder {
        private final Activity activity;
        /**
         * Defaults to FILE, so a text share must call setContentType(ShareContentType.TEXT) as
         * well as setTextContent.
         */
        private String contentType = ShareContentType.FILE;
        private String textContent;
        private Uri shareFileUri;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentType(@ShareContentType String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setTextContent(String textContent) {
            this.textContent = textContent;
            return this;
        }

        public Builder setShareFileUri(Uri shareFileUri) {
            this.shareFileUri = shareFileUri;
            return this;
        }

        public Share2 build() {
            return new Share2(this);
        }
    }
}

/*
 * Restricts share-type string parameters to this fixed set of MIME type patterns; the annotation
 * is checked only by tools at compile time, since its retention is SOURCE.
 */
package com.xj.article.utils.share;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 分享类型
 */
@StringDef({ShareContentType.IMAGE,
        ShareContentType.ALL,
        ShareContentType.FILE,
        ShareContentType.VIDEO,
        ShareContentType.TEXT,
        ShareContentType.AUDIO})
@Retention(RetentionPolicy.SOURCE)
public @interface ShareContentType {
    String TEXT = "text/plain";
    String AUDIO = "audio/*";
    String IMAGE = "image/*";
    String FILE = "application/*";
    String VIDEO = "video/*";
    // Wildcard matching any MIME type, for shares that mix or do not know their content kind.
    String ALL = "*/*";
}

package com.xj.article.utils;

import java.util.List;

/**
 * Receives the files that a MediaStoreHelper query found, on the main thread.
 */
public interface FileResultCallback<T> {
    void onResultCallback(List<T> files);
}

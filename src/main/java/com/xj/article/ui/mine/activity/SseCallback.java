/*
 * Listener for an event stream: open, each message, failure by type (optionally with
 * ProhibitedData), close.
 */
package com.xj.article.ui.mine.activity;

public interface SseCallback {
    void onOpen();

    void onEvent(String msg);

    void onFailure(String type, String msg);

    void onFailure(String type, String msg, ProhibitedData prohibitedData);

    void onClose();
}

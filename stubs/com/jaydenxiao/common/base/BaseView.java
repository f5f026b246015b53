/*
 * Stand-in for com.jaydenxiao.common (a small MVP base library that no registry serves),
 * written from its callers in this app: what every screen's contract view offers.
 */
package com.jaydenxiao.common.base;

public interface BaseView {
    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);
}

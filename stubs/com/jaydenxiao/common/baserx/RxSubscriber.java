/*
 * Stand-in for com.jaydenxiao.common (a small MVP base library that no registry serves),
 * written from its callers in this app: a subscriber that hands a result to _onNext and any failure, as a message, to
 * _onError; with showDialog it shows a progress dialog while the request runs.
 */
package com.jaydenxiao.common.baserx;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.jaydenxiao.common.commonutils.NetWorkUtils;

import rx.Subscriber;

public abstract class RxSubscriber<T> extends Subscriber<T> {
    private final Context mContext;
    private final boolean showDialog;
    private Dialog dialog;

    public RxSubscriber(Context context, boolean showDialog) {
        this.mContext = context;
        this.showDialog = showDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (showDialog && mContext != null) {
            dialog = ProgressDialog.show(mContext, null, "加载中...", true, true);
        }
    }

    @Override
    public void onCompleted() {
        dismiss();
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        if (mContext != null && !NetWorkUtils.isNetConnected(mContext)) {
            _onError("网络不可用");
        } else {
            _onError(e.getMessage() != null ? e.getMessage() : "请求失败");
        }
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}

/*
 * Runs two requests through the inherited mModel: a config lookup built from a parameter map and a
 * file upload built from one multipart part. Each subscription is added to the inherited
 * mRxManage. Both reply with BaseDataListBean, passed to their own view callbacks.
 */
package com.xj.article.ui.mine.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.xj.article.R;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.ui.mine.contract.FileContract;

import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Each request shows the loading tip, hands the reply to the view's return callback, then stops
 * loading; a failure shows the error tip. VipWordPresenter follows the same flow.
 */
public class FilePresenter extends FileContract.Presenter {

    @Override
    public void getConfigDataInfo(Map<String, Object> params) {
        mRxManage.add(mModel.getConfigDataInfo(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnConfigDataInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getUpFile(MultipartBody.Part file) {
        // The part goes to the model exactly as the caller built it, and this method adds no name,
        // type or size checks.
        mRxManage.add(mModel.getUpFile(file).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnUpFile(bean);
                // stopLoading runs after returnUpFile, so the view handles the upload reply while
                // loading is still shown.
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // A failed upload reaches the view only as the message passed to showErrorTip.
                mView.showErrorTip(message);
            }
        }));
    }
}

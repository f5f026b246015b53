/*
 * Sends three requests through the inherited mModel, each with the caller's map as given, and
 * registers every subscription with the inherited mRxManage. Replies go to mView, one callback per
 * method. putApplicationInfo emits BaseWordListBean, while the other two emit BaseDataListBean.
 * The methods share no state beyond the inherited fields, so each call runs on its own.
 */
package com.xj.article.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.xj.article.R;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.ui.main.contract.HomeContract;

import java.util.Map;

/**
 * Each request shows the loading tip, hands the reply to the view's return callback, then stops
 * loading; a failure shows the error tip. VipWordPresenter follows the same flow.
 */
public class HomePresenter extends HomeContract.Presenter {

    @Override
    public void putApplicationInfo(Map<String, Object> upMap) {
        // The subscriber's type argument is BaseWordListBean here, matching what this model method
        // emits, unlike the two requests below.
        mRxManage.add(mModel.putApplicationInfo(upMap).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnApplicationInfo(bean);
                // The view gets the bean before stopLoading, so loading stays shown while
                // returnApplicationInfo runs.
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // A failure reaches the view only through showErrorTip, and stopLoading is not
                // called on this path.
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getAppUpdateInfo(Map<String, Object> upMap) {
        // getAppUpdateInfo and getConfigDataInfo both emit BaseDataListBean, so the view tells
        // their replies apart by callback, not by type.
        mRxManage.add(mModel.getAppUpdateInfo(upMap).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnAppUpdateInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getConfigDataInfo(Map<String, Object> upMap) {
        mRxManage.add(mModel.getConfigDataInfo(upMap).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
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
}

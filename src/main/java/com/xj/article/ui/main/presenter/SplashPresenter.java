/*
 * Runs four requests through the inherited mModel, forwarding each caller's map and adding each
 * subscription to the inherited mRxManage. Every reply is a BaseDataListBean, handed to mView
 * through that request's callback. The methods keep no state between calls, so they may run in any
 * order or overlap.
 */
package com.xj.article.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.xj.article.R;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.ui.main.contract.SplashContract;

import java.util.Map;

/**
 * Each request shows the loading tip, hands the reply to the view's return callback, then stops
 * loading; a failure shows the error tip. VipWordPresenter follows the same flow.
 */
public class SplashPresenter extends SplashContract.Presenter {

    @Override
    public void getSplashAdvertInfo(Map<String, Object> upMap) {
        // All four subscribers use BaseDataListBean, so a change to the bean type a model method
        // emits has to be matched in its RxSubscriber type argument here.
        mRxManage.add(mModel.getSplashAdvertInfo(upMap).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnSplashAdvertData(bean);
                // stopLoading follows the return callback, so loading remains shown while the view
                // handles the advert data.
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // A failure calls showErrorTip without stopLoading, the same in all four methods.
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getPayStatusInfo(Map<String, Object> upMap) {
        // Pay-status replies go to returnPayStatusInfo, and UserPresenter sends a method of the
        // same name to its own view.
        mRxManage.add(mModel.getPayStatusInfo(upMap).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnPayStatusInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getUserInformationInfo(Map<String, Object> upMap) {
        // Same flow as the user-information request in OfficePresenter and UserPresenter, against
        // this contract's model and view.
        mRxManage.add(mModel.getUserInformationInfo(upMap).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnUserInformationInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getSettingCommonInfo(Map<String, Object> upMap) {
        // getSettingCommonInfo hands its bean to returnCommonData, the one method here whose
        // callback name does not repeat the request name.
        mRxManage.add(mModel.getSettingCommonInfo(upMap).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnCommonData(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}

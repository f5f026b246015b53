/*
 * Sends three kinds of lookup. Each passes the caller's map unchanged to the inherited mModel and
 * subscribes to the observable it returns. Each subscription is added to the inherited mRxManage,
 * and the reply reaches mView through one callback per method. The methods keep no state of their
 * own, so they can run in any order or at once, and each call opens its own subscription with its
 * own loading and reply calls.
 */
package com.xj.article.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.xj.article.R;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.ui.main.contract.DictionaryContract;

import java.util.Map;

/**
 * Each request shows the loading tip, hands the reply to the view's return callback, then stops
 * loading; a failure shows the error tip. VipWordPresenter follows the same flow.
 */
public class DictionaryPresenter extends DictionaryContract.Presenter {

    @Override
    public void getSynonymsAndAntonymsInfo(Map<String, Object> upMap) {
        // The map reaches the model as given, so its keys are the caller's to set. The
        // RxSubscriber type argument has to match the bean type this model method emits.
        mRxManage.add(mModel.getSynonymsAndAntonymsInfo(upMap).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                // Calling the base onStart first keeps the base subscriber's start work ahead of
                // the loading tip.
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnSynonymsAndAntonymsList(bean);
                // stopLoading comes after the return callback, so the view still shows loading
                // while it handles the bean.
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // The error path calls showErrorTip alone, without stopLoading, so ending the
                // loading state after a failure rests with the view.
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getIdiomsInfo(Map<String, Object> upMap) {
        mRxManage.add(mModel.getIdiomsInfo(upMap).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnIdiomsInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getDictionaryInfo(Map<String, Object> upMap) {
        mRxManage.add(mModel.getDictionaryInfo(upMap).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnDictionaryList(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}

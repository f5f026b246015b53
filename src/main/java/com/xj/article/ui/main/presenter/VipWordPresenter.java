/*
 * Runs each VIP list fetch by subscribing to the matching model Observable and turning its events
 * into view calls. onStart shows a loading message, a result goes to the numbered returnVip
 * callback followed by stopLoading, and a failure message goes to showErrorTip. Each subscription
 * is added to mRxManage, so its lifetime follows that manager. mModel, mView and mContext are not
 * declared here and are used at once by every method, so they must be set before any getVip call.
 */
package com.xj.article.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.xj.article.R;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.ui.main.contract.VipWordContract;

import java.util.Map;

/**
 * description：VIP文章列表
 */
public class VipWordPresenter extends VipWordContract.Presenter {

    @Override
    public void getVipOneList(Map<String, Object> params) {
        // subscribe starts the request and returns the subscription that mRxManage.add keeps. All
        // seven lists build their RxSubscriber with the same mContext and false arguments.
        mRxManage.add(mModel.getVipOneList(params).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                // super.onStart runs first, so RxSubscriber's own start handling comes before the
                // loading message. The message text is read from R.string.loading on each request.
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
            @Override
            protected void _onNext(BaseWordListBean bean) {
                // The view gets the list before stopLoading, so returnVipOneList runs while the
                // loading message is still showing.
                mView.returnVipOneList(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // The failure path calls only showErrorTip; stopLoading is called from _onNext
                // alone.
                mView.showErrorTip(message);

            }

            @Override
            public void onError(Throwable e) {
                // Only calls the base onError, so failure handling stays as RxSubscriber defines
                // it, including how _onError is reached.
                super.onError(e);
            }
        }));
    }

    @Override
    public void getVipTwoList(Map<String, Object> params) {
        // Same flow as getVipOneList, with getVipTwoList on the model and returnVipTwoList on the
        // view.
        mRxManage.add(mModel.getVipTwoList(params).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                // All seven lists share the same showLoading and stopLoading calls on one view. If
                // two lists are requested together, the first to succeed calls stopLoading while
                // the other is still pending.
                mView.showLoading(mContext.getString(R.string.loading));
            }
            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnVipTwoList(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    @Override
    public void getVipThreeList(Map<String, Object> params) {
        // Same flow as getVipOneList, with getVipThreeList on the model and returnVipThreeList on
        // the view.
        mRxManage.add(mModel.getVipThreeList(params).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnVipThreeList(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    @Override
    public void getVipFourList(Map<String, Object> params) {
        // Same flow as getVipOneList, with getVipFourList on the model and returnVipFourList on
        // the view.
        mRxManage.add(mModel.getVipFourList(params).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnVipFourList(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    @Override
    public void getVipFiveList(Map<String, Object> params) {
        // Same flow as getVipOneList, with getVipFiveList on the model and returnVipFiveList on
        // the view.
        mRxManage.add(mModel.getVipFiveList(params).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnVipFiveList(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    @Override
    public void getVipSixList(Map<String, Object> params) {
        // Same flow as getVipOneList, with getVipSixList on the model and returnVipSixList on the
        // view.
        mRxManage.add(mModel.getVipSixList(params).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnVipSixList(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    @Override
    public void getVipSevenList(Map<String, Object> params) {
        // Same flow as getVipOneList, with getVipSevenList on the model and returnVipSevenList on
        // the view. Each call adds a new subscription to mRxManage, so repeated calls each run
        // their own request.
        mRxManage.add(mModel.getVipSevenList(params).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }
            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnVipSevenList(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }
}

/*
 * Issues ten requests through the inherited mModel, each forwarding the caller's map untouched and
 * adding the resulting subscription to the inherited mRxManage. Replies arrive as one of three
 * bean types: BaseDataListBean, BaseDataArticleBean or BaseWordListBean. Each method hands its
 * bean to its own view callback, and since several methods emit the same type, the view tells
 * replies apart by which callback fires. The methods share only the inherited fields, so
 * concurrent calls each get their own subscriber, loading call and reply.
 */
package com.xj.article.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.xj.article.R;
import com.xj.article.bean.BaseDataArticleBean;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.ui.main.contract.OfficeContract;

import java.util.Map;

/**
 * Each request shows the loading tip, hands the reply to the view's return callback, then stops
 * loading; a failure shows the error tip. VipWordPresenter follows the same flow.
 */
public class OfficePresenter extends OfficeContract.Presenter {

    @Override
    public void getOfficeBottomList(Map<String, Object> upMap) {
        // Emits BaseDataListBean to returnOfficeBottomList. The subscriber's type argument must
        // agree with the model's observable type or the code does not compile.
        mRxManage.add(mModel.getOfficeBottomList(upMap).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnOfficeBottomList(bean);
                // stopLoading runs after the bean is handed over, here and in every method below,
                // so loading stays visible while the view handles the reply.
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // On failure only showErrorTip runs, in this and every other method of the class,
                // and no stopLoading follows it.
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getOfficeCenterList(Map<String, Object> upMap) {
        // getOfficeCenterList and getOfficeList both emit BaseDataArticleBean, so only the
        // callback, returnOfficeCenterList or returnOfficeList, tells the view which request
        // answered.
        mRxManage.add(mModel.getOfficeCenterList(upMap).subscribe(new RxSubscriber<BaseDataArticleBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataArticleBean bean) {
                mView.returnOfficeCenterList(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getOfficeList(Map<String, Object> upMap) {
        // Its subscriber is separate from the center-list one, so both can be in flight together,
        // each pairing its own showLoading with its own stopLoading.
        mRxManage.add(mModel.getOfficeList(upMap).subscribe(new RxSubscriber<BaseDataArticleBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataArticleBean bean) {
                mView.returnOfficeList(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getImageList(Map<String, Object> upMap) {
        // getImageList emits BaseWordListBean, the same type as getPhotoTextList and the three
        // Openai requests, each of which has its own return callback.
        mRxManage.add(mModel.getImageList(upMap).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnImageList(bean);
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
        // SplashPresenter and UserPresenter declare a method of the same name with the same flow,
        // each working against its own contract's model and view.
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
    public void getPhotoTextList(Map<String, Object> upMap) {
        // Emits BaseWordListBean to returnPhotoTextList. Like every method here, it does no check
        // on the map and passes a null or empty map straight to the model.
        mRxManage.add(mModel.getPhotoTextList(upMap).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnPhotoTextList(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getAutoLoginInfo(Map<String, Object> upMap) {
        // Mirrors the method of the same name in UserPresenter, with the reply going to this
        // view's returnAutoLoginInfo.
        mRxManage.add(mModel.getAutoLoginInfo(upMap).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnAutoLoginInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getOpenaiHomeTypeInfo(Map<String, Object> upMap) {
        // The three Openai requests below differ only in model call and view callback, and all of
        // them emit BaseWordListBean.
        mRxManage.add(mModel.getOpenaiHomeTypeInfo(upMap).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnOpenaiHomeTypeInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getOpenaiDetailsTypeInfo(Map<String, Object> upMap) {
        // Its reply goes to returnOpenaiDetailsTypeInfo, kept apart from the home-type reply even
        // though the bean type is the same.
        mRxManage.add(mModel.getOpenaiDetailsTypeInfo(upMap).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnOpenaiDetailsTypeInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getOpenaiTypeInfo(Map<String, Object> upMap) {
        // Last of the three. Repeated calls each add a new subscription to mRxManage rather than
        // replacing an earlier one.
        mRxManage.add(mModel.getOpenaiTypeInfo(upMap).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnOpenaiTypeInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}

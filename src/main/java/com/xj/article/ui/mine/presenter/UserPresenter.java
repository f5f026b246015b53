/*
 * Covers fifteen requests through the inherited mModel, each adding its subscription to the
 * inherited mRxManage and passing the reply to its own mView callback. Most replies are
 * BaseDataListBean. The exceptions are BaseDataStringBean for getRegisterVerifyInfo and
 * BaseWordListBean for getPayMealsInfo and getVipJurisdictionInfo. getRegisterInfo alone takes a
 * Map<String, String>. The methods share no state beyond the inherited fields, so any ordering
 * between requests, such as sending one after another's reply, has to come from the view reacting
 * to its callbacks.
 */
package com.xj.article.ui.mine.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.xj.article.R;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseDataStringBean;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.ui.mine.contract.UserContract;

import java.util.Map;

/**
 * Each request shows the loading tip, hands the reply to the view's return callback, then stops
 * loading; a failure shows the error tip. VipWordPresenter follows the same flow.
 */
public class UserPresenter extends UserContract.Presenter {

    @Override
    public void getRegisterInfo(Map<String, String> params) {
        // getRegisterInfo takes Map<String, String>, so callers cannot put non-string values here
        // as they can in the other methods, and the model method has to accept that map type.
        mRxManage.add(mModel.getRegisterInfo(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                // showLoading is called once per request, after the base onStart, using the shared
                // loading string resource.
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnRegisterInfo(bean);
                // The bean is handed over before stopLoading, the same order used in every method
                // of this class.
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                // On failure the view receives only the message, and no method here calls
                // stopLoading on this path.
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getLoginInfo(Map<String, Object> params) {
        // Login and auto-login follow identical flows and differ only in model call and callback:
        // returnLoginInfo versus returnAutoLoginInfo.
        mRxManage.add(mModel.getLoginInfo(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnLoginInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getAutoLoginInfo(Map<String, Object> params) {
        // OfficePresenter has a method of the same name, and each sends to its own contract's
        // model and view.
        mRxManage.add(mModel.getAutoLoginInfo(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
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
    public void getChangePasswordInfo(Map<String, Object> params) {
        // Change-password replies come back as BaseDataListBean through returnChangePasswordInfo,
        // and the map is forwarded with no check of its fields.
        mRxManage.add(mModel.getChangePasswordInfo(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnChangePasswordInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getUserInformationInfo(Map<String, Object> params) {
        // Same request name as in SplashPresenter and OfficePresenter, handled here against
        // UserContract's model and view.
        mRxManage.add(mModel.getUserInformationInfo(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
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
    public void getRegisterVerifyInfo(Map<String, Object> params) {
        // The only request here that emits BaseDataStringBean, so its RxSubscriber type argument
        // differs from the rest and has to change with the model's return type.
        mRxManage.add(mModel.getRegisterVerifyInfo(params).subscribe(new RxSubscriber<BaseDataStringBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataStringBean bean) {
                mView.returnRegisterVerifyInfo(bean);
                // returnRegisterVerifyInfo receives the string bean while loading is still shown.
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getPayStatusInfo(Map<String, Object> params) {
        // Pay-status replies go to returnPayStatusInfo. Each call opens a new subscription, so two
        // quick calls produce two callbacks.
        mRxManage.add(mModel.getPayStatusInfo(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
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
    public void getLoginOffMemberInfo(Map<String, Object> params) {
        // getLoginOffMemberInfo forwards the map and reports through returnLoginOffMemberInfo, and
        // a failure leaves the view with only showErrorTip.
        mRxManage.add(mModel.getLoginOffMemberInfo(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnLoginOffMemberInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getQuestionInfo(Map<String, Object> params) {
        // The question request emits BaseDataListBean and reports through returnQuestionInfo.
        mRxManage.add(mModel.getQuestionInfo(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnQuestionInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getPayMealsInfo(Map<String, Object> params) {
        // getPayMealsInfo and getVipJurisdictionInfo emit BaseWordListBean, unlike the
        // BaseDataListBean payment requests around them.
        mRxManage.add(mModel.getPayMealsInfo(params).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnPayMealsInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getVipJurisdictionInfo(Map<String, Object> params) {
        // The reply goes to returnVipJurisdictionInfo, and the type argument has to match the
        // model's BaseWordListBean observable.
        mRxManage.add(mModel.getVipJurisdictionInfo(params).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnVipJurisdictionInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getPayForAliInfo(Map<String, Object> params) {
        // getPayForAliInfo and getPayForWxInfo share one flow and bean type and differ only in
        // model call and callback.
        mRxManage.add(mModel.getPayForAliInfo(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnPayForAliInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getPayForWxInfo(Map<String, Object> params) {
        // Its reply reaches returnPayForWxInfo. Nothing here links it to the Ali request, so both
        // may be pending at once.
        mRxManage.add(mModel.getPayForWxInfo(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnPayForWxInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getContactInfo(Map<String, Object> params) {
        // Contact data comes back as BaseDataListBean through returnContactInfo.
        mRxManage.add(mModel.getContactInfo(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnContactInfo(bean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getConfigDataInfo(Map<String, Object> params) {
        // FilePresenter and HomePresenter also send getConfigDataInfo, each to its own view's
        // returnConfigDataInfo.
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
                // As in every method of this class, the loading state is not cleared when a
                // request fails.
                mView.showErrorTip(message);
            }
        }));
    }
}

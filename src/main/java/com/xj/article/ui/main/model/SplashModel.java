/*
 * Builds the splash screen requests: each method sends the caller's params map and
 * Api.getCacheControl() to one service call, passes the result through an identity map, and
 * composes it with RxSchedulers.io_main. Every method yields a BaseDataListBean. Only the
 * pay-status request uses Api.getDefault(3); the rest use 1. Subscribing is left to the caller.
 */
package com.xj.article.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.xj.article.api.Api;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.ui.main.contract.SplashContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class SplashModel implements SplashContract.Model {
    @Override
    public Observable<BaseDataListBean> getSettingCommonInfo(Map<String, Object> params) {
        // getSettingCommonInfo is backed by the service's getCommonUpdateInfo call.
        return Api.getDefault(1)
                .getCommonUpdateInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getSplashAdvertInfo(Map<String, Object> params) {
        // getSplashAdvertInfo is backed by getSplashAdvert.
        return Api.getDefault(1)
                .getSplashAdvert(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getPayStatusInfo(Map<String, Object> params) {
        // The only request in this class that uses Api.getDefault(3), as HomeModel's
        // putApplicationInfo and getAppUpdateInfo also do.
        return Api.getDefault(3)
                .getPayStatusInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getUserInformationInfo(Map<String, Object> params) {
        // This builds the same chain as OfficeModel.getUserInformationInfo, so both screens send
        // the same request.
        return Api.getDefault(1)
                .getUserInformationInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.<BaseDataListBean>io_main());
    }
}

/*
 * Builds the home screen requests: each method sends the caller's params map and
 * Api.getCacheControl() to one service call, passes the result through an identity map, and
 * composes it with RxSchedulers.io_main. Only the service selector and bean type differ between
 * the methods. The chains are only built here; the caller subscribes.
 */
package com.xj.article.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.xj.article.api.Api;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.ui.main.contract.HomeContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class HomeModel implements HomeContract.Model {
    @Override
    public Observable<BaseWordListBean> putApplicationInfo(Map<String, Object> params) {
        // Uses Api.getDefault(3), as getAppUpdateInfo does; getConfigDataInfo below passes 1.
        return Api.getDefault(3)
                .putApplicationInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getAppUpdateInfo(Map<String, Object> params) {
        return Api.getDefault(3)
                .getAppUpdateInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getConfigDataInfo(Map<String, Object> params) {
        // The only method in this class that goes through Api.getDefault(1).
        return Api.getDefault(1)
                .getConfigDataInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.<BaseDataListBean>io_main());
    }
}

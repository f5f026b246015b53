/*
 * Builds the dictionary requests: each method passes the caller's params map and
 * Api.getCacheControl() to one service call on Api.getDefault(1), maps each result through
 * unchanged, and applies the RxSchedulers.io_main transformer. Nothing here subscribes; the
 * caller's subscription drives the request and receives the BaseDataListBean.
 */
package com.xj.article.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.xj.article.api.Api;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.ui.main.contract.DictionaryContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class DictionaryModel implements DictionaryContract.Model {
    @Override
    public Observable<BaseDataListBean> getDictionaryInfo(Map<String, Object> params) {
        // All three methods use the same service selector and follow the same chain; only the
        // service method differs.
        return Api.getDefault(1)
                .getDictionaryInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getSynonymsAndAntonymsInfo(Map<String, Object> params) {
        return Api.getDefault(1)
                .getSynonymsAndAntonymsInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getIdiomsInfo(Map<String, Object> params) {
        return Api.getDefault(1)
                .getIdiomsInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.<BaseDataListBean>io_main());
    }
}

/*
 * Supplies the seven VIP article lists as Observables for the presenter. Each method hands
 * Api.getCacheControl() and params to the same-numbered method of the service from
 * Api.getDefault(1), passes every response through unchanged, and applies the shared
 * RxSchedulers.io_main transformer before returning. The class holds no fields, so the methods
 * keep no state between calls and may be called in any order or repeated.
 */
package com.xj.article.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.xj.article.api.Api;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.ui.main.contract.VipWordContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * description：VIP文章列表
 */
public class VipWordModel implements VipWordContract.Model {

    /**
     * Each method calls its own ApiService.getVipNList with Api.getDefault(1) and the shared
     * cache-control value. All seven reach the same path, so only params tells the lists apart and
     * the caller must put the distinguishing fields in it.
     */
    @Override
    public Observable<BaseWordListBean> getVipOneList(Map<String, Object> params) {
        // Api.getCacheControl() is read on every call rather than stored, so any change in what it
        // returns applies to the next request.
        return Api.getDefault(1).getVipOneList(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        // The same bean reference is returned, so this map stage neither copies
                        // nor alters the response. Compose then applies io_main to the whole
                        // chain, which puts thread choice in RxSchedulers rather than here.
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>  io_main());
    }

    @Override
    public Observable<BaseWordListBean> getVipTwoList(Map<String, Object> params) {
        // Same chain as getVipOneList; only the service method, getVipTwoList, differs.
        return Api.getDefault(1).getVipTwoList(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>  io_main());
    }

    @Override
    public Observable<BaseWordListBean> getVipThreeList(Map<String, Object> params) {
        // Same chain as getVipOneList, calling the service's getVipThreeList with the same
        // cache-control value and params.
        return Api.getDefault(1).getVipThreeList(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>  io_main());
    }

    @Override
    public Observable<BaseWordListBean> getVipFourList(Map<String, Object> params) {
        // Same chain as getVipOneList, calling the service's getVipFourList.
        return Api.getDefault(1).getVipFourList(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>  io_main());
    }

    @Override
    public Observable<BaseWordListBean> getVipFiveList(Map<String, Object> params) {
        return Api.getDefault(1).getVipFiveList(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(final BaseWordListBean bean) {
                        // Marking bean final changes nothing in the result; the bean is returned
                        // as given, as in the other six lists.
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>  io_main());
    }

    @Override
    public Observable<BaseWordListBean> getVipSixList(Map<String, Object> params) {
        // Same chain as getVipOneList, calling the service's getVipSixList.
        return Api.getDefault(1).getVipSixList(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>  io_main());
    }

    @Override
    public Observable<BaseWordListBean> getVipSevenList(Map<String, Object> params) {
        // Same chain as the other six, calling the service's getVipSevenList; the params map goes
        // to the service as the caller built it.
        return Api.getDefault(1).getVipSevenList(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean> io_main());
    }
}

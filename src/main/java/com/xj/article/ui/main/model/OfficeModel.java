/*
 * Builds every request this screen's model exposes. Each method sends the caller's params map and
 * Api.getCacheControl() to one service call on Api.getDefault(1), passes the result through an
 * identity map, and composes it with RxSchedulers.io_main. The public method names do not always
 * match the service calls they wrap: the office list, center list and bottom list use
 * getOfficeHomeList, getChatList and getOfficeBookList. The result types vary between
 * BaseDataArticleBean, BaseDataListBean and BaseWordListBean. No method subscribes; the caller's
 * subscription runs the request and receives the result.
 */
package com.xj.article.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.xj.article.api.Api;
import com.xj.article.bean.BaseDataArticleBean;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.ui.main.contract.OfficeContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class OfficeModel implements OfficeContract.Model {
    @Override
    public Observable<BaseDataArticleBean> getOfficeList(Map<String, Object> params) {
        // getOfficeList is backed by the service's getOfficeHomeList call.
        return Api.getDefault(1)
                .getOfficeHomeList(Api.getCacheControl(), params)
                .map(new Func1<BaseDataArticleBean, BaseDataArticleBean>() {
                    @Override
                    public BaseDataArticleBean call(BaseDataArticleBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.<BaseDataArticleBean>io_main());
    }

    @Override
    public Observable<BaseDataArticleBean> getOfficeCenterList(Map<String, Object> params) {
        // getOfficeCenterList is backed by getChatList, not by a call named after the office
        // center.
        return Api.getDefault(1)
                .getChatList(Api.getCacheControl(), params)
                .map(new Func1<BaseDataArticleBean, BaseDataArticleBean>() {
                    @Override
                    public BaseDataArticleBean call(BaseDataArticleBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.<BaseDataArticleBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getOfficeBottomList(Map<String, Object> params) {
        // getOfficeBottomList is backed by getOfficeBookList and yields a BaseDataListBean, unlike
        // the two article lists above.
        return Api.getDefault(1)
                .getOfficeBookList(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * The image list and the photo-text list below both yield BaseWordListBean, through separate
     * service calls.
     */
    @Override
    public Observable<BaseWordListBean> getImageList(Map<String, Object> params) {
        return Api.getDefault(1)
                .getImageList(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseWordListBean> getPhotoTextList(Map<String, Object> params) {
        return Api.getDefault(1)
                .getPhotoTextList(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    /**
     * The auto-login request uses the same selector and chain as the list requests; only the
     * service method differs.
     */
    @Override
    public Observable<BaseDataListBean> getAutoLoginInfo(Map<String, Object> params) {
        return Api.getDefault(1)
                .getAutoLoginInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * SplashModel builds the same getUserInformationInfo chain on the same selector.
     */
    @Override
    public Observable<BaseDataListBean> getUserInformationInfo(Map<String, Object> params) {
        return Api.getDefault(1)
                .getUserInformationInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    /**
     * This method and the two after it fetch the type data for three views through three separate
     * service calls.
     */
    @Override
    public Observable<BaseWordListBean> getOpenaiTypeInfo(Map<String, Object> params) {
        return Api.getDefault(1)
                .getOpenaiTypeInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseWordListBean> getOpenaiHomeTypeInfo(Map<String, Object> params) {
        return Api.getDefault(1)
                .getOpenaiHomeTypeInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseWordListBean> getOpenaiDetailsTypeInfo(Map<String, Object> params) {
        return Api.getDefault(1)
                .getOpenaiDetailsTypeInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.<BaseWordListBean>io_main());
    }
}

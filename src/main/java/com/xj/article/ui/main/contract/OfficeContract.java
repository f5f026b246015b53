/*
 * Groups the Model, View and Presenter for ten requests into one MVP contract. Each Model method
 * turns an upMap of parameters into an RxJava Observable, and the abstract Presenter declares a
 * request of the same name. The View has a matching return callback whose parameter type equals
 * what that Observable emits. Three bean types are in use, so changing a Model return type means
 * changing the View callback of the same name.
 */
package com.xj.article.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.xj.article.bean.BaseDataArticleBean;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseWordListBean;

import java.util.Map;

import rx.Observable;

/**
 * Contract shared by the main tabs and many activities. Every View implementer must define all ten
 * callbacks, even as empty bodies, so adding a Model call here means adding a callback to each
 * implementer.
 */
public interface OfficeContract {
    interface Model extends BaseModel {
        Observable<BaseDataListBean> getOfficeBottomList(Map<String, Object> upMap);
        /**
         * The center list and the office list both emit BaseDataArticleBean, unlike the bottom
         * list, so their View callbacks take that type.
         */
        Observable<BaseDataArticleBean> getOfficeCenterList(Map<String, Object> upMap);
        Observable<BaseDataArticleBean> getOfficeList(Map<String, Object> upMap);
        Observable<BaseWordListBean> getImageList(Map<String, Object> upMap);
        Observable<BaseDataListBean> getUserInformationInfo(Map<String, Object> upMap);
        Observable<BaseWordListBean> getPhotoTextList(Map<String, Object> upMap);
        Observable<BaseDataListBean> getAutoLoginInfo(Map<String, Object> upMap);
        Observable<BaseWordListBean> getOpenaiHomeTypeInfo(Map<String, Object> upMap);
        Observable<BaseWordListBean> getOpenaiDetailsTypeInfo(Map<String, Object> upMap);
        Observable<BaseWordListBean> getOpenaiTypeInfo(Map<String, Object> upMap);
    }

    /**
     * Callbacks are named return plus the Model method name without get, e.g. getOfficeList pairs
     * with returnOfficeList.
     */
    interface View extends BaseView {
        void returnOfficeBottomList(BaseDataListBean baseBean);
        void returnOfficeCenterList(BaseDataArticleBean baseBean);
        void returnOfficeList(BaseDataArticleBean baseBean);
        void returnImageList(BaseWordListBean baseBean);
        void returnUserInformationInfo(BaseDataListBean baseBean);
        void returnPhotoTextList(BaseWordListBean baseBean);
        void returnAutoLoginInfo(BaseDataListBean baseBean);
        void returnOpenaiHomeTypeInfo(BaseWordListBean baseBean);
        void returnOpenaiDetailsTypeInfo(BaseWordListBean baseBean);
        void returnOpenaiTypeInfo(BaseWordListBean baseBean);
    }

    /**
     * The type arguments tie this presenter to this contract's View and Model.
     */
    abstract class Presenter extends BasePresenter<OfficeContract.View, OfficeContract.Model> {
        public abstract void getOfficeBottomList(Map<String, Object> upMap);
        public abstract void getOfficeCenterList(Map<String, Object> upMap);
        public abstract void getOfficeList(Map<String, Object> upMap);
        public abstract void getImageList(Map<String, Object> upMap);
        public abstract void getUserInformationInfo(Map<String, Object> upMap);
        public abstract void getPhotoTextList(Map<String, Object> upMap);
        public abstract void getAutoLoginInfo(Map<String, Object> upMap);
        public abstract void getOpenaiHomeTypeInfo(Map<String, Object> upMap);
        public abstract void getOpenaiDetailsTypeInfo(Map<String, Object> upMap);
        public abstract void getOpenaiTypeInfo(Map<String, Object> upMap);
    }
}

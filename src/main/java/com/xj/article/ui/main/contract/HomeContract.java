/*
 * Declares the MVP pieces for three calls. Each Model method maps an upMap of parameters to an
 * RxJava Observable, and the abstract Presenter mirrors those methods. The View has one return
 * callback per call, taking the bean that call emits.
 */
package com.xj.article.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseWordListBean;

import java.util.Map;

import rx.Observable;

public interface HomeContract {
    interface Model extends BaseModel {
        /**
         * Unlike the other two calls, this one emits BaseWordListBean, so returnApplicationInfo
         * takes that type.
         */
        Observable<BaseWordListBean> putApplicationInfo(Map<String, Object> upMap);
        Observable<BaseDataListBean> getAppUpdateInfo(Map<String, Object> upMap);
        Observable<BaseDataListBean> getConfigDataInfo(Map<String, Object> upMap);
    }

    interface View extends BaseView {
        void returnApplicationInfo(BaseWordListBean baseBean);
        void returnAppUpdateInfo(BaseDataListBean baseBean);
        void returnConfigDataInfo(BaseDataListBean baseBean);
    }

    abstract class Presenter extends BasePresenter<HomeContract.View, HomeContract.Model> {
        public abstract void putApplicationInfo(Map<String, Object> upMap);
        public abstract void getAppUpdateInfo(Map<String, Object> upMap);
        public abstract void getConfigDataInfo(Map<String, Object> upMap);
    }
}

/*
 * Declares the MVP pieces for four requests. Each Model call maps an upMap to an RxJava Observable
 * of BaseDataListBean, the abstract Presenter repeats the four calls, and the View gets one
 * callback per call.
 */
package com.xj.article.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.xj.article.bean.BaseDataListBean;

import java.util.Map;

import rx.Observable;

public interface SplashContract {
    interface Model extends BaseModel {
        Observable<BaseDataListBean> getSplashAdvertInfo(Map<String, Object> upMap);
        Observable<BaseDataListBean> getPayStatusInfo(Map<String, Object> upMap);
        Observable<BaseDataListBean> getUserInformationInfo(Map<String, Object> upMap);
        Observable<BaseDataListBean> getSettingCommonInfo(Map<String, Object> upMap);
    }

    interface View extends BaseView {
        /**
         * Taken in declaration order, two callbacks do not reuse the Model names:
         * getSplashAdvertInfo lines up with returnSplashAdvertData and getSettingCommonInfo with
         * returnCommonData.
         */
        void returnSplashAdvertData(BaseDataListBean baseBean);
        void returnPayStatusInfo(BaseDataListBean baseBean);
        void returnUserInformationInfo(BaseDataListBean baseBean);
        void returnCommonData(BaseDataListBean baseBean);
    }

    abstract class Presenter extends BasePresenter<SplashContract.View, SplashContract.Model> {
        public abstract void getSplashAdvertInfo(Map<String, Object> upMap);
        public abstract void getPayStatusInfo(Map<String, Object> upMap);
        public abstract void getUserInformationInfo(Map<String, Object> upMap);
        public abstract void getSettingCommonInfo(Map<String, Object> upMap);
    }
}

/*
 * Declares the MVP pieces for three lookups. Each Model method turns an upMap of request
 * parameters into an RxJava Observable of BaseDataListBean. The abstract Presenter repeats the
 * same three method names, and the View receives each result through its own return callback.
 */
package com.xj.article.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.xj.article.bean.BaseDataListBean;

import java.util.Map;

import rx.Observable;

public interface DictionaryContract {
    interface Model extends BaseModel {
        Observable<BaseDataListBean> getSynonymsAndAntonymsInfo(Map<String, Object> upMap);
        Observable<BaseDataListBean> getIdiomsInfo(Map<String, Object> upMap);
        Observable<BaseDataListBean> getDictionaryInfo(Map<String, Object> upMap);
    }

    interface View extends BaseView {
        /**
         * Callbacks pair with Model calls by name, e.g. getIdiomsInfo with returnIdiomsInfo, and
         * all three take the same bean type.
         */
        void returnSynonymsAndAntonymsList(BaseDataListBean baseBean);
        void returnIdiomsInfo(BaseDataListBean baseBean);
        void returnDictionaryList(BaseDataListBean baseBean);
    }

    abstract class Presenter extends BasePresenter<DictionaryContract.View, DictionaryContract.Model> {
        public abstract void getSynonymsAndAntonymsInfo(Map<String, Object> upMap);
        public abstract void getIdiomsInfo(Map<String, Object> upMap);
        public abstract void getDictionaryInfo(Map<String, Object> upMap);
    }
}

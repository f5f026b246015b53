/*
 * Declares the three roles for seven VIP article lists: the Model turns a params map into an
 * Observable of BaseWordListBean, the Presenter starts the fetch for one list, and the View
 * receives the result through the returnVip callback with the same number.
 */
package com.xj.article.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.xj.article.bean.BaseWordListBean;

import java.util.Map;

import rx.Observable;

/**
 * description：VIP文章列表
 */
public interface VipWordContract {

    /**
     * Callbacks pair by number with the Presenter and Model methods; for example, getVipThreeList
     * ends in returnVipThreeList. All seven deliver the same BaseWordListBean type, so the
     * callback that fires is what tells the lists apart.
     */
    interface View extends BaseView {
        void returnVipOneList(BaseWordListBean bean);
        void returnVipTwoList(BaseWordListBean bean);
        void returnVipThreeList(BaseWordListBean bean);
        void returnVipFourList(BaseWordListBean bean);
        void returnVipFiveList(BaseWordListBean bean);
        void returnVipSixList(BaseWordListBean bean);
        void returnVipSevenList(BaseWordListBean bean);
    }

    /**
     * The View and Model type arguments fix which view and model a concrete presenter works with.
     * Each getVip method returns nothing and reports through the View instead.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getVipOneList(Map<String, Object> params);
        public abstract void getVipTwoList(Map<String, Object> params);
        public abstract void getVipThreeList(Map<String, Object> params);
        public abstract void getVipFourList(Map<String, Object> params);
        public abstract void getVipFiveList(Map<String, Object> params);
        public abstract void getVipSixList(Map<String, Object> params);
        public abstract void getVipSevenList(Map<String, Object> params);
    }

    /**
     * Each method maps one params map to one Observable of a list, which the presenter subscribes
     * to.
     */
    interface Model extends BaseModel {
        Observable<BaseWordListBean> getVipOneList(Map<String, Object> params);
        Observable<BaseWordListBean> getVipTwoList(Map<String, Object> params);
        Observable<BaseWordListBean> getVipThreeList(Map<String, Object> params);
        Observable<BaseWordListBean> getVipFourList(Map<String, Object> params);
        Observable<BaseWordListBean> getVipFiveList(Map<String, Object> params);
        Observable<BaseWordListBean> getVipSixList(Map<String, Object> params);
        Observable<BaseWordListBean> getVipSevenList(Map<String, Object> params);
    }
}

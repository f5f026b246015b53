package com.xj.article.ui.mine.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.xj.article.bean.BaseDataListBean;

import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

/**
 * Config lookup and upload contract. Each Presenter method is named after a Model call, and View
 * has a matching returnX callback taking the same bean type.
 */
public interface FileContract {
    interface Model extends BaseModel {
        Observable<BaseDataListBean> getConfigDataInfo(Map<String, Object> params); //配置信息

        Observable<BaseDataListBean> getUpFile(MultipartBody.Part file); //上传文件
    }

    interface View extends BaseView {
        void returnConfigDataInfo(BaseDataListBean data); //配置信息

        void returnUpFile(BaseDataListBean data); //上传文件信息
    }

    /**
     * Implementations bind this View and Model through BasePresenter's type parameters.
     */
    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getConfigDataInfo(Map<String, Object> params); //配置信息

        public abstract void getUpFile(MultipartBody.Part file); //上传文件
    }
}

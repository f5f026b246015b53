package com.xj.article.ui.mine.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.xj.article.api.Api;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.ui.mine.contract.FileContract;

import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.functions.Func1;

/**
 * Config lookup and upload model; only the config lookup issues a request.
 */
public class FileModel implements FileContract.Model {

    @Override
    public Observable<BaseDataListBean> getConfigDataInfo(Map<String, Object> params) {
        // The same request UserModel.getConfigDataInfo makes; keep the two in step.
        return Api.getDefault(1).getConfigDataInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getUpFile(MultipartBody.Part file) {
        return null;
    }
}

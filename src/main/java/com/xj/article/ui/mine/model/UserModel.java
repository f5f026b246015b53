/*
 * Implements UserContract.Model by turning each account request into a call on the API object from
 * Api.getDefault, passing Api.getCacheControl() and the caller's parameter map. Every method
 * builds the same chain: the API call, then a map that passes each response bean through
 * unchanged, then the RxSchedulers io_main transformer applied last. The chain is returned without
 * being subscribed, so the caller must subscribe for anything to happen. Two captcha methods sit
 * outside the interface and can be reached only through a UserModel reference.
 */
package com.xj.article.ui.mine.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.xj.article.api.Api;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseDataStringBean;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.ui.mine.contract.UserContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class UserModel implements UserContract.Model {

    /**
     * Registration is the only request built from a Map<String, String>, matching the contract's
     * signature.
     */
    @Override
    public Observable<BaseDataListBean> getRegisterInfo(Map<String, String> params) {
        return Api.getDefault(1).getRegisterInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        // Returns the bean exactly as received, so this map leaves the stream's
                        // values unchanged; every method below repeats the same pass-through step.
                        return bean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    /**
     * Login uses the same chain as registration; only the API method and the Object-valued map
     * differ.
     */
    @Override
    public Observable<BaseDataListBean> getLoginInfo(Map<String, Object> map) {
        return Api.getDefault(1).getLoginInfo(Api.getCacheControl(), map)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    /**
     * Auto-login goes through its own API method, with the same chain and transformer as the
     * explicit login above.
     */
    @Override
    public Observable<BaseDataListBean> getAutoLoginInfo(Map<String, Object> params) {
        return Api.getDefault(1).getAutoLoginInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    /**
     * Registration verification carries a BaseDataStringBean from start to end, so its identity
     * map is typed on that bean instead of the list bean.
     */
    @Override
    public Observable<BaseDataStringBean> getRegisterVerifyInfo(Map<String, Object> params) {
        return Api.getDefault(1).getRegisterVerifyInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataStringBean, BaseDataStringBean>() {
                    @Override
                    public BaseDataStringBean call(BaseDataStringBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    public Observable<BaseDataListBean> getCaptchaRegInfo(Map<String, Object> params) {
        return Api.getDefault(1).getCaptchaRegInfo(Api.getCacheControl(), params)
                    .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                        @Override
                        public BaseDataListBean call(BaseDataListBean bean) {
                            return bean;
                        }
                    })
                    .compose(RxSchedulers.io_main());
    }

    /**
     * Calls getCaptchaRegisterInfo on the API, a separate method from getCaptchaRegInfo above,
     * with the same chain.
     */
    public Observable<BaseDataListBean> getCaptchaRegisterInfo(Map<String, Object> params) {
        return Api.getDefault(1).getCaptchaRegisterInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    /**
     * Here and in getUserInformationInfo below, compose is chained on the same line as the map's
     * closing brace; the chain itself matches the others.
     */
    @Override
    public Observable<BaseDataListBean> getChangePasswordInfo(Map<String, Object> params) {
        return Api.getDefault(1).getChangePasswordInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getUserInformationInfo(Map<String, Object> params) {
        return Api.getDefault(1).getUserInformationInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.io_main());
    }

    /**
     * The only request in this class built on Api.getDefault(3); every other method passes 1, so
     * changing the argument would change which API object handles the payment status call.
     */
    @Override
    public Observable<BaseDataListBean> getPayStatusInfo(Map<String, Object> params) {
        return Api.getDefault(3).getPayStatusInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                }).compose(RxSchedulers.io_main());
    }

    /**
     * Member logout, and the question request below, follow the common chain; the response passes
     * through untouched.
     */
    @Override
    public Observable<BaseDataListBean> getLoginOffMemberInfo(Map<String, Object> params) {
        return Api.getDefault(1).getLoginOffMemberInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getQuestionInfo(Map<String, Object> params) {
        return Api.getDefault(1).getQuestionInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean data) {
                        return data;
                    }
                }).compose(RxSchedulers.io_main());
    }

    /**
     * Payment packages, and member rights below, return BaseWordListBean, so their identity maps
     * are typed on that bean, and returnPayMealsInfo and returnVipJurisdictionInfo take the same
     * type.
     */
    @Override
    public Observable<BaseWordListBean> getPayMealsInfo(Map<String, Object> params) {
        return Api.getDefault(1).getPayMealsInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseWordListBean> getVipJurisdictionInfo(Map<String, Object> params) {
        return Api.getDefault(1).getVipJurisdictionInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    /**
     * The Ali and WeChat payment requests share the common chain, so the View receives each
     * response bean exactly as the API returned it.
     */
    @Override
    public Observable<BaseDataListBean> getPayForAliInfo(Map<String, Object> params) {
        return Api.getDefault(1).getPayForAliInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getPayForWxInfo(Map<String, Object> params) {
        return Api.getDefault(1).getPayForWxInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    /**
     * The contact request uses getDefault(1) and the common chain, like most requests here.
     */
    @Override
    public Observable<BaseDataListBean> getContactInfo(Map<String, Object> params) {
        return Api.getDefault(1).getContactInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    /**
     * The same request FileModel.getConfigDataInfo makes; a change to one should be mirrored in the
     * other.
     */
    @Override
    public Observable<BaseDataListBean> getConfigDataInfo(Map<String, Object> params) {
        // Built with getDefault(1) and getCacheControl(), like the other requests here, so
        // FileModel's copy must keep those same arguments.
        return Api.getDefault(1).getConfigDataInfo(Api.getCacheControl(), params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }


}

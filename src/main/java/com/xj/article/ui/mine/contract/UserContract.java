/*
 * Declares the model-view-presenter contract for account requests such as login, registration,
 * password change, profile, payment, membership, feedback, contact and config. Each Presenter
 * method shares its name with a Model method that returns an rx Observable. Each View callback
 * takes the result and is named with return in place of get. Return types vary by call.
 * Registration verification yields BaseDataStringBean, payment packages and member rights yield
 * BaseWordListBean, and every other call yields BaseDataListBean.
 */
package com.xj.article.ui.mine.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseDataStringBean;
import com.xj.article.bean.BaseWordListBean;

import java.util.Map;

import rx.Observable;

public interface UserContract {
    /**
     * Each method returns an Observable of the response bean and takes no callback, so results
     * reach the View only through the Presenter.
     */
    interface Model extends BaseModel {
        /**
         * The only request whose parameter map is typed Map<String, String>; the Presenter's
         * getRegisterInfo uses the same type, so the two must change together.
         */
        Observable<BaseDataListBean> getRegisterInfo(Map<String, String> params);

        Observable<BaseDataListBean> getLoginInfo(Map<String, Object> params);

        Observable<BaseDataListBean> getAutoLoginInfo(Map<String, Object> params); //自动登录

        Observable<BaseDataListBean> getChangePasswordInfo(Map<String, Object> params); //修改密码

        Observable<BaseDataListBean> getUserInformationInfo(Map<String, Object> params); //用户信息管理

        /**
         * Returns BaseDataStringBean rather than a list bean, and returnRegisterVerifyInfo takes
         * that same type.
         */
        Observable<BaseDataStringBean> getRegisterVerifyInfo(Map<String, Object> params); //注册验证

        Observable<BaseDataListBean> getPayStatusInfo(Map<String, Object> params); //支付状态

        Observable<BaseDataListBean> getLoginOffMemberInfo(Map<String, Object> params); //退出会员登录

        Observable<BaseDataListBean> getQuestionInfo(Map<String, Object> params); //问题与建议

        Observable<BaseWordListBean> getPayMealsInfo(Map<String, Object> params);//支付信息,支付套餐

        Observable<BaseWordListBean> getVipJurisdictionInfo(Map<String, Object> params);//会员权益

        Observable<BaseDataListBean> getPayForAliInfo(Map<String, Object> params);//支付宝支付

        Observable<BaseDataListBean> getPayForWxInfo(Map<String, Object> params); //微信支付

        Observable<BaseDataListBean> getContactInfo(Map<String, Object> params); //联系信息

        /**
         * Also declared in FileContract; UserModel and FileModel both send it through
         * ApiService.getConfigDataInfo.
         */
        Observable<BaseDataListBean> getConfigDataInfo(Map<String, Object> params); //配置信息

    }

    /**
     * Callback parameter types match the Model method each one pairs with, so changing a Model
     * return type means changing the matching callback here.
     */
    interface View extends BaseView {
        void returnRegisterInfo(BaseDataListBean data);

        void returnLoginInfo(BaseDataListBean data);

        void returnAutoLoginInfo(BaseDataListBean data); //自动登录信息

        void returnChangePasswordInfo(BaseDataListBean data); //修改密码

        void returnUserInformationInfo(BaseDataListBean data); //用户信息管理

        void returnRegisterVerifyInfo(BaseDataStringBean data); //注册验证信息

        void returnPayStatusInfo(BaseDataListBean data); //支付状态

        void returnLoginOffMemberInfo(BaseDataListBean data); //退出会员信息

        void returnQuestionInfo(BaseDataListBean data); //问题与建议

        void returnPayMealsInfo(BaseWordListBean data); //支付套餐信息

        void returnVipJurisdictionInfo(BaseWordListBean data); //会员权益信息

        void returnPayForAliInfo(BaseDataListBean data);//支付宝回调信息

        void returnPayForWxInfo(BaseDataListBean data);//微信支付信息

        void returnContactInfo(BaseDataListBean data); //联系信息

        void returnConfigDataInfo(BaseDataListBean data); //配置信息

    }

    /**
     * Bound to this contract's View and Model through BasePresenter's type parameters; its methods
     * return void and take the same parameter maps as the Model, including the Map<String, String>
     * for registration.
     */
    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getRegisterInfo(Map<String, String> params);

        public abstract void getLoginInfo(Map<String, Object> params);

        public abstract void getAutoLoginInfo(Map<String, Object> params);

        public abstract void getChangePasswordInfo(Map<String, Object> params); //修改密码

        public abstract void getUserInformationInfo(Map<String, Object> params); //用户信息管理

        public abstract void getRegisterVerifyInfo(Map<String, Object> params); //注册验证

        public abstract void getPayStatusInfo(Map<String, Object> params); //支付状态

        public abstract void getLoginOffMemberInfo(Map<String, Object> params); //退出会员登录

        public abstract void getQuestionInfo(Map<String, Object> params); //问题与建议

        public abstract void getPayMealsInfo(Map<String, Object> params); //支付套餐

        public abstract void getVipJurisdictionInfo(Map<String, Object> params); //会员权益

        public abstract void getPayForAliInfo(Map<String, Object> params);//支付宝支付

        public abstract void getPayForWxInfo(Map<String, Object> params);//微信支付

        public abstract void getContactInfo(Map<String, Object> params);//联系信息

        public abstract void getConfigDataInfo(Map<String, Object> params); //配置信息


    }
}

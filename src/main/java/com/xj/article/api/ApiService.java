/*
 * Declares the server endpoints for Retrofit, which Api turns into the ApiService that getDefault
 * returns. Every method posts its params map as form fields, sends the caller's ccontrol string as
 * the Cache-Control header (normally Api.getCacheControl()), and returns an Observable that issues
 * the request on subscription and emits the reply parsed by Gson into a bean. Retrofit rejects a
 * null key or value in a params map with an IllegalArgumentException. Nine methods post to
 * app/resources/getAppMaterialList with the same types, so only the fields the caller puts in
 * params tell those requests apart. The oneClickLogin path starts with a slash, so Retrofit
 * resolves it from the host root and drops any path in the base URL.
 */
package com.xj.article.api;

import com.xj.article.bean.BaseDataArticleBean;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseDataStringBean;
import com.xj.article.bean.BaseWordListBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

/**
 * <pre>
 *     desc   : apiservice  接口
 * </pre>
 */
public interface ApiService {

    /**
     * Posts to app/gpt/article and parses the reply into BaseDataArticleBean. The Cache-Control
     * value comes first and the form fields second, so a call reads
     * getChatList(Api.getCacheControl(), params).
     */
    @FormUrlEncoded
    @POST("app/gpt/article")
    Observable<BaseDataArticleBean> getChatList(@Header("Cache-Control") String ccontrol,@FieldMap Map<String, Object> params);

    //公文首页数据接口 app/resources/getAppMaterialList
    @FormUrlEncoded
    @POST("app/resources/getAppMaterialList")
    Observable<BaseWordListBean> getOfficeDetailsList(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);

    //公文首页数据接口 app/resources/getAppMaterialList
    @FormUrlEncoded
    @POST("app/resources/getAppMaterialList")
    Observable<BaseWordListBean> getOfficeMoreList(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);

    /**
     * Posts params to app/agg/idioms; this method and the next two differ only in their path under
     * app/agg, and all three parse into BaseDataListBean.
     */
    @FormUrlEncoded
    @POST("app/agg/idioms")
    Observable<BaseDataListBean> getIdiomsInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);

    /**
     * Same shape as getIdiomsInfo but posts to app/agg/dictionary; a params map with a null key or
     * value fails while the request is built, before anything is sent.
     */
    @FormUrlEncoded
    @POST("app/agg/dictionary")
    Observable<BaseDataListBean> getDictionaryInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);

    /**
     * Posts to app/agg/synonymsAndAntonyms. FieldMap sends each value through toString, so a
     * non-String object in params goes out in its string form.
     */
    @FormUrlEncoded
    @POST("app/agg/synonymsAndAntonyms")
    Observable<BaseDataListBean> getSynonymsAndAntonymsInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);


    /**
     * One of six methods that post to content/get_nav.html with BaseDataListBean replies; because
     * the path and types match, the server can tell these requests apart only by the fields in
     * params.
     */
    @FormUrlEncoded
    @POST("content/get_nav.html")
    Observable<BaseDataListBean> getUserShareInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);


    //升级接口
    @FormUrlEncoded
    @POST("content/get_nav.html")
    Observable<BaseDataListBean> getCommonUpdateInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);

    //升级接口
    @FormUrlEncoded
    @POST("app/resources/getAppVersionInfo")
    Observable<BaseDataListBean> getAppUpdateInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);



    /**
     * getAppDownUrl posts to the same content/get_nav.html path. Retrofit joins it to the base URL
     * that Api chose, so it follows article.api.host like every other relative path here.
     */
    @FormUrlEncoded
    @POST("content/get_nav.html")
    Observable<BaseDataListBean> getAppDownUrl(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);






    //=====账号密码登录接口=========
    @FormUrlEncoded
    @POST("app/sso/login")
    Observable<BaseDataListBean> getLoginInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);


    //=====自动登录接口=========
    @FormUrlEncoded
    @POST("/app/sso/oneClickLogin")
    Observable<BaseDataListBean> getAutoLoginInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);

    //======本机注册账号及密码接口========
    @FormUrlEncoded
    @POST("app/sso/registered")
    Observable<BaseDataListBean> getRegisterInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, String> params);



    //=======验证码登录接口=======
    @FormUrlEncoded
    @POST("app/sso/captchaReg")
    Observable<BaseDataListBean> getCaptchaRegisterInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);

    //=======验证码注册接口=======  phoneCodeReg
    @FormUrlEncoded
    @POST("app/resources/phoneCodeReg")
    Observable<BaseDataListBean> getCaptchaRegInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);

    //=======忘记密码接口=======  app/member/forgetPassword
    @FormUrlEncoded
    @POST("app/member/forgetPassword")
    Observable<BaseDataListBean> getChangePasswordInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);
    //=======验证码 获取接口=======
    @FormUrlEncoded
    @POST("app/resources/phoneCode")
    Observable<BaseDataStringBean> getRegisterVerifyInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);








    //app/resources/appOpenScreenDataReport
    @FormUrlEncoded
    @POST("app/resources/appOpenScreenDataReport")
    Observable<BaseWordListBean> putApplicationInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);







    /**
     * Posts to app/extra/genArticle and, unlike getChatList, parses the reply into
     * BaseWordListBean.
     */
    @FormUrlEncoded
    @POST("app/extra/genArticle")
    Observable<BaseWordListBean> getImageList(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);

    /**
     * Posts to app/extra/sceneArticle with the same header, body and reply types as getImageList,
     * so the two differ only in path.
     */
    @FormUrlEncoded
    @POST("app/extra/sceneArticle")
    Observable<BaseWordListBean> getPhotoTextList(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);


    //公文大赛 书库 app/read/getChapterContent
    @FormUrlEncoded
    @POST("app/read/getChapterContent")
    Observable<BaseDataListBean> getOfficeBookList(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);



    /**
     * Posts to app/gpt/yuan. Besides getChatList, this is the only method whose reply is parsed
     * into BaseDataArticleBean.
     */
    @FormUrlEncoded
    @POST("app/gpt/yuan")
    Observable<BaseDataArticleBean> getOfficeHomeList(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);

    /**
     * This is the first of three app/gptGuide endpoints (guide, guideAction and guideType), each
     * parsed into BaseWordListBean.
     */
    @FormUrlEncoded
    @POST("app/gptGuide/guide")
    Observable<BaseWordListBean> getOpenaiHomeTypeInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);


    /**
     * Posts to app/gptGuide/guideAction; the form body is encoded from params in the map's own
     * iteration order.
     */
    @FormUrlEncoded
    @POST("app/gptGuide/guideAction")
    Observable<BaseWordListBean> getOpenaiDetailsTypeInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);

    /**
     * Posts to app/gptGuide/guideType under the same header and body rules as the two methods
     * above.
     */
    @FormUrlEncoded
    @POST("app/gptGuide/guideType")
    Observable<BaseWordListBean> getOpenaiTypeInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);




    /**
     * Posts to app/resources/getAppControlInfo and parses into BaseDataListBean. The server sees
     * the path, not the method name, so use the path when tracing this call.
     */
    @FormUrlEncoded
    @POST("app/resources/getAppControlInfo")
    Observable<BaseDataListBean> getPayStatusInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);



    //首页 个人中心 获取用户信息 接口
    @FormUrlEncoded
    @POST("app/member/getMemberInfo")
    Observable<BaseDataListBean> getUserInformationInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);




    //所有权限 接口
    @FormUrlEncoded
    @POST("app/resources/getMemberJurisdiction")
    Observable<BaseWordListBean> getVipJurisdictionInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);


      ////会员商品详情    app/resources/getAppMaterialList
    @FormUrlEncoded
    @POST("app/resources/getAppMaterialList")
    Observable<BaseWordListBean> getVipOneList(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);



    ////会员商品详情    app/resources/getAppMaterialList
    @FormUrlEncoded
    @POST("app/resources/getAppMaterialList")
    Observable<BaseWordListBean> getVipTwoList(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);



    ////会员商品详情    app/resources/getAppMaterialList
    @FormUrlEncoded
    @POST("app/resources/getAppMaterialList")
    Observable<BaseWordListBean> getVipThreeList(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);



    ////会员商品详情    app/resources/getAppMaterialList
    @FormUrlEncoded
    @POST("app/resources/getAppMaterialList")
    Observable<BaseWordListBean> getVipFourList(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);

    ////会员商品详情    app/resources/getAppMaterialList
    @FormUrlEncoded
    @POST("app/resources/getAppMaterialList")
    Observable<BaseWordListBean> getVipFiveList(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);


    ////会员商品详情    app/resources/getAppMaterialList
    @FormUrlEncoded
    @POST("app/resources/getAppMaterialList")
    Observable<BaseWordListBean> getVipSixList(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);

    ////会员商品详情    app/resources/getAppMaterialList
    @FormUrlEncoded
    @POST("app/resources/getAppMaterialList")
    Observable<BaseWordListBean> getVipSevenList(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);


    /// 会员套餐
    // app/member/getAppMemberPlan
    @FormUrlEncoded
    @POST("app/member/getAppMemberPlan")
    Observable<BaseWordListBean> getPayMealsInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);



    ///阿里 会员支付
    @FormUrlEncoded
    @POST("pay/aliPay/appPay")
    Observable<BaseDataListBean> getPayForAliInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);



    ///微信 会员支付
    @FormUrlEncoded
    @POST("pay/wxPay/appPay")
    Observable<BaseDataListBean> getPayForWxInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);



    ///问题反馈
    // app/feedback/add
    @FormUrlEncoded
    @POST("app/feedback/add")
    Observable<BaseDataListBean> getQuestionInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);





    //// 用户公告 贴士
    @FormUrlEncoded
    @POST("content/get_nav.html")
    Observable<BaseDataListBean> getUserTipInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);




    // 配置返回接口 app/resources/getConfigData
    @FormUrlEncoded
    @POST("app/resources/getConfigData")
    Observable<BaseDataListBean> getConfigDataInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);

    //=======启动界面 广告加载接口=======
    @FormUrlEncoded
    @POST("content/get_nav.html")
    Observable<BaseDataListBean> getSplashAdvert(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);



    //=======客服 相关信息======= app/resources/getSysCustomerService
    @FormUrlEncoded
    @POST("app/resources/getSysCustomerService")
    Observable<BaseDataListBean> getContactInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);
    //=======获取 我的  相关信息=======
    @FormUrlEncoded
    @POST("content/get_nav.html")
    Observable<BaseDataListBean> getUserInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);


    //注销会员账号
    @FormUrlEncoded
    @POST("app/member/destroy")
    Observable<BaseDataListBean> getLoginOffMemberInfo(@Header("Cache-Control") String ccontrol, @FieldMap Map<String, Object> params);


}

/*
 * Wraps the ad SDK in one singleton. init configures and starts the SDK and records readiness, and
 * every show method goes through showAdWithCallback. setActivityLifecycleCallbacks watches
 * activity starts and stops and shows a hot-start ad when the app returns from the background. The
 * object's fields hold the shared state: the readiness flag, the start counter, the cold-launch
 * flag and the file-picker flag. Every public entry point first checks canOpenAD; while it is
 * false, init reports failure, show calls report a timeout, and lifecycle tracking and payment
 * reporting do nothing.
 */
package com.xj.article.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import com.xj.article.R
import com.xj.article.global.MyApplication
import com.xzy.adsdk.XzyAd
import com.xzy.adsdk.XzyAdManager
import com.xzy.adsdk.config.AdEventOptions
import com.xzy.adsdk.config.XzyAdConfig

object XzyAdUtils {

    private const val TAG = "XzyAdUtils"
    /**
     * Set through setFromFilePicker before leaving for a file picker; the next resumed activity
     * clears it, so it suppresses at most one return-to-foreground ad.
     */
    private var isFromFilePicker  = false

    fun isFromFilePicker(): Boolean {
        return isFromFilePicker
    }

    fun setFromFilePicker(fromFilePicker: Boolean) {
        isFromFilePicker = fromFilePicker
    }

    // 已启动的 Activity 数量，用于判断应用是否从后台回到前台
    internal var activityStartCount = 0
    internal var isSdkReady = false // SDK 初始化成功的标记
    // 首次启动标记（冷启动）
    internal var isFirstLaunch = true

    private val TIMEOUT_MS = 5000L  // 超时时间

    //canOpenAD 是否开启广告
    private val canOpenAD = false


    /**
     * Call once from the Application: each call registers another callback, and the shared counter
     * would then move more than once per activity.
     */
    fun setActivityLifecycleCallbacks(application: Application){
        if(!canOpenAD){
            return
        }
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

                // Only the first activity created in the process changes this flag; later
                // creations leave it false.
                if (isFirstLaunch) {
                    Log.d(TAG, "应用冷启动")
                    isFirstLaunch  = false
                }
            }

            override fun onActivityStarted(activity: Activity) {

                // A count of 0 means no activity is visible, so this start brings the app to the
                // foreground. For example, the counter went from 1 to 0 when the app went to the
                // background, so the next start shows the hot-start ad before the counter returns
                // to 1.
                if (activityStartCount == 0 && !isFirstLaunch && !isFromFilePicker()) {
                    Log.d(TAG, "应用热启动" + isFromFilePicker())
                    showHotStartAd(activity, showAdCallback)
                }
                activityStartCount++
            }

            override fun onActivityStopped(activity: Activity) {
                // With one start and one stop per activity, the counter reaches 0 only when the
                // last visible activity stops.
                activityStartCount--
                if (activityStartCount == 0) {
                    Log.w(TAG, "应用进入后台" + isFromFilePicker())
                }
            }
            override fun onActivityResumed(activity: Activity) {

                // Because the flag is cleared on the first resume, it covers only the start that
                // follows the picker; later returns from the background show ads again.
                if (isFromFilePicker) {
                    isFromFilePicker = false
                }
            }




            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }


    /**
     * 初始化广告/活跃度 SDK（需在 Application 中调用）
     */
    fun init(callback: InitCallback? = null) {
        // With ads switched off the caller still gets a result, failure with code 1, so code
        // waiting on init does not stay pending.
        if(!canOpenAD){
            callback?.onFail(1, "1")
            return
        }
        val appContext = MyApplication.context
        val channel = getXzyChannel(appContext)

        // 活跃度统计代码  SDK初始化
        val adConfig = XzyAdConfig.XzyAdConfigBuilder()
            .withLogEnabled(true)  // 开启日志
            .withTagEnabled(false)  // 是否开启 tag 校验
            .withConfigName("ad_config.json")
            .withSplashBgResId(R.drawable.cover)
            .build()

        XzyAd.init(appContext, channel, adConfig)

        // 启动广告相关业务
        XzyAd.start(object : XzyAdManager.InitCallback {
            override fun success() {
                isSdkReady = true

                Log.w(TAG, "广告 SDK 初始化成功，渠道=$channel")
                callback?.onSuccess()
            }

            override fun fail(code: Int, msg: String?) {
                isSdkReady = false
                Log.w(TAG, "广告 SDK 初始化失败: code=$code, msg=$msg")
                callback?.onFail(code, msg)
            }
        })
    }

    /** SDK 是否已就绪，业务层可调用此方法判断是否可以展示广告 */
    fun isReady(): Boolean {
        // Both the local flag and the SDK's own readiness must hold before ads can be shown.
        return isSdkReady && XzyAd.isReady()
    }

    /**
     * 通用广告展示方法
     * @param activity 当前页面
     * @param slot 广告位
     * @param callback 结果回调
     */
    fun showAdWithCallback(
        activity: Activity,
        slot: String,
        tag: String,
        callback: AdCallback
    ) {
        // The checks run in a fixed order: ads disabled, then paying VIP, then SDK readiness. The
        // first two call onTimeout, which AdCallback describes as a pass-through, while an unready
        // SDK reports onFail(6).
        if(!canOpenAD){
            Log.w(TAG, "关闭广告: slot=$slot tag=$tag")
            callback?.onTimeout()
            return
        }
        // An experience VIP still sees ads; only a VIP whose isExperienceVip is false skips them.
        if(MyApplication.getVip() && !MyApplication.isExperienceVip){
            Log.w(TAG, "用户开通Vip 跳过广告: slot=$slot tag=$tag")
            callback?.onTimeout()
            return
        }
        // 没有就绪
        if (!isReady()) {
            Log.w(TAG, "SDK 未初始化，跳过广告展示: slot=$slot")
            callback?.onFail(6, "SDK 未初始化")
            return
        }

        // 定义广告事件回调
        val options = AdEventOptions()
        // The SDK reports the outcome later through this lambda: true maps to onSuccess and false
        // to onFail(-2).
        options.setAdEventCallBack { success: Boolean ->
            if (success) {
                Log.d(TAG, "广告激励结果  成功: slot=$slot, tag=$tag")
                callback.onSuccess()
            } else {
                Log.e(TAG, "广告激励结果  失败: slot=$slot, tag=$tag")
                callback.onFail(-2, "展示失败")
            }
        }

        Log.w(TAG, "开始展示广告: slot=$slot, tag=$tag")
        XzyAd.adEvent(activity, slot, tag, options)
    }

    /**
     * 冷启动广告
     */
    fun showColdStartAd(activity: Activity,callback: AdCallback) {
        showAdWithCallback(activity, "clod_start","clod_start",callback)
    }

    /**
     * 热启动广告
     */
    fun showHotStartAd(activity: Activity,callback: AdCallback) {
        showAdWithCallback(activity, "hot_start","hot_start", callback)
    }

    /**
     * 首页展示广告
     * @param activity 当前 Activity
     * @param tag 广告自定义标识，用于区分广告位置和广告统计
     */
    fun showFirst(activity: Activity,tag: String) {
        // Results go to showAdCallback, which ignores them; use showAdWithCallback to react to the
        // outcome.
        showAdWithCallback(activity, "first",tag, showAdCallback)
    }

    fun showFirst(activity: Activity) {
        showFirst(activity,"first")
    }

    /**
     * 首页展示广告
     */
    fun showHome(activity: Activity) {
        showAdWithCallback(activity, "home","home", showAdCallback)
    }

    /**
     * 我的页面展示广告
     */
    fun showMe(activity: Activity) {
        showAdWithCallback(activity, "me", "me", showAdCallback)
    }

    /**
     * 计时卡片
     * show 展示页面广告
     */
    fun showTimer(activity: Activity) {
        showAdWithCallback(activity, "timer", "timer", showAdCallback)
    }

    /**
     * 其它展示
     * @param activity 当前 Activity
     * @param key 广告位
     * @param tag 广告自定义标识，用于区分广告位置和广告统计
     */
    fun showOther(activity: Activity, key: String, tag: String) {
        showAdWithCallback(activity, key, tag, showAdCallback)
    }

    fun showOtherAd(activity: Activity, tag: String){
        // Resolves to the overload taking a callback, which uses slot "other"; e.g. showOtherAd(a,
        // "x") shows slot "other" with tag "x".
        showOtherAd(activity, tag, showAdCallback)

    }

    fun showOtherAd(activity: Activity, key: String, tag: String){
        showAdWithCallback(activity, key, tag, showAdCallback)
    }

    fun showOtherAd(activity: Activity, key: String, tag: String, callback: AdCallback){
        showAdWithCallback(activity, key, tag, callback)
    }

    fun showOtherAd(activity: Activity, tag: String, callback: AdCallback){
        showAdWithCallback(activity, "other", tag, callback)
    }

    fun showOther(activity: Activity) {
    }

    /**
     * Amount to report. pay sends it only when it is non-empty and ads are enabled, and does not
     * clear it, so a second call sends the same value again.
     */
    var pay_sum = ""
    fun pay() {
        if(!canOpenAD){
            return
        }
        if(pay_sum.isEmpty()){
            return
        }
        Log.i(TAG, "pay: "+pay_sum)
        XzyAd.payment(pay_sum) // 回传充值金额
    }

    /**
     * 读取渠道号（从 AndroidManifest 的 UMENG_CHANNEL 获取）
     */
    private fun getXzyChannel(context: Context): String {
        // Any failure while reading the manifest metadata, including a missing metadata bundle,
        // leaves the string "null", which maps to channel "5".
        var channelName = "null"
        try {
            val applicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            channelName = applicationInfo.metaData.getString("UMENG_CHANNEL") ?: "null"
        } catch (ignored: Exception) {
        }
        Log.d(TAG, "获取渠道 = $channelName")

        // 渠道名映射为 SDK 渠道编号
        val channel = when (channelName.lowercase()) {
            "oppo" -> "1"
            "vivo" -> "2"
            "xiaomi" -> "3"
            "rongyao" -> "4"
            "huawei" -> "5"
            else -> "5"
        }

        return channel
    }

    /**
     * 广告结果回调接口
     */
    interface AdCallback {
        /** 广告展示成功，用户完整观看/点击 */
        fun onSuccess()

        /** 广告展示失败 */
        fun onFail(code: Int, msg: String?)

        /** 超时降级，视为成功放行 */
        fun onTimeout()
    }

    /**
     * Receives init's result: the SDK's own code and message, or code 1 when ads are disabled.
     */
    interface InitCallback {
        /** 初始化成功 */
        fun onSuccess()

        /** 初始化失败 */
        fun onFail(code: Int, msg: String?)
    }

    /**
     * Shared no-op receiver for show methods whose callers do not need the result.
     */
    internal val showAdCallback = object : AdCallback {
        override fun onSuccess() {
        }

        override fun onTimeout() {
        }

        override fun onFail(code: Int, msg: String?) {}
    }

}

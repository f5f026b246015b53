package com.xj.article.global;

import android.content.Context;

import com.jaydenxiao.common.baseapp.BaseApplication;
import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.core.RichAuth;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.xj.article.database.greenDao.db.DaoMaster;
import com.xj.article.database.greenDao.db.DaoSession;
import com.xj.article.utils.PreferenceUtils;
import com.xj.article.utils.XzyAdUtils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The application: global state shared by the screens, and the greenDAO session.
 */
public class MyApplication extends BaseApplication {

    public static Context context;
    /** The sign-in token; "" while logged out, never null. */
    public static String access_token = "";
    public static int isVip;
    public static int openVip;
    public static int forceUpdate;
    public static boolean isExperienceVip;
    public static boolean isGpt;
    public static boolean isOpenAd;
    public static boolean isSmsOpen;
    //支付宝、微信支付开关，默认都开
    public static boolean aliSwitch = true;
    public static boolean wxSwitch = true;
    /** True while no article is being generated; MainActivity holds tab switches and Back while false. */
    public static boolean isGlobalGptIdle = true;

    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        access_token = PreferenceUtils.getString(context, "token", "");
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "article.db").getWritableDb()).newSession();
        XzyAdUtils.INSTANCE.setActivityLifecycleCallbacks(this);
        // The SDKs start only once the user has agreed to the privacy policy (InitActivity).
        if (PreferenceUtils.getBoolean(context, "frist_enter_main_private_agree", false)) {
            UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
            RichAuth.getInstance().init(this, "YOUR_RICHAUTH_APP_ID", new InitCallback() {
                @Override
                public void onInitSuccess() {
                }

                @Override
                public void onInitFailure(String errorMsg) {
                }
            });
        }
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public static boolean getVip() {
        return isVip == 1;
    }

    public static boolean getOpenVip() {
        return openVip == 1;
    }

    public static boolean getAdOpen() {
        return isOpenAd;
    }

    /** The MD5 digest of value, as 32 lower-case hex digits. */
    public static String md5(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

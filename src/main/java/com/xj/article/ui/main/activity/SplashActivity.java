/*
 * Shows the splash screen with the app name, then opens the main screen once the ad step ends. In
 * initView, three things start together: a pay-status request keyed by a channel value from the
 * manifest meta-data, a user-info request keyed by the saved access token, and the ad utility's
 * start-up. The two presenter callbacks copy server switches and membership into static
 * MyApplication fields that other screens read. These responses and the jump to MainActivity are
 * not ordered against each other. Either may arrive first.
 */
package com.xj.article.ui.main.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.xj.article.R;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.main.contract.SplashContract;
import com.xj.article.ui.main.model.SplashModel;
import com.xj.article.ui.main.presenter.SplashPresenter;
import com.blankj.utilcode.util.AppUtils;
import com.xj.article.utils.StatusBarUtil;
import com.xj.article.utils.XzyAdUtils;

import java.util.HashMap;

/**
 * 闪屏页
 */
public class SplashActivity extends BaseActivity<SplashPresenter, SplashModel> implements SplashContract.View {

    private static final String TAG = "SplashActivity";

    // 开屏广告加载超时时间
    private static final int AD_TIME_OUT = 3000;
    private boolean mForceGoMain;
    @BindView(R.id.rl_activity_splash_advert)
    RelativeLayout rlAdvert;
    @BindView(R.id.iv_activity_splash_advert)
    ImageView ivAdvert;
    @BindView(R.id.tv_activity_splash_next)
    TextView tvNext;
    @BindView(R.id.tv_activity_splash_app_name)
    TextView tvName;
    @BindView(R.id.tv_activity_splash_app_center_name)
    TextView tvCenterName;
    //更新app需要的链接和数据
    private String versionUrl, versionStringName, versionStringContent;
    //获取到的版本号
    private int versionCode;
    private int httpVersionCode = 0;
    private String must_update_version;
    private DownloadManager manager;
    private String audit_status = "pass";
    private long startTime = AD_TIME_OUT;
    private FrameLayout mSplashContainer;
    // 开屏广告代码id
    private String mCodeId = "888348833";
    // 是否请求模板广告
    private boolean mIsExpress = false;
    private String strMap;

    /**
     * Besides returning the layout, this makes the window full screen and removes the window
     * background. Both changes happen each time this method is called.
     */
    @Override
    public int getLayoutId() {
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(null);
        return R.layout.activity_splash;
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and its model. Both requests in initView go through
        // mPresenter, so they depend on this link.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // If getAppName fails it returns null, and string concatenation then shows the literal
        // word null after the year.
        tvName.setText("Copyright © 2025 " + getAppName(this));
        tvCenterName.setText(getAppName(this));
        mSplashContainer = findViewById(R.id.splash_container);

        // Any exception here is only printed. That includes a missing package entry or a null
        // metaData bundle, which throws on getString. In that case the pay-status request is
        // skipped and the MyApplication switches keep their earlier values.
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            if (appInfo == null) {
                return;
            }
            String msg = appInfo.metaData.getString("UMENG_CHANNEL");
            // With no channel value in the meta-data, no pay-status request is sent.
            if (msg != null) {

                HashMap<String, Object> map = new HashMap<>();
                map.put("appCode", "wenzhang");
                map.put("channelAbbreviation", msg);
                map.put("appVersionCode", AppUtils.getAppVersionCode());
                mPresenter.getPayStatusInfo(map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }



        strMap = "";
        HashMap<String, Object> map = new HashMap<>();
        // The token is sent even when it is empty. The response handler changes flags only when
        // the server answers with code "200".
        map.put("app_sso_token", MyApplication.access_token);
        mPresenter.getUserInformationInfo(map);


        // Every outcome of the ad flow calls jumpPage: init failure, ad shown, ad failed or ad
        // timed out. The main screen therefore opens whether or not an ad appears.
        XzyAdUtils.INSTANCE.init(new XzyAdUtils.InitCallback() {
            @Override
            public void onSuccess() {
                XzyAdUtils.INSTANCE.showColdStartAd(SplashActivity.this,
                        new XzyAdUtils.AdCallback() {
                    @Override
                    public void onSuccess() {
                        jumpPage();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        jumpPage();
                    }

                    @Override
                    public void onTimeout() {
                        jumpPage();
                    }
                });
            }

            @Override
            public void onFail(int code, String msg) {
                jumpPage();
            }
        });
    }

    /**
     * Reads optional launch extras. A missing or empty "splash_rit" keeps the default mCodeId, and
     * a missing "is_express" gives false.
     */
    private void getExtraInfo() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        //获取代码位id
        String codeId = intent.getStringExtra("splash_rit");
        if (!TextUtils.isEmpty(codeId)) {
            mCodeId = codeId;
        }
        //模板广告还是自渲染广告
        mIsExpress = intent.getBooleanExtra("is_express", false);
    }


    @Override
    public void returnCommonData(final BaseDataListBean listBeen) {

    }


    @Override
    public void returnPayStatusInfo(BaseDataListBean listBeen) {

        // Each switch follows the same rule. "0" turns the feature off, and any other string, such
        // as "1", turns it on. The result is written to a static MyApplication field.
        if (listBeen.getData().getAdvertisingSwitch().equals("0")) {
            MyApplication.isOpenAd = false;
        } else {
            MyApplication.isOpenAd = true;
        }

        if (listBeen.getData().getPaySwitch().equals("0")) {
            MyApplication.openVip = 0;
        } else {
            MyApplication.openVip = 1;
        }

        if (listBeen.getData().getUpdateSwitch().equals("0")) {
            MyApplication.forceUpdate = 0;
        } else {
            MyApplication.forceUpdate = 1;
        }


        if (listBeen.getData().getAliSwitch().equals("0")) {
            MyApplication.aliSwitch = false;
        } else {
            MyApplication.aliSwitch = true;
        }

        if (listBeen.getData().getWxSwitch().equals("0")) {
            MyApplication.wxSwitch = false;
        } else {
            MyApplication.wxSwitch = true;
        }
    }

    @Override
    public void returnSplashAdvertData(final BaseDataListBean listBeen) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean listBeen) {
        // Only code "200" changes anything. Member flag 1 sets isVip to 1, and member type "04"
        // also sets isExperienceVip to true. Any other flag sets isVip to 0. isExperienceVip is
        // never reset here.
        if (listBeen.getCode().equals("200")) {
            if (listBeen.getData().getMemberFlag() == 1) {
                if (listBeen.getData().getMemberType().equals("04")) {
                    Log.i("XzyAdUtils", "XzyAdUtils:   体验会员");
                    MyApplication.isExperienceVip = true;
                }
                MyApplication.isVip = 1;
            } else {
                MyApplication.isVip = 0;
            }
        }
    }

    /**
     * Looks up the application's label resource id and resolves it to a string. Any failure
     * returns null instead of throwing. For example, a label with no resource id (labelRes 0)
     * makes getString throw, so the result is null.
     */
    public static synchronized String getAppName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Starts the main screen but does not finish this activity: its pay-status and user-info
     * requests may still be running, and finishing would cancel them.
     */
    private void jumpPage() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        // Despite its name, this loads no ad. It opens the main screen and finishes this activity,
        // so pressing Back does not return to the splash.
        jumpPage();
        finish();
    }


    /**
     * 跳转到主页面
     */
    private void goToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Empties the splash container before finishing.
        mSplashContainer.removeAllViews();
        finish();
    }

    private void showToast(String msg) {
        ToastUitl.showShort(msg);
    }

}

/*
 * Decides on each launch whether to ask for one-time privacy consent, then hands off to
 * SplashActivity. initView reads a stored boolean. If it is false, a dialog shows the consent text
 * with two tappable titles that open the user-agreement and privacy-policy pages; Cancel closes
 * the activity and Confirm saves the flag, starts the Umeng, Bugly and RichAuth SDKs, and
 * continues. If the flag is already true, the activity continues at once. Each forward path goes
 * through enterSplashActivity, which starts the splash screen and finishes this activity.
 */
package com.xj.article.ui.main.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.jaydenxiao.common.base.BaseActivity;
import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.core.RichAuth;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.xj.article.R;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.main.contract.SplashContract;
import com.xj.article.ui.main.model.SplashModel;
import com.xj.article.ui.main.presenter.SplashPresenter;
import com.xj.article.ui.mine.activity.PrivateFileWebActivity;
import com.xj.article.ui.mine.activity.UserFileWebActivity;
import com.xj.article.utils.PreferenceUtils;
import com.xj.article.utils.StatusBarUtil;
import com.xj.article.widget.DialogUtil;

/**
 * Of the contract callbacks, only showErrorTip acts; the data callbacks below are empty.
 */
public class InitActivity extends BaseActivity<SplashPresenter, SplashModel> implements SplashContract.View {


    /**
     * Both views are assigned by InitActivity_ViewBinding from the layout that getLayoutId
     * returns.
     */
    @BindView(R.id.tv_activity_splash_app_name)
    TextView tvName;
    @BindView(R.id.tv_activity_splash_app_center_name)
    TextView tvCenterName;

    /**
     * Kept in a field so the Cancel and Confirm listeners can close the same dialog instance.
     */
    private Dialog dialogPrivate;
    private Dialog dialogNoPrivate;

    @Override
    public int getLayoutId() {
        // Makes the launch screen full screen; dropping the window background leaves only the
        // layout to draw.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().setBackgroundDrawable(null);
        return R.layout.activity_init;
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model, so presenter results arrive through the
        // contract methods below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // getAppName returns null on failure, which string concatenation turns into the text
        // "null".
        tvName.setText("Copyright © 2025 " + getAppName(this));
        tvCenterName.setText("文章生成器");
        try {
            // Defaults to false, so a fresh install or cleared preferences shows the consent
            // dialog.
            boolean isFrist = PreferenceUtils.getBoolean(MyApplication.context, "frist_enter_main_private_agree", false);
            if (!isFrist) {

                dialogPrivate = DialogUtil.showFirstPrivateTip(InitActivity.this);
                dialogPrivate.show();
                TextView tvDesc = dialogPrivate.findViewById(R.id.tv_dialog_main_first_tip_desc);
                TextView tvCancel = dialogPrivate.findViewById(R.id.tv_dialog_main_first_like_tip_cancel);
                TextView tvConfirm = dialogPrivate.findViewById(R.id.tv_dialog_main_first_like_tip_confirm);
                // The two-argument Html.fromHtml exists only from API 24 (N); older devices use
                // the one-argument form with the same markup.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvDesc.setText(Html.fromHtml("<br><br>\n 亲，感谢您对我们产品一直以来的信任，请认真阅读并充分理解相关用户条款、平台规则及隐私政策。当您点击同意相关条款，并开始使用产品或服务，即表示您已经理解并同意该条款，该条款将构成对您具有法律约束力的文件。\n" +
                            "  用户隐私政策主要包含以下内容：<br><br>\n" +
                            "    1.个人信息（包括设备MAC地址、唯一设备识别码、IP地址等）的收集使用规则及设备权限的调用情况。<br><br>\n" +
                            "    2.您确认当前页面并不会直接开启相关权限，我们会就具体权限开启另行征得您的同意。<br><br>\n" +
                            " <font color='#D81B60'>《用户协议》</font><br><br> <font color='#D81B60'>《隐私政策》</font><br><br>", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    tvDesc.setText(Html.fromHtml("<br><br>\n 亲，感谢您对我们产品一直以来的信任，请认真阅读并充分理解相关用户条款、平台规则及隐私政策。当您点击同意相关条款，并开始使用产品或服务，即表示您已经理解并同意该条款，该条款将构成对您具有法律约束力的文件。\n" +
                            "  用户隐私政策主要包含以下内容：<br><br>\n" +
                            "    1.个人信息（包括设备MAC地址、唯一设备识别码、IP地址等）的收集使用规则及设备权限的调用情况。<br><br>\n" +
                            "    2.您确认当前页面并不会直接开启相关权限，我们会就具体权限开启另行征得您的同意。<br><br>\n" +
                            " <font color='#D81B60'>《用户协议》</font><br><br> <font color='#D81B60'>《隐私政策》</font><br><br>"));
                }

                // 《用户协议》与《隐私政策》各占 6 个字符，设为可点击链接
                int indexUserProtocol = tvDesc.getText().toString().indexOf("《用户协议》", 0);
                // Searches the parsed plain text, where the HTML tags are already gone, so the
                // offsets match the SpannableString built from that same text.
                int indexPrivatePolicy = tvDesc.getText().toString().indexOf("《隐私政策》", 0);
                // Built from the same toString() text as the searches, so both indices point into
                // this string.
                SpannableString content = new SpannableString(tvDesc.getText().toString());
                // Each span runs from the title's start for six characters, covering the whole
                // title; a title found at 120 gets the range 120 to 126.
                content.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        InitActivity.this.startActivity(new Intent(InitActivity.this, UserFileWebActivity.class));
                    }
                }, indexUserProtocol, indexUserProtocol + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                content.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        InitActivity.this.startActivity(new Intent(InitActivity.this, PrivateFileWebActivity.class));
                    }
                }, indexPrivatePolicy, indexPrivatePolicy + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvDesc.setText(content);
                // LinkMovementMethod passes taps to the ClickableSpans; without it the titles
                // would not respond.
                tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checked because the field is only set when the dialog path runs.
                        if (dialogPrivate != null) {
                            dialogPrivate.cancel();
                        }
                        // Declining leaves the flag unset, so the dialog appears again on the next
                        // launch.
                        InitActivity.this.finish();
                    }
                });
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is saved before the SDK calls, so consent is recorded even if a
                        // later step throws into the outer catch.
                        PreferenceUtils.putBoolean(MyApplication.context, "frist_enter_main_private_agree", true);
                        if (dialogPrivate != null) {
                            dialogPrivate.cancel();
                        }
                        // In this class the SDKs start only inside this confirm handler; the
                        // already-consented branch goes straight to the splash.
                        UMConfigure.init(InitActivity.this,
                                UMConfigure.DEVICE_TYPE_PHONE,
                                "");


                        UMConfigure.setLogEnabled(true);

                        // 初始化Bugly SDK
                        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
                        // Both callbacks are empty, so the RichAuth result does not change
                        // navigation.
                        RichAuth.getInstance().init(getApplicationContext(), "YOUR_RICHAUTH_APP_ID", new InitCallback() {
                            @Override
                            public void onInitSuccess() {
                            }

                            @Override
                            public void onInitFailure(String errorMsg) {
                            }
                        });
                        // Runs right after the init call returns and does not wait for the
                        // RichAuth callback.
                        enterSplashActivity();
                    }
                });
            } else {
                enterSplashActivity();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 always continues to the splash, whatever the grant results; other codes
        // are ignored.
        switch (requestCode) {
            case 1:
                enterSplashActivity();
                break;
            default:
                break;
        }
    }

    /**
     * Resolves the application label through its resource id. Any exception returns null,
     * including a label set as literal text, where labelRes is 0 and getString throws.
     */
    public static synchronized String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void showLoading(String tip) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String tip) {
        // A presenter error still moves on to the splash, so startup does not stall on this
        // screen.
        enterSplashActivity();
    }

    /**
     * Both the granted and denied outcomes go to the splash, so refusing storage or phone-state
     * access does not block startup.
     */
    private void requestSDcard() {
        PermissionsUtil.requestPermission(getApplication(), new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permission) {
                        enterSplashActivity();
                    }

                    @Override
                    public void permissionDenied(String[] permission) {
                        enterSplashActivity();
                    }
                }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, false,
                null);
    }


    @Override
    public void returnCommonData(BaseDataListBean commonData) {

    }

    @Override
    public void returnSplashAdvertData(BaseDataListBean advert) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean data) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean data) {

    }

    /**
     * Starting the splash more than once is harmless here because finish removes this activity,
     * and Back from the splash never returns to it.
     */
    private void enterSplashActivity() {
        try {
            startActivity(new Intent(InitActivity.this, SplashActivity.class));
            // Turns off the transition so the launch screen is replaced without animation; if this
            // throws, the catch starts the splash again without it.
            overridePendingTransition(0, 0);
        } catch (Exception e) {
            startActivity(new Intent(InitActivity.this, SplashActivity.class));
        }
        finish();
    }
}

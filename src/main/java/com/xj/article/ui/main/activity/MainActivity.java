/*
 * Hosts the app's four bottom tabs in one frame and swaps their fragments by tag, keeping each
 * fragment alive and hidden rather than replacing it. On start, initView shows the home tab and
 * then sends three presenter requests: app info, update info and a config switch. Their replies
 * come back through returnApplicationInfo, returnAppUpdateInfo and returnConfigDataInfo. The
 * update reply may open a dialog whose buttons read MyApplication.forceUpdate, and the config
 * reply sets MyApplication.isGpt. All four tab clicks and the back key depend on the shared flag
 * MyApplication.isGlobalGptIdle.
 */
package com.xj.article.ui.main.activity;

import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.core.RichAuth;
import com.rich.oauth.util.RichLogUtil;
import com.xj.article.R;
import com.xj.article.api.ApiCode;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.main.contract.HomeContract;
import com.xj.article.ui.main.fragment.HistoryFragment;
import com.xj.article.ui.main.fragment.HomeNewFragment;
import com.xj.article.ui.main.fragment.ImFragment;
import com.xj.article.ui.main.fragment.MineFragment;
import com.xj.article.ui.main.model.HomeModel;
import com.xj.article.ui.main.presenter.HomePresenter;
import com.xj.article.utils.AppUpdateUtils;
import com.blankj.utilcode.util.AppUtils;
import com.xj.article.utils.DeviceIdUtil;
import com.xj.article.utils.MyUtils;
import com.xj.article.utils.PreferenceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.xj.article.utils.StatusBarUtil;
import com.xj.article.utils.XzyAdUtils;
import com.xj.article.widget.dialog.CustomDialog;

import java.util.HashMap;

/**
 * 主界面
 */

public class MainActivity extends BaseActivity<HomePresenter, HomeModel> implements HomeContract.View {
    /**
     * Bound to R.id.fl_root, the same id initView and the tab handlers pass as the container to
     * changeFunctionFragment.
     */
    @BindView(R.id.fl_root)
    FrameLayout flRoot;
    // 首页
    @BindView(R.id.rl_main_menu_one)
    RelativeLayout rlOne;
    /**
     * Each tab's icon and label are recolored together, and every select method sets all four
     * pairs so that only one tab shows its pressed look.
     */
    @BindView(R.id.iv_main_menu_one)
    ImageView ivHome;
    @BindView(R.id.tv_main_menu_one)
    TextView tvHome;
    // 我的
    @BindView(R.id.rl_main_menu_three)
    RelativeLayout rlThree;
    @BindView(R.id.iv_main_menu_three)
    ImageView ivMine;
    @BindView(R.id.tv_main_menu_three)
    TextView tvMine;
    // 历史
    @BindView(R.id.rl_main_menu_pk)
    RelativeLayout rlPk;
    @BindView(R.id.iv_main_menu_pk)
    ImageView ivPk;
    @BindView(R.id.tv_main_menu_pk)
    TextView tvPk;
    /**
     * Container of the fourth tab, which MainActivity_ViewBinding wires to changeImIcon.
     */
    @BindView(R.id.rl_main_menu_im)
    RelativeLayout rlIm;
    @BindView(R.id.iv_main_menu_im)
    ImageView ivIm;
    @BindView(R.id.tv_main_menu_im)
    TextView tvIm;
    //Fragment
    private Fragment mCurrentFragment;
    /**
     * Created in returnAppUpdateInfo only when the server reports a newer version.
     * dismissDialogAll dismisses it but leaves the field set.
     */
    private CustomDialog dialogUpdate;
    private int versionCode; //版本号
    private String versionStringName;//版本name
    private String versionStringContent;//版本更新的内容
    private String versionUrl;//版本下载地址
    /**
     * onDestroy stops and releases it only when it is non-null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Cancelled and set to null in onDestroy. dialogNoPrivate below is handled the same way.
     */
    private Dialog dialogPrivate;
    private Dialog dialogNoPrivate;
    /**
     * Dismissed and set to null by dismissDialog.
     */
    private CustomDialog customDialogNotification;
    private long lastClickTime;
    private static final double DOUBLE_TIME = 500.0;
    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate().placeholder(R.color.alpha_color).fitCenter();

    public interface OnClickActivityHomeListener {
        void refreshHome();
    }

    private OnClickActivityHomeListener mOnClickActivityHomeListener;
    public interface OnClickActivityDataListener {
        void refreshData();
    }

    private OnClickActivityDataListener mOnClickActivityDataListener;

    public interface OnClickActivityMarketListener {
        void refreshMarket();
    }

    private OnClickActivityMarketListener mOnClickActivityMarketListener;

    public interface OnClickActivityAlarmListener {
        void refreshAlarm();
    }

    private OnClickActivityAlarmListener mOnClickActivityAlarmListener;

    /**
     * Layout id handed to BaseActivity. It must contain every id that MainActivity_ViewBinding
     * looks up with findRequiredView, or binding throws.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {
        // Links the presenter, supplied by BaseActivity, to this view and to mModel.
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void initView() {
        //透明状态栏
        StatusBarUtil.setTranslucentStatus(this);
        // No fragment is current yet, so this first call only adds the home fragment and hides
        // nothing.
        changeFunctionFragment(HomeNewFragment.TAG, R.id.fl_root);
        selectHomeIcon();
        // Clears the pre_login flag each time this activity sets up its views.
        PreferenceUtils.putBoolean(this, "pre_login", false);
        //上报应用信息、版本更新、配置开关
        try {
            // 获取packagemanager的实例
            PackageManager packageManager = getPackageManager();
            // 读取应用的meta-data以获取渠道号
            ApplicationInfo appInfo = packageManager.getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            // getApplicationInfo reports an unknown package by throwing, and the empty catch below
            // swallows any exception. Returning here skips XzyAdUtils.showTimer at the end, while
            // an exception skips only the requests.
            if (appInfo == null) {
                return;
            }
            // The channel comes from manifest meta-data. If it is absent, none of the three
            // requests is sent.
            String msg = appInfo.metaData.getString("UMENG_CHANNEL");
            if (msg != null) {
                HashMap<String, Object> mapInfo = new HashMap<>();
                mapInfo.put("appCode", "wenzhang");
                mapInfo.put("channelAbbreviation", msg);
                mapInfo.put("advertisingAbbreviation", "chuanshanjia");
                mapInfo.put("appVersionCode", AppUtils.getAppVersionCode());
                mapInfo.put("versionName", AppUtils.getAppVersionName());
                mapInfo.put("deviceUniqueCode", DeviceIdUtil.getRandomUUID());
                // phonenumber is added only when a non-empty username is saved in preferences.
                if (!PreferenceUtils.getString(MyApplication.context, "username", "").equals("")) {
                    mapInfo.put("phonenumber", PreferenceUtils.getString(MyApplication.context, "username", ""));
                }
                // The reply arrives in returnApplicationInfo, which does nothing with it.
                mPresenter.putApplicationInfo(mapInfo);
                HashMap<String, Object> map = new HashMap<>();
                map.put("appCode", "wenzhang");
                map.put("channelAbbreviation", msg);
                // The reply is handled by returnAppUpdateInfo, which may show the update dialog.
                mPresenter.getAppUpdateInfo(map);
                //gpt开关
                lastRequestConfigKey = "app_article_gpt_open";
                // lastRequestConfigKey holds the key just requested. returnConfigDataInfo resets
                // it to null once a non-empty value arrives.
                HashMap<String, Object> mapGpt = new HashMap<>();
                mapGpt.put("appCode", "wenzhang");
                mapGpt.put("configKey", lastRequestConfigKey);
                mPresenter.getConfigDataInfo(mapGpt);
            }
        } catch (Exception e) {

        }
        // Runs after the try block, whether the requests were sent, skipped or failed.
        XzyAdUtils.INSTANCE.showTimer(this);
    }

    /**
     * Releases the player, cancels both dialogs and dismisses the update dialog before super, so
     * none of them outlives the window.
     */
    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        if (dialogPrivate != null) {
            dialogPrivate.cancel();
            dialogPrivate = null;
        }
        if (dialogNoPrivate != null) {
            dialogNoPrivate.cancel();
            dialogNoPrivate = null;
        }
        dismissDialogAll();
        super.onDestroy();
    }

    /**
     * Setting the field to null makes a second call do nothing.
     */
    private void dismissDialog() {
        if (customDialogNotification != null) {
            customDialogNotification.dismiss();
            customDialogNotification = null;
        }
    }

    /**
     * The field is not cleared, so a later call dismisses the same dialog again.
     */
    private void dismissDialogAll() {
        if (dialogUpdate != null) {
            dialogUpdate.dismiss();
        }
    }

    /**
     * A tab switch happens only while MyApplication.isGlobalGptIdle is true. Otherwise the tab
     * stays as it is and a toast asks the user to wait. The same rule applies to all four tabs and
     * to the back key.
     */
    @OnClick(R.id.rl_main_menu_one)
    public void changeHomeIcon() {
        if (MyApplication.isGlobalGptIdle) {
            // 透明状态栏
            StatusBarUtil.setTranslucentStatus(this);
            changeFunctionFragment(HomeNewFragment.TAG, R.id.fl_root);
            selectHomeIcon();
        } else {
            ToastUitl.showLong("正在生成中...请等待");
        }
    }

    /**
     * Shows HistoryFragment and marks the pk tab as pressed, under the same idle rule as the home
     * tab.
     */
    @OnClick(R.id.rl_main_menu_pk)
    public void changePKIcon() {
        if (MyApplication.isGlobalGptIdle) {
            // 透明状态栏
            StatusBarUtil.setTranslucentStatus(this);
            changeFunctionFragment(HistoryFragment.TAG, R.id.fl_root);
            selectPkIcon();
        } else {
            ToastUitl.showLong("正在生成中...请等待");
        }
    }

    /**
     * Shows ImFragment and marks the im tab as pressed, under the same idle rule.
     */
    @OnClick(R.id.rl_main_menu_im)
    public void changeImIcon() {
        if (MyApplication.isGlobalGptIdle) {
            // 透明状态栏
            StatusBarUtil.setTranslucentStatus(this);
            changeFunctionFragment(ImFragment.TAG, R.id.fl_root);
            selectImIcon();
        } else {
            ToastUitl.showLong("正在生成中...请等待");
        }
    }


    /**
     * Gives the history tab the pressed drawable and main_color. The other three tabs get the
     * normal drawable and tv_title_color.
     */
    private void selectPkIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);
        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));
        ivPk.setImageResource(R.drawable.icon_main_pk_press);
        tvPk.setTextColor(getResources().getColor(R.color.main_color));
        ivIm.setImageResource(R.drawable.icon_main_im_normal);
        tvIm.setTextColor(getResources().getColor(R.color.tv_title_color));
    }


    /**
     * Same pattern as selectPkIcon, with the home tab pressed.
     */
    private void selectHomeIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_press);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);
        tvHome.setTextColor(getResources().getColor(R.color.main_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));
        ivPk.setImageResource(R.drawable.icon_main_pk_normal);
        tvPk.setTextColor(getResources().getColor(R.color.tv_title_color));
        ivIm.setImageResource(R.drawable.icon_main_im_normal);
        tvIm.setTextColor(getResources().getColor(R.color.tv_title_color));
    }


    /**
     * Same pattern, with the im tab pressed.
     */
    private void selectImIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);
        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));
        ivPk.setImageResource(R.drawable.icon_main_pk_normal);
        tvPk.setTextColor(getResources().getColor(R.color.tv_title_color));
        ivIm.setImageResource(R.drawable.icon_main_im_press);
        tvIm.setTextColor(getResources().getColor(R.color.main_color));
    }


    /**
     * Shows MineFragment and marks the mine tab as pressed, under the same idle rule.
     */
    @OnClick(R.id.rl_main_menu_three)
    public void changeMineIcon() {
        if (MyApplication.isGlobalGptIdle) {
            // 透明状态栏
            StatusBarUtil.setTranslucentStatus(this);
            changeFunctionFragment(MineFragment.TAG, R.id.fl_root);
            selectMineIcon();
        } else {
            ToastUitl.showLong("正在生成中...请等待");
        }
    }


    /**
     * Same pattern, with the mine tab pressed.
     */
    private void selectMineIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_press);
        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.main_color));
        ivPk.setImageResource(R.drawable.icon_main_pk_normal);
        tvPk.setTextColor(getResources().getColor(R.color.tv_title_color));
        ivIm.setImageResource(R.drawable.icon_main_im_normal);
        tvIm.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    /**
     * Shows the fragment for tag in container resId and hides mCurrentFragment. An instance the
     * FragmentManager already holds under that tag is reused. Not found: a new one is created and
     * added. Found but not added: it is added. Found and added: it is hidden, then shown. Commits
     * allow state loss, so a switch after the state is saved still goes through. Does nothing once
     * the activity is finishing.
     */
    public void changeFunctionFragment(String tag, int resId) {
        if (isFinishing()) {
            return;
        }
        Fragment mNewFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (mNewFragment == null) {
            mNewFragment = getFragmentByTag(tag);
            if (mNewFragment == null) {
                // getFragmentByTag falls back to MineFragment for any tag it does not know, so it
                // cannot return null as written.
                throw new NullPointerException("you should create a new Fragment by Tag " + tag);
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(resId, mNewFragment, tag);
            if (mCurrentFragment != null) {
                transaction.hide(mCurrentFragment);
            }
            transaction.commitAllowingStateLoss();
            // commitAllowingStateLoss runs the transaction later, so the field may point to a
            // fragment that is not yet attached.
            mCurrentFragment = mNewFragment;
        } else {
            // Tapping the tab already shown changes nothing.
            if (mCurrentFragment == mNewFragment) {
                return;
            }
            if (!mNewFragment.isAdded()) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (mCurrentFragment != null) {
                    transaction.hide(mCurrentFragment);
                }
                transaction.add(resId, mNewFragment, tag);
                transaction.commitAllowingStateLoss();
                mCurrentFragment = mNewFragment;
            } else {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (mCurrentFragment != null) {
                    transaction.hide(mCurrentFragment);
                }
                transaction.hide(mNewFragment);
                transaction.show(mNewFragment).commitAllowingStateLoss();
                mCurrentFragment = mNewFragment;
            }
        }
    }

    /**
     * Maps each known TAG to a new instance. Any other tag gets a MineFragment. For example, tag
     * "x" yields a MineFragment that changeFunctionFragment adds and finds under "x".
     */
    private Fragment getFragmentByTag(String tag) {
        if (HomeNewFragment.TAG.equals(tag)) {
            return new HomeNewFragment();
        } else if (MineFragment.TAG.equals(tag)) {
            return new MineFragment();
        } else if (HistoryFragment.TAG.equals(tag)) {
            return new HistoryFragment();
        } else if (ImFragment.TAG.equals(tag)) {
            return new ImFragment();
        } else {
            return new MineFragment();
        }
    }

    /**
     * 监听返回键，将程序移至后台
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When idle, moves the whole task to the background instead of finishing, and returns
        // true. When busy, returns false without calling super, so the activity stays in front.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (MyApplication.isGlobalGptIdle) {
                moveTaskToBack(true);
                return true;
            } else {
                ToastUitl.showLong("正在生成中...请等待");
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * These contract callbacks are left empty, so the requests show no loading or error UI here.
     */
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
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void returnAppUpdateInfo(BaseDataListBean data) {
        // Acts only on ApiCode.SUCCESS_CODE. A null field keeps whatever value an earlier reply
        // stored.
        if (data.getCode().equals(ApiCode.SUCCESS_CODE)) {
            if (data.getData().getAppDescription() != null) {
                versionStringContent = data.getData().getAppDescription();
            }
            if (data.getData().getAppVersionName() != null) {
                versionStringName = data.getData().getAppVersionName();
            }
            if (data.getData().getAppDownloadUrl() != null) {
                versionUrl = data.getData().getAppDownloadUrl();
            }
            versionCode = data.getData().getAppVersionCode();
            // For example, a server code of 12 against an installed 11 opens the dialog, while 11
            // against 11 does not.
            if (versionCode > MyUtils.getPackageCode(MainActivity.this)) {
                // The width uses integer math: a 1080 px screen gives 1080 / 3 = 360, then 360 * 2
                // = 720 px.
                dialogUpdate = new CustomDialog.Builder(MainActivity.this)
                        .style(R.style.dialog_custom) // 设置dialog的主题
                        .widthpx(ScreenUtils.getScreenWidth() / 3 * 2)
                        .cancelTouchout(false) // 触摸dialog外的地方是否关闭 dialog
                        .view(R.layout.dialog_mine_update) // 添加布局R.layout.dialog_mine_update
                        .heightpx(ScreenUtils.getScreenHeight())
                        .addViewOnclick(R.id.btn_dialog_activity_mine_version_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // When forceUpdate is 0, cancel closes the dialog. Any other value
                                // keeps it open and shows a toast instead.
                                if (MyApplication.forceUpdate == 0) {
                                    dismissDialogAll();
                                } else {
                                    ToastUitl.showLong("由于版本过旧，请更新后使用。");
                                }
                            }
                        })
                        .addViewOnclick(R.id.btn_dialog_activity_mine_version_confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A thrown exception shows a toast and falls through to the
                                // forceUpdate check. When the update is forced, the dialog stays
                                // open even after the download starts.
                                try {
                                    AppUpdateUtils.downloadNewApk(MainActivity.this, versionUrl);
                                } catch (Exception e) {
                                    ToastUitl.showShort("下载失败");
                                }
                                if (MyApplication.forceUpdate == 0) {
                                    dismissDialogAll();
                                }
                            }
                        }).build();
                dialogUpdate.show();
                // Looked up after show(), when the dialog's content view exists.
                TextView tv_dialog_activity_mine_version_name = dialogUpdate.findViewById(R.id.tv_dialog_activity_mine_version_name);
                TextView tv_dialog_activity_mine_version_desc = dialogUpdate.findViewById(R.id.tv_dialog_activity_mine_version_desc);
                // If the server sent no name or content and none was stored before, string
                // concatenation prints "null".
                tv_dialog_activity_mine_version_name.setText("版本号：" + versionStringName);
                tv_dialog_activity_mine_version_desc.setText("更新内容：" + versionStringContent);
            }
        }
    }

    /**
     * The reply to putApplicationInfo is ignored.
     */
    @Override
    public void returnApplicationInfo(BaseWordListBean data) {

    }

    private String lastRequestConfigKey = null; // 上一次请求的配置标识符

    @Override
    public void returnConfigDataInfo(BaseDataListBean data) {
        // A value of "1" turns MyApplication.isGpt on, and any other non-empty value turns it off.
        // A null or empty value leaves both isGpt and lastRequestConfigKey unchanged.
        if (data.getData().getConfigValue() != null) {
            if (!data.getData().getConfigValue().equals("")) {
                if (data.getData().getConfigValue().equals("1")) {
                    MyApplication.isGpt = true;
                } else {
                    MyApplication.isGpt = false;
                }
                lastRequestConfigKey = null;
            }
        }
    }

    /**
     * Resets "pre_login" to false first. Only a successful pre-login sets it to true. The timeout
     * is 8000, passed to setOverTime as is.
     */
    private void preLogin() {
        PreferenceUtils.putBoolean(this, "pre_login", false);
        //设置调试模式
        RichAuth.getInstance().setDebugMode(false);
        //设置预登陆超时时间
        RichAuth.getInstance().setOverTime(8000);
        // Both callbacks write pre_login using this activity as context. The failure callback also
        // logs the error message.
        RichAuth.getInstance().preLogin(this, new PreLoginCallback() {
            @Override
            public void onPreLoginSuccess() {
                PreferenceUtils.putBoolean(MainActivity.this, "pre_login", true);
                RichLogUtil.e("预登录成功");
            }

            @Override
            public void onPreLoginFailure(String errorMsg) {
                PreferenceUtils.putBoolean(MainActivity.this, "pre_login", false);
                RichLogUtil.e("预登录失败:" + errorMsg);
            }
        });
    }
}

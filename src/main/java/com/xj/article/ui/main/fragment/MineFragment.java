/*
 * Shows the profile screen: whether the user is logged in, their VIP state and remaining usage
 * count, and taps that open settings, help, contact, VIP purchase and login screens. initView,
 * onStart and onHiddenChanged call refresh, which sends presenter requests for user info and pay
 * status. The presenter replies through the returnXxx callbacks, which update the bound views,
 * local fields and static MyApplication state (access_token, isVip, openVip, aliSwitch, wxSwitch).
 * payStatus, set by returnPayStatusInfo, decides what returnUserInformationInfo shows, so the
 * order in which those replies arrive changes the screen. The one-key login methods use RichAuth
 * to warm up a carrier login and, through getAutoLoginInfo, trade a carrier token for an app
 * token.
 */
package com.xj.article.ui.main.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;
import com.rich.oauth.core.RichAuth;
import com.rich.oauth.core.UIConfigBuild;
import com.rich.oauth.util.AuthConstants;
import com.rich.oauth.util.RichLogUtil;
import com.xj.article.R;
import com.xj.article.api.ApiCode;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseDataStringBean;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.main.activity.MainActivity;
import com.xj.article.ui.mine.activity.ContactActivity;
import com.xj.article.ui.mine.activity.LoginTwoActivity;
import com.xj.article.ui.mine.activity.PrivateFileWebActivity;
import com.xj.article.ui.mine.activity.QuestionActivity;
import com.xj.article.ui.mine.activity.RechargeVipActivity;
import com.xj.article.ui.mine.activity.SystemSettingActivity;
import com.xj.article.ui.mine.activity.UserFileWebActivity;
import com.xj.article.ui.mine.contract.UserContract;
import com.xj.article.ui.mine.model.UserModel;
import com.xj.article.ui.mine.presenter.UserPresenter;
import com.blankj.utilcode.util.AppUtils;
import com.xj.article.utils.DataCleanManager;
import com.xj.article.utils.PreferenceUtils;
import com.xj.article.utils.XClickUtil;
import com.xj.article.utils.XzyAdUtils;
import com.xj.article.widget.DialogUtil;
import com.xj.article.widget.ImageViewPlus;
import com.xj.article.widget.OneKeyLoginDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class MineFragment extends BaseFragment<UserPresenter, UserModel> implements UserContract.View {

    public static final String TAG = "MineFragment";

    @BindView(R.id.iv_plus_fragment_mine_head_logo)
    ImageViewPlus ivHeadLogo;
    @BindView(R.id.tv_mine_private_vip_count)
    TextView tvCount;
    @BindView(R.id.tv_fragment_mine_username)
    TextView tvUsername;
    @BindView(R.id.tv_fragment_mine_desc)
    TextView tvUserDesc;
    @BindView(R.id.tv_fragment_mine_version)
    TextView tvVersion;
    @BindView(R.id.tv_fragment_mine_enter_vip)
    TextView tvVip;
    @BindView(R.id.ll_mine_private_vip)
    RelativeLayout llVip;
    @BindView(R.id.ll_mine_recommend)
    LinearLayout llRecommend;

    private String strMap;
    /**
     * Holds the configValue from the app_contact_online config reply; it stays null until
     * returnConfigDataInfo gets a non-null value.
     */
    private String wxQr;
    /**
     * Raw pay switch copied from returnPayStatusInfo. It starts as "0", so user info that arrives
     * before the pay-status reply is shown as if payment were off: the VIP row is hidden and no
     * usage count is shown.
     */
    private String payStatus = "0";
    /** 是否是vip，是返回 1 */
    private int isVip;

    /**
     * At most one dialog is held at a time; showOneKeyLoginDialog dismisses the old one before
     * creating a new one, and its dismiss listener clears this field.
     */
    public OneKeyLoginDialog oneKeyLoginDialog;

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model; every mPresenter request in this class goes
        // out through that pairing, and the replies come back to the returnXxx methods below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {

        try {
            DataCleanManager.getTotalCacheSize(getActivity());
        } catch (Exception e) {

        }

        // Requests the online-contact config for this app code; the reply is handled by
        // returnConfigDataInfo, which stores it in wxQr.
        Map<String, Object> upFileMap = new HashMap<>();
        upFileMap.put("appCode", "wenzhang");
        upFileMap.put("configKey", "app_contact_online");
        mPresenter.getConfigDataInfo(upFileMap);

        // Reads the UMENG_CHANNEL manifest meta-data so the pay switches can be requested for this
        // channel and version code. Any exception, including a missing meta-data bundle, is
        // swallowed so the rest of initView still runs.
        try {
            ApplicationInfo appInfo = getActivity().getPackageManager().getApplicationInfo(getActivity().getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo == null) return;
            String channel = appInfo.metaData.getString("UMENG_CHANNEL");
            if (channel != null) {
                Map<String, Object> paramMap1 = new HashMap<>();
                paramMap1.put("appCode", "wenzhang");
                paramMap1.put("channelAbbreviation", channel);
                paramMap1.put("appVersionCode", AppUtils.getAppVersionCode());
                // The reply goes to returnPayStatusInfo, which sets payStatus and the static pay
                // and VIP flags.
                mPresenter.getPayStatusInfo(paramMap1);
            }
        } catch (Exception ignored) {}

        // refresh sets the guest labels or sends the user-info request, depending on whether
        // access_token is empty.
        refresh();
        // Starts the carrier pre-login; the result is recorded only in the "pre_login" preference.
        preLogin(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        XzyAdUtils.INSTANCE.showMe(getActivity());
        XzyAdUtils.INSTANCE.showOtherAd(getActivity(), "banner", "mine_banner_1");
    }

    @OnClick({R.id.ll_mine_private_vip, R.id.tv_fragment_mine_enter_vip})
    public void showVip() {
        // Only a logged-out user (empty access_token) is sent to the login screen. isVip only ever
        // holds 0 or 1, so every logged-in case reaches one of the RechargeVipActivity branches.
        if (!MyApplication.access_token.equals("") && isVip == 1) { // 如果用户之前拥有会员
            startActivity(new Intent(getActivity(), RechargeVipActivity.class));
        } else if (MyApplication.access_token.equals("")) { // 如果用户没有登录
            startActivity(LoginTwoActivity.class);
        } else if (!MyApplication.getOpenVip()) {       // 没有开启会员
            startActivity(new Intent(getActivity(), RechargeVipActivity.class));
        } else if (isVip == 0) {
            startActivity(new Intent(getActivity(), RechargeVipActivity.class));
        }
    }

    @OnClick(R.id.iv_mine_system)
    public void showSystem() {
        startActivity(new Intent(getActivity(), SystemSettingActivity.class));
    }

    @OnClick(R.id.tv_mine_private_question)
    public void showQuestion() {
        startActivity(new Intent(getActivity(), QuestionActivity.class));
    }

    @OnClick(R.id.rl_mine_connect)
    public void showContact() {
        startActivity(new Intent(getActivity(), ContactActivity.class));
    }

    public void jumpUriToBrowser(Context context, String url) {
        if (url.startsWith("www.")) {
            url = "http://" + url;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            Toast.makeText(context, "网址错误", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    @OnClick(R.id.tv_mine_privacy_file)
    public void enterInformation() {
        startActivity(new Intent(getActivity(), PrivateFileWebActivity.class));
    }

    @OnClick(R.id.rl_mine_history)
    public void enterHistory() {
        ((MainActivity) getActivity()).changePKIcon();
    }

    @OnClick(R.id.rl_mine_real)
    public void clearCache() {
        // The toast appears before the clear, and only the CacheMemoryUtils in-memory cache is
        // emptied.
        ToastUitl.showLong("清理成功");
        CacheMemoryUtils.getInstance().clear();
    }

    //跳转到推荐页面
    @OnClick(R.id.tv_mine_private_recommend)
    public void enterRecommend() {
        startActivity(new Intent(getActivity(), UserFileWebActivity.class));
    }

    @OnClick(R.id.ll_mine_head)
    public void enterLogin() {
        // The label text "立即登录" is the only logged-out marker this method checks. refresh, onStart
        // and the logout handlers must keep writing exactly this string, or the tap will open the
        // logout dialog instead.
        if (tvUsername.getText().toString().equals("立即登录")) {
            startActivity(LoginTwoActivity.class);
            // The token is emptied as the login screen opens, so a later onStart sees an empty
            // in-memory token and falls back to the stored one.
            MyApplication.access_token = "";
        } else {
            // A logged-in user gets a confirm dialog, and the buttons are looked up inside it by
            // id. The layout from DialogUtil must contain both ids, or the setOnClickListener
            // calls below throw.
            Dialog dialogOutLogin = DialogUtil.showMineChangeOutLogin(getActivity());
            dialogOutLogin.show();

            TextView cancel = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
            TextView confirm = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }
                }
            });

            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }
                    // Logout is local only. The token is cleared in memory and in the "token"
                    // preference, and the labels go back to the guest text. No server request is
                    // made here.
                    MyApplication.access_token = "";
                    tvUsername.setText("立即登录");
                    tvUserDesc.setText("游客");
                    tvCount.setText("开通VIP会员，尊享会员权益");
                    PreferenceUtils.putString(MyApplication.context,"token","");
                    ToastUitl.showShort("退出成功");
                }
            });
        }
    }

    @OnClick(R.id.tv_fragment_mine_username)
    public void enterLogin1() {
        // Same behaviour as enterLogin, but bound to the username text instead of the header row;
        // a change to one needs the same change in the other.
        if (tvUsername.getText().toString().equals("立即登录")) {
            startActivity(LoginTwoActivity.class);
            MyApplication.access_token = "";
        } else {
            Dialog dialogOutLogin = DialogUtil.showMineChangeOutLogin(getActivity());
            dialogOutLogin.show();

            TextView cancel = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
            TextView confirm = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }
                }
            });

            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }
                    MyApplication.access_token = "";
                    tvUsername.setText("立即登录");
                    tvUserDesc.setText("游客");
                    tvCount.setText("开通VIP会员，尊享会员权益");
                    PreferenceUtils.putString(MyApplication.context,"token","");
                    ToastUitl.showShort("退出成功");
                }
            });
        }
    }

    /**
     * Logged out, it writes the guest labels. Logged in, it asks again for user info and pay
     * status; the replies land in returnUserInformationInfo and returnPayStatusInfo in whatever
     * order the network delivers them.
     */
    private void refresh() {
        // When logged out, refresh() also overwrites the stored "token" with "". A stored token is
        // already in access_token: MyApplication.onCreate restores it before any screen starts.
        if (MyApplication.access_token.equals("")) {
            tvUsername.setText("立即登录");
            tvUserDesc.setText("游客");
            tvCount.setText("开通VIP会员，尊享会员权益");
            PreferenceUtils.putString(MyApplication.context,"token","");
        } else {
            strMap = "";
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("app_sso_token", MyApplication.access_token);
            // The reply goes to returnUserInformationInfo, where a code "500" empties
            // access_token.
            mPresenter.getUserInformationInfo(paramMap);

            strMap = "";
            try {
                ApplicationInfo appInfo = getActivity().getPackageManager().getApplicationInfo(getActivity().getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo == null) return;
                String channel = appInfo.metaData.getString("UMENG_CHANNEL");
                if (channel != null) {
                    Map<String, Object> paramMap1 = new HashMap<>();
                    paramMap1.put("appCode", "wenzhang");
                    paramMap1.put("channelAbbreviation", channel);
                    paramMap1.put("appVersionCode", AppUtils.getAppVersionCode());
                    mPresenter.getPayStatusInfo(paramMap1);
                }
            } catch (Exception ignored) {}
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A null bitmap, or a file that can't be written, returns "". When tag is true, the name gets a
     * 14-digit timestamp (yyyyMMddHHmmss) and the file is sent to the media scanner. When tag is
     * false, the same "qrcode.png" is overwritten on every call.
     */
    public String savePic(Bitmap b, boolean tag) {
        if (b == null) {
            return "";
        }

        Date d = new Date();
        // Locale.US keeps the timestamp digits ASCII whatever the device locale, so 3:04:05 pm on
        // a date in the year 2024 gives a string that starts with 2024 and ends with 150405.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        String timestamp = sdf.format(d);

        String picNm = tag ? "qrcode" + timestamp + ".png" : "qrcode.png";
        String path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM).getAbsolutePath();
        File file = new File(path);
        // mkdir creates only the last path segment. If it fails, the FileOutputStream below throws
        // FileNotFoundException, an IOException, and the method returns "".
        if (!file.isDirectory()) {// 如果路径不存在,就创建文件夹
            try {
                file.mkdir(); // 创建文件夹
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Concatenating the File uses its toString, which here is the absolute DCIM path, so Path1
        // is the full file path.
        String Path1 = file + "/" + picNm;
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(Path1);
            // PNG is lossless, so Android ignores the quality value 100 for this format.
            b.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e1) {
            return "";
        }
        // Only timestamped saves are sent to the media scanner; the fixed "qrcode.png" overwrite
        // is not.
        if (tag) {
            Uri uri = Uri.fromFile(new File(Path1));
            getActivity().sendBroadcast(
                    new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }
        return Path1;
    }

    /**
     * Error and loading callbacks do nothing, so a failed presenter request leaves the screen as
     * it was.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String fetching_data) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * UserContract.View is shared with other screens; the callbacks this screen has no use for are
     * left empty.
     */
    @Override
    public void returnRegisterInfo(BaseDataListBean baseDataRegisterBean) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean baseDataCodeBean) {

    }

    @Override
    public void returnAutoLoginInfo(BaseDataListBean baseDataLoginBean) {
        // A non-success code only shows the server message and leaves the stored token and labels
        // untouched.
        if (baseDataLoginBean.getCode().equals(ApiCode.SUCCESS_CODE)) {
            // The name and phone are stored only when userName is non-null; the phone is not
            // checked on its own.
            if (baseDataLoginBean.getData().getUserName() != null) {
                PreferenceUtils.putString(MyApplication.context, "username", baseDataLoginBean.getData().getUserName());
                PreferenceUtils.putString(MyApplication.context, "user_login_phone", baseDataLoginBean.getData().getPhonenumber());
            }
            // The new token is saved under "token", the same key that refresh, logout and onStart
            // read and clear. It then sends an immediate user-info request, so the labels update
            // without waiting for onStart.
            if (baseDataLoginBean.getData().getApp_sso_token() != null) {
                PreferenceUtils.putString(MyApplication.context, "token", baseDataLoginBean.getData().getApp_sso_token());
                MyApplication.access_token = baseDataLoginBean.getData().getApp_sso_token();

                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("app_sso_token", MyApplication.access_token);
                mPresenter.getUserInformationInfo(paramMap);
            }
        } else {
            ToastUitl.showShort(baseDataLoginBean.getMsg());
        }
    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean baseDataUserBean) {
        // A "500" clears only the in-memory token and leaves the "token" preference alone. Codes
        // other than "200" and "500" leave both VIP flags unchanged.
        if (baseDataUserBean.getCode().equals("500")) {
            MyApplication.access_token = "";
        } else if (baseDataUserBean.getCode().equals("200")) {
            if (baseDataUserBean.getData().getMemberFlag() == 1) {
                MyApplication.isVip = 1;
                isVip = 1;
            } else {
                MyApplication.isVip = 0;
                isVip = 0;
            }
        }

        // The view updates below run for every reply code, each behind its own null check. Any
        // exception, such as null data, is swallowed, leaving the labels as they were.
        try {
            // The count is shown only when payStatus is "1". For example, a count of 1200 gives
            // "当前可用字数：1200字".
            if (baseDataUserBean.getData().getVipUsageCount() != null && payStatus.equals("1")) {
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText("当前可用字数：" + (baseDataUserBean.getData().getVipUsageCount() + "字"));
            }
            // With no phone number nothing below runs. With an expiry time and payStatus "1", it
            // shows "立即购买" and the expiry. With payStatus "0", the VIP row is hidden. Any other
            // case, such as "1" with no expiry, shows "立即开通".
            if (baseDataUserBean.getData().getPhonenumber() != null) {
                tvUsername.setText(baseDataUserBean.getData().getPhonenumber());

                if (baseDataUserBean.getData().getVipExpirationTime() != null && payStatus.equals("1")) {
                    tvVip.setText("立即购买");
                    tvUsername.setText(baseDataUserBean.getData().getPhonenumber());
                    tvUserDesc.setText("会员到期时间：" + baseDataUserBean.getData().getVipExpirationTime());
                    llVip.setVisibility(View.VISIBLE);
                } else if (payStatus.equals("0")) {
                    llVip.setVisibility(View.GONE);
                    tvVip.setText("立即开通");
                } else {
                    tvVip.setText("立即开通");
                }
            }
        } catch (Exception ignored) {}
    }

    @Override
    public void returnLoginInfo(BaseDataListBean baseDataLoginBean) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean baseDataChangePasswordBean) {

    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean baseDataCodeBean) {

    }

    @Override
    public void returnContactInfo(BaseDataListBean baseDataContactBean) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean baseDataListBean) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean baseDataListBean) {
        // Only "0" counts as off. Any other value, including "1", shows the VIP row and sets
        // openVip to 1. The raw value is still copied into payStatus, which
        // returnUserInformationInfo compares against "1" and "0".
        if (baseDataListBean.getData().getPaySwitch().equals("0")) { //  0 关闭  1 开启支付
            payStatus = baseDataListBean.getData().getPaySwitch();
            MyApplication.openVip = 0;
            llVip.setVisibility(View.GONE);
        } else {
            payStatus = baseDataListBean.getData().getPaySwitch();
            llVip.setVisibility(View.VISIBLE);
            MyApplication.openVip = 1;
        }
        // Each payment method is on unless its switch is exactly "0"; "1" or an empty string both
        // give true.
        MyApplication.aliSwitch = !baseDataListBean.getData().getAliSwitch().equals("0");  // 默认支付宝支付开启
        MyApplication.wxSwitch = !baseDataListBean.getData().getWxSwitch().equals("0");  // 默认微信支付开启
    }

    @Override
    public void returnConfigDataInfo(BaseDataListBean mapUrl) {
        // A null configValue keeps the previous wxQr rather than clearing it.
        if (mapUrl.getData().getConfigValue() != null) {
            wxQr = mapUrl.getData().getConfigValue();
        }
    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean baseDataChangePasswordBean) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Every branch ends in refresh. The second branch first copies the stored token into
        // access_token, so refresh takes the logged-in path. initView also calls refresh, so on
        // first display the user-info and pay-status replies can arrive twice, each overwriting
        // the last.
        if (!MyApplication.access_token.equals("")) { // 如果登录，获取登录信息，否则从 sp中获取
            refresh();
        } else if (!PreferenceUtils.getString(MyApplication.context,"token","").equals("")) {
            MyApplication.access_token = PreferenceUtils.getString(MyApplication.context,"token","");
            refresh();
        } else {
            refresh();
            MyApplication.access_token = "";
            tvUsername.setText("立即登录");
            tvCount.setText("开通VIP会员，尊享会员权益");
            tvUserDesc.setText("游客");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The RichAuth authorization page is closed every time this fragment resumes.
        RichAuth.getInstance().closeOauthPage();
    }

    /**
     * 一键登录相关
     * 获取token
     */
    public void getToken(final Activity mActivity) {
        // Opens LoginTwoActivity and returns whenever mActivity is non-null.
        startActivity(new Intent(mActivity, LoginTwoActivity.class));
        if (mActivity != null) {
            return;
        }

        if (mActivity == null) return;
        UIConfigBuild.Builder builder = new UIConfigBuild.Builder();
        // 授权页contentView
        builder.setAuthContentView(getContentView(mActivity, R.layout.activity_auto_login));

        // 状态栏透明, 字体true黑/false白
        builder.setStatusBar(0, true);

        builder.setFitsSystemWindows(false);

        // 设置号码字体颜色
        builder.setNumberColor(Color.parseColor("#333333"));
        // 设置字体大小 isBold 字体是否加粗
        builder.setNumberSize(22, true);
        builder.setNumberOffsetX(0);            //相对于屏幕中心的X轴偏移
        builder.setNumFieldOffsetY(285);          //相对屏幕顶部的y轴偏移

        // 设置一键登录按钮
        builder.setLoginBtnBg(R.drawable.bg_mine_blue_ovle);
        builder.setLoginBtnText("本机号码一键登录");
        builder.setLoginBtnTextSize(15);
        builder.setLoginBtnTextBold(false);
        builder.setLoginBtnWidth(300);
        builder.setLoginBtnHight(44);
        builder.setLoginBtnTextColor(Color.WHITE);
        builder.setLogBtnOffsetY(360);              //相对屏幕顶部的y轴偏移
        builder.setLogBtnMarginLeft(40);         //左边距
        builder.setLogBtnMarginRight(40);        //右边距

        // 默认不勾选
        builder.setProtocolSelected(false);

        // 未勾选时弹出二次确认页
        builder.setUnCheckWay(AuthConstants.AUTHUNCHECKWAY_SECONDAUTHDIALOG);
        builder.setCheckTipText("请勾选并同意服务条款");

        // 设置协议
        builder.setProtocol("用户协议", "https://api.app.example/app/protocol/user?appCode=wenzhang&channelAbbreviation=umeng");
        builder.setSecondProtocol("隐私政策", "https://api.app.example/app/protocol/privacy?appCode=wenzhang&channelAbbreviation=umeng");
        builder.setPrivacyContentText("我已阅读并同意$$运营商条款$$用户协议、隐私政策");
        // 隐私协议文字显示书名号
        builder.setPrivacyBookSymbol(true);
        // 设置隐私协议颜色
        builder.setPrivacyColor(ContextCompat.getColor(mActivity, R.color.main_color),Color.parseColor("#999999"));

        // 隐私协议在授权页的位置
        builder.setPrivacyOffsetY(30);
        builder.setPrivacyOffsetY_B(55);
        // 左右间距
        builder.setPrivacyMarginLeft(20);
        builder.setPrivacyMarginRight(30);
        builder.setPrivacyTextSize(12);

        // 设置协议基础文字颜色
        builder.setClauseBaseColor(0xff999999);

        // 设置协议条款颜色
        builder.setClauseColor(ContextCompat.getColor(mActivity, R.color.main_color));

        // 隐私协议不居中显示
        builder.setIsGravityCenter(false);

        // 设置勾选框位置
        builder.setCheckBoxLocation(0);

        // 设置勾选框图片大小
        builder.setCheckBoxImageWidth(15);
        builder.setCheckBoxImageheight(15);

        // 设置协议页导航栏
        builder.setPrivacyNavBgColor(Color.WHITE);    //隐私协议页   导航栏背景色
        builder.setPrivacyNavTextColor(Color.parseColor("#666666"));       //隐私协议页  标题文字颜色
        builder.setPrivacyNavTextSize(15);       //隐私协议页   标题文字大小
        builder.setPrivacyNavReturnBackClauseLayoutResID(R.layout.title_layout);

        // 设置页面进入的页面动画
        builder.setAuthPageActIn("in_activity", "out_activity");

        // 设置页面退出的页面动画
        builder.setAuthPageActOut("in_activity", "out_activity");

        // 自动销毁授权页面
        builder.setAutoClosAuthPage(true);

        // 设置授权页语言类型
        builder.setAppLanguageType(0);

        UIConfigBuild build = builder.build();

        // 开始授权登录，会唤起授权页面
        RichAuth.getInstance().login(mActivity, new TokenCallback() {
            @Override
            public void onTokenSuccessResult(String token, String carrier) {
                RichLogUtil.e("token获取成功");
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("appCode", "wenzhang");
                paramMap.put("authToken", token);
                paramMap.put("carrier", carrier);
                paramMap.put("deviceUniqueCode", DeviceUtils.getUniqueDeviceId()); //获取设备唯一标志码
                // The carrier token, carrier name and device id go to getAutoLoginInfo; the reply
                // is handled by returnAutoLoginInfo, which stores the app token.
                mPresenter.getAutoLoginInfo(paramMap);
            }

            @Override
            public void onTokenFailureResult(String errorMsg) {
                RichLogUtil.e("onTokenFailureResult"+errorMsg);
                Toast.makeText(mActivity, "获取失败:" + errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoginClickComplete(Context context, JSONObject jsonObj) {
                RichLogUtil.e("onLoginClickComplete");
            }

            @Override
            public void onLoginClickStart(Context context, JSONObject jsonObj) {
                RichLogUtil.e("onLoginClickStart");
            }

            @Override
            public void onCheckboxCheckedChange(boolean isChecked) {
                RichLogUtil.e("授权页勾选框实时监听事件");
            }

            @Override
            public void onCheckboxChecked(Context context, JSONObject jsonObj) {
            }

            @Override
            public void onAuthLoginListener(Context context) {
                // With a null context only a toast is shown; otherwise showOneKeyLoginDialog asks
                // for a second confirmation.
                if (context == null) {
                    Toast.makeText(mActivity, "请勾选同意服务条款", Toast.LENGTH_SHORT).show();
                    return;
                }
                showOneKeyLoginDialog(context);
            }

            @Override
            public void onPressBackListener(Context context) {
                Log.e("Tag", "onPressBackListener");
            }
        }, build);
    }

    /**
     添加自定义布局，可设置xml和事件
     */
    private View getContentView(Context mContext, int resId) {
        // The RelativeLayout is only a parent for inflate, so the inflated root gets
        // MATCH_PARENT-aware LayoutParams. With attachToRoot false, the returned view is not added
        // to it. The cast requires the layout's root to be a RelativeLayout.
        RelativeLayout relativeLayout = new RelativeLayout(mContext);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(mContext).inflate(resId, relativeLayout, false);
        // 返回按钮
        contentView.findViewById(R.id.iv_activity_login_back).setOnClickListener(v -> {
                RichLogUtil.e("退出页面");
                RichAuth.getInstance().closeOauthPage();
        });
        TextView tvPhoneNumber = contentView.findViewById(R.id.tv_auto_login_phone_number_tips);
        // Operator types "1", "2" and "3" each set their own notice; any other value leaves the
        // text from the layout.
        switch (RichAuth.getInstance().getOperatorType(mContext)) {
            case "1":
                tvPhoneNumber.setText("手机认证服务由中国移动提供");
                break;
            case "2":
                tvPhoneNumber.setText("手机认证服务由中国联通提供");
                break;
            case "3":
                tvPhoneNumber.setText("手机认证服务由中国电信提供");
                break;
            default:
                break;
        }
        // This button opens LoginTwoActivity and then closes the authorization page, so the user
        // lands on that screen.
        contentView.findViewById(R.id.btn_activity_enter_login).setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), LoginTwoActivity.class));
            RichAuth.getInstance().closeOauthPage();
        });

        return contentView;
    }

    public void preLogin(final Activity mActivity) {
        // The flag is reset to false before each attempt, so "pre_login" is true only after the
        // latest pre-login has succeeded. A failure leaves it false and only logs the error.
        PreferenceUtils.putBoolean(getActivity(), "pre_login",false);
        RichAuth.getInstance().setDebugMode(false);
        // The timeout is passed straight to RichAuth; its unit is whatever RichAuth.setOverTime
        // uses.
        RichAuth.getInstance().setOverTime(8000);//超时时间
        RichAuth.getInstance().preLogin(mActivity, new PreLoginCallback() {

            @Override
            public void onPreLoginSuccess() {      //预登录成功
                RichLogUtil.e("预登录成功");
                PreferenceUtils.putBoolean(getActivity(), "pre_login",true);
            }

            @Override
            public void onPreLoginFailure(String errorMsg) {  //预登录失败
                RichLogUtil.e("预登录失败:" + errorMsg);
            }
        });
    }

    /**
     * 一键登录相关
     * 获取token
     */
    public void preLogin() {
        // Works like preLogin(Activity), but uses the fragment's own activity and, on success,
        // calls getToken, which opens LoginTwoActivity.
        PreferenceUtils.putBoolean(getActivity(), "pre_login",false);
        RichAuth.getInstance().setDebugMode(false);
        // 设置超时时间
        RichAuth.getInstance().setOverTime(8000);
        // 预登录。在展示授权页前调用，在展示授权页之前提升拉起授权页的速度。
        RichAuth.getInstance().preLogin(getActivity(), new PreLoginCallback() {

            @Override
            public void onPreLoginSuccess() {      //预登录成功
                RichLogUtil.e("预登录成功");
                PreferenceUtils.putBoolean(getActivity(), "pre_login",true);
                getToken(getActivity());
            }

            @Override
            public void onPreLoginFailure(String errorMsg) {  //预登录失败
                RichLogUtil.e("预登录失败:" + errorMsg);
            }
        });
    }

    public void showOneKeyLoginDialog(Context context) {
        // Dismissing and nulling the old dialog first keeps one dialog on screen, even if the auth
        // listener fires twice.
        if (oneKeyLoginDialog != null) {
            oneKeyLoginDialog.dismiss();
            oneKeyLoginDialog = null;
        }
        oneKeyLoginDialog = new OneKeyLoginDialog(context);
        oneKeyLoginDialog.setOnClickListener(() -> {
            // Fast repeated taps are ignored, so the second-privacy callback is not sent twice.
            if (XClickUtil.getInstance().isFastClick()) {
                return;
            }
            oneKeyLoginDialog.dismiss();
            // 二次确认后继续登录
            RichAuth.getInstance().setSecondPrivacyCallback(true);
        }).setOnBottomDialogDismissListener(() -> {
            // Clearing the field on dismiss means the next showOneKeyLoginDialog does not dismiss
            // a dialog that is already gone.
            if (oneKeyLoginDialog != null) {
                oneKeyLoginDialog = null;
            }
        });
        oneKeyLoginDialog.show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again after being hidden, refresh reloads the login and VIP
        // state, since onStart does not run on a hide/show switch.
        if (!hidden) {
            refresh();
        }
    }
}

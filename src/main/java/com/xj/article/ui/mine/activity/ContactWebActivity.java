/*
 * Opens a customer-service chat in the WeChat client through its open SDK when the contact button
 * is tapped. If the client is not installed, the screen shows a toast, starts ContactActivity and
 * finishes itself. Otherwise it sends an open-customer-service-chat request, but only if the
 * installed client's API level is high enough. The title view and both click handlers are wired
 * through ButterKnife annotations, and initView sets a light status bar on a white background.
 */
package com.xj.article.ui.mine.activity;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xj.article.R;
import com.xj.article.utils.StatusBarUtil;

public class ContactWebActivity extends BaseActivity {

    @BindView(R.id.tv_activity_web_details_tile)
    TextView tvTitle;

    @OnClick(R.id.btn_activity_contact_enter)
    public void clickContact(){

        // The app id is registered with this API object before it is asked whether the client is
        // installed.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
        if (!api.isWXAppInstalled()) {
            Toast.makeText(ContactWebActivity.this, "您的设备未安装微信客户端,请手动扫描二维码", Toast.LENGTH_SHORT).show();
            // Finishing after starting ContactActivity means Back from that screen skips this one.
            startActivity(new Intent(ContactWebActivity.this, ContactActivity.class));
            finish();
        }else{
            IWXAPI api1 = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
            // getWXAppSupportAPI reports the installed client's API level; the request is built
            // and sent only when that level is at least SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT.
            if (api1.getWXAppSupportAPI() >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                // corpId and url together select the customer-service account the chat opens on.
                req.corpId = "YOUR_CORP_ID";
                req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                api1.sendReq(req);
            }
        }
    }

    @OnClick(R.id.iv_activity_login_back)
    public void clickBack(){
        finish();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(ContactWebActivity.this, true, R.color.white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_contact;
    }
}

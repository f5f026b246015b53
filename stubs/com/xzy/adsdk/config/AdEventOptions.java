/* Stand-in for the vendor's ad SDK (com.xzy.adsdk): the options of one ad event. */
package com.xzy.adsdk.config;

public class AdEventOptions {

    public interface AdEventCallBack {
        void onResult(boolean success);
    }

    private AdEventCallBack adEventCallBack;

    public void setAdEventCallBack(AdEventCallBack callBack) {
        adEventCallBack = callBack;
    }

    public AdEventCallBack getAdEventCallBack() {
        return adEventCallBack;
    }
}

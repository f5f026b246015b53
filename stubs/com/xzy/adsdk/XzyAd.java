/*
 * Stand-in for the vendor's ad and activity SDK (com.xzy.adsdk), which can't be had here.
 * A plain stand-in: it shows no ads. start() reports failure, so the SDK is never ready, and
 * adEvent() answers the callback with false. XzyAdUtils keeps ads off anyway.
 */
package com.xzy.adsdk;

import android.app.Activity;
import android.content.Context;

import com.xzy.adsdk.config.AdEventOptions;
import com.xzy.adsdk.config.XzyAdConfig;

public final class XzyAd {

    private XzyAd() {
    }

    public static void init(Context context, String channel, XzyAdConfig config) {
    }

    public static void start(XzyAdManager.InitCallback callback) {
        if (callback != null) {
            callback.fail(-1, "ad SDK stand-in: no ads here");
        }
    }

    public static boolean isReady() {
        return false;
    }

    public static void adEvent(Activity activity, String slot, String tag, AdEventOptions options) {
        if (options != null && options.getAdEventCallBack() != null) {
            options.getAdEventCallBack().onResult(false);
        }
    }

    public static void payment(String amount) {
    }
}

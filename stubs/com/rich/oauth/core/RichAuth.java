/*
 * Stand-in for the carrier one-key sign-in SDK (com.rich.oauth), which can't be had here. A plain
 * stand-in: it reaches no carrier and hands out no token. init and preLogin answer success, so the
 * app goes on to its own login screens; login shows no page and answers onTokenFailureResult. The
 * operator type comes from the SIM's MCC+MNC ("1" China Mobile, "2" China Unicom, "3" China
 * Telecom, "0" otherwise).
 */
package com.rich.oauth.core;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;

public final class RichAuth {

    private static final RichAuth INSTANCE = new RichAuth();

    private RichAuth() {
    }

    public static RichAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitCallback callback) {
        callback.onInitSuccess();
    }

    public void setDebugMode(boolean debug) {
    }

    public void setOverTime(int millis) {
    }

    public void preLogin(Activity activity, PreLoginCallback callback) {
        callback.onPreLoginSuccess();
    }

    public void login(Activity activity, TokenCallback callback, UIConfigBuild config) {
        callback.onTokenFailureResult("one-key sign-in is not available");
    }

    public void closeOauthPage() {
    }

    public void setSecondPrivacyCallback(boolean agreed) {
    }

    public String getOperatorType(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony == null ? null : telephony.getSimOperator();
        if (operator == null) {
            return "0";
        }
        switch (operator) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "1";
            case "46001": case "46006": case "46009":
                return "2";
            case "46003": case "46005": case "46011":
                return "3";
            default:
                return "0";
        }
    }
}

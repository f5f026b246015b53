/*
 * Stand-in for the Alipay payment SDK (com.alipay.sdk.app), a billing service that isn't rebuilt
 * here. A plain stand-in that always answers unpaid: payV2 reports resultStatus "6001" (the user
 * cancelled) and charges nothing.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "payment is not available");
        result.put("result", "");
        return result;
    }
}

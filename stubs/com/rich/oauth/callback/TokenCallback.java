/* Stand-in for the sign-in SDK's callbacks (com.rich.oauth); see core.RichAuth. */
package com.rich.oauth.callback;

import android.content.Context;

import org.json.JSONObject;

public interface TokenCallback {

    void onTokenSuccessResult(String token, String carrier);

    void onTokenFailureResult(String errorMsg);

    void onLoginClickComplete(Context context, JSONObject jsonObject);

    void onLoginClickStart(Context context, JSONObject jsonObject);

    void onCheckboxCheckedChange(boolean isChecked);

    void onCheckboxChecked(Context context, JSONObject jsonObject);

    void onAuthLoginListener(Context context);

    void onPressBackListener(Context context);
}

/* Stand-in for the sign-in SDK's callbacks (com.rich.oauth); see core.RichAuth. */
package com.rich.oauth.callback;

public interface PreLoginCallback {

    void onPreLoginSuccess();

    void onPreLoginFailure(String errorMsg);
}

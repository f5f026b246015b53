/* Stand-in for the sign-in SDK's log helper (com.rich.oauth); see core.RichAuth. */
package com.rich.oauth.util;

import android.util.Log;

public final class RichLogUtil {

    private RichLogUtil() {
    }

    public static void e(String msg) {
        Log.e("RichAuth", msg);
    }
}

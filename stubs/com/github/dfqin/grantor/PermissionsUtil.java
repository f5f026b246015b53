/*
 * Stand-in for the grantor permission helper (com.github.dfqin.grantor), which no registry here
 * serves. The library asks the user from a transparent activity of its own and answers once the
 * user has chosen; this stand-in has no such activity and answers at once: granted (with all the
 * permissions) when every one is held already, else denied with the ones not held. Called with an
 * Activity, it also asks the system for the missing ones, so a later try can pass. The tip
 * (showTip, TipInfo) is not shown.
 */
package com.github.dfqin.grantor;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class PermissionsUtil {

    private static final int REQUEST_CODE = 0x6D1;

    private PermissionsUtil() {
    }

    public static void requestPermission(Context context, PermissionListener listener, String[] permissions,
                                         boolean showTip, TipInfo tip) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.permissionGranted(permissions);
            return;
        }
        String[] denied = missing.toArray(new String[0]);
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, denied, REQUEST_CODE);
        }
        listener.permissionDenied(denied);
    }

    /** The tip the library would show before asking; callers pass null. */
    public static class TipInfo {
    }
}

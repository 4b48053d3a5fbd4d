/*
 * Static pass-throughs to ContextCompat and ActivityCompat.
 */
package compat;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * AndroidX's permission checks under the names the storage fragments call them by.
 */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PackageManager.PERMISSION_DENIED.
     */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * True when the user has refused the permission before without choosing not to be asked again,
     * the case where an explanation should come before the request.
     */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}

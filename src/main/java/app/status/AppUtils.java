/*
 * Small static helpers: a process-wide event LiveData, a short toast, a shown/gone visibility
 * switch, an installed-package check, and opening an app's Play Store page through a view intent.
 */
package app.status;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public abstract class AppUtils {
    /**
     * Static and final, so every reader in the process observes one shared stream of events.
     */
    public static final androidx.lifecycle.MutableLiveData appEvents = new androidx.lifecycle.MutableLiveData();
    public static final void showToast(final Context toast, String message) {
        Intrinsics.checkNotNullParameter(toast, "<this>");
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(toast, message, 0).show();
    }
    /**
     * Only moves between VISIBLE (0) and GONE (8): a view that is INVISIBLE (4) stays invisible
     * whichever way isVisible points.
     */
    public static final void setVisibleOrGone(final View view, boolean isVisible) {
        if (isVisible) {
            if (view.getVisibility() == 8) {
                view.setVisibility(0);
            }
        } else if (view.getVisibility() == 0) {
            view.setVisibility(8);
        }
    }
    public static final boolean isAppInstalled(Activity activity, String uri) {
        PackageManager packageManager = activity.getPackageManager();
        if (packageManager != null) {
            try {
                packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
        // Reached only when getPackageManager returns null; the package then counts as installed.
        return true;
    }
    public static final void openPlayStore(androidx.fragment.app.FragmentActivity activity, String name) {
        // Name "com.example.app" yields a link ending "?id=com.example.app"; any failure to start
        // the activity is swallowed, so the user sees nothing.
        String store = "https://play.google.com/store/apps/details?id=".concat(name);
        Intrinsics.checkNotNullParameter(store, "link");
        try {
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(store));
            activity.startActivity(intent2);
        } catch (Exception e) {
        }
    }
}

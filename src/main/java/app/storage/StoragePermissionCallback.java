/*
 * Result callback for a BasePermissionFragment, used in two modes. Mode 0 takes the Boolean of a
 * permission request. Unless the fragment is already ready, a grant resumes its
 * pendingSaveRequest, and a refusal reports the denial and shows the permission dialog again. Any
 * other mode takes an ActivityResult and, half a second later on the main thread, runs
 * AdBackgroundTask with the fragment.
 */
package app.storage;

import checks.Checks;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import compat.PermissionCompat;


import app.ads.AdBackgroundTask;

public final class StoragePermissionCallback implements ActivityResultCallback {
    public final int mode;
    public final BasePermissionFragment fragment;

    public StoragePermissionCallback(BasePermissionFragment basePermissionFragment, int mode) {
        this.mode = mode;
        this.fragment = basePermissionFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.mode;
        BasePermissionFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                boolean granted = ((Boolean) obj).booleanValue();
                int noFlags = BasePermissionFragment.NO_FLAGS;
                Checks.checkNotNullParameter("this$0", fragment);
                // isReady makes a late or repeated result a no-op.
                if (fragment.isReady) {
                    break;
                } else if (granted) {
                    // The stored pendingSaveRequest is passed on so the save that led to the
                    // request can continue.
                    fragment.onStoragePermissionGranted(fragment.pendingSaveRequest);
                } else {
                    fragment.onStoragePermissionDenied();
                    if (PermissionCompat.shouldShowRationale(fragment.requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        fragment.showPermissionDialog();
                    } else {
                        fragment.showPermissionDialog();
                    }
                }
                break;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                int noFlags = BasePermissionFragment.NO_FLAGS;
                Checks.checkNotNullParameter("this$0", fragment);
                // The handler is created lazily on the main looper and kept on the fragment for
                // later posts.
                if (fragment.handler == null) {
                    fragment.handler = new Handler(Looper.getMainLooper());
                }
                Handler handler = fragment.handler;
                if (handler != null) {
                    // The task runs after a 500 ms delay; the ActivityResult itself is not
                    // inspected.
                    handler.postDelayed(new AdBackgroundTask(1, fragment), 500L);
                } else {
                    Checks.throwUninitialized("appHandler");
                    throw null;
                }
            }
        }
    }
}

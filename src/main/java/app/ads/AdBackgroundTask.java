/*
 * Runs one of several deferred actions, picked by id, on the object passed as data. The actions
 * are: ending an ad wait, acting on a storage permission check, clearing a refresh flag, hiding a
 * shorts overlay, logging an analytics event before a consent update, and finishing a download.
 * Callers must pair each id with the type its case casts data to. A mismatched pair throws
 * ClassCastException from run.
 */
package app.ads;

import app.status.AppState;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.analytics.AnalyticsHolder;
import app.common.ProgressHolder;

import app.dialogs.BannerAdHolder;

import app.handlers.SplashActivityHolder;

import app.media.ShortsHolder;

import app.shorts.ShortsFragment2;

import app.status.DownloadProgressThread;
import app.status.StatusMediaUtils;

import app.storage.BasePermissionFragment;
import app.storage.DownloadRequest;
import app.storage.StatusFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;

import java.io.File;

public final class AdBackgroundTask implements Runnable {
    /**
     * Selects the case in run; any id outside 0 to 5 makes run do nothing.
     */
    public final int id;
    /**
     * Cast in run to whatever type the chosen id's case expects.
     */
    public final Object data;

    public AdBackgroundTask(int id, Object data) {
        this.id = id;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                AdManager manager = (AdManager) this.data;
                // Acts only while loaded is still set, and clears it first. The load callback
                // tests the same flag before reporting, so the task and a late load result do not
                // both report to the callback.
                if (manager.callback != null && manager.loaded) {
                    manager.loaded = false;
                    // Pausing the fallback banner is best effort; a failure there must not stop
                    // the skip notice below.
                    try {
                        BannerAdHolder holder = manager.fallbackBanner;
                        if (holder != null) {
                            holder.pause();
                        }
                    } catch (Exception e) {

                    }
                    AdCallback callback = manager.callback;
                    if (callback != null) {
                        callback.onAdSkipped();
                    }
                }
                break;
            case 1:
                BasePermissionFragment fragment = (BasePermissionFragment) data;

                FragmentActivity context = fragment.requireActivity();

                // Read storage must be granted, and below API 30 write too; either one missing counts as
                // denied.
                boolean hasAllPermissions = ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                        && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED);
                // The save waiting in pendingSaveRequest goes on only when every needed permission
                // is present.
                if (hasAllPermissions) {
                    fragment.onStoragePermissionGranted(fragment.pendingSaveRequest);
                } else {
                    fragment.onStoragePermissionDenied();
                }
                return;

            case 2:
                ShortsHolder holder2 = (ShortsHolder) data;
                // Only the flag is reset for this id; nothing else is touched.
                holder2.refreshing = false;
                break;
            case 3:
                ShortsFragment2 fragment2 = (ShortsFragment2) data;

                // 8 is View.GONE, so the overlay leaves the layout rather than only turning
                // invisible.
                fragment2.getBinding().overlayView.setVisibility(8);
                break;

            case 4:
                SplashActivityHolder listener = (SplashActivityHolder) data;

                // Creates the shared FirebaseAnalytics instance on first use if the app context is
                // set. Any failure is swallowed, so the consent update below still runs.
                try {
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        Context appContext = WhatsAppStatusApp.appContext;
                        if (appContext != null) {
                            AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
                        }
                    }
                    FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                    if (analytics != null) {
                        // The event is logged by name alone, with an empty Bundle and no
                        // parameters.
                        String event = StringsKt.trim((CharSequence) "webview_installed").toString();
                        Bundle bundle = new Bundle();
                        analytics.logEvent(event, bundle);
                    }
                } catch (Exception e) {

                }

                // Runs after the logging attempt whether that attempt succeeded or not.
                listener.activity.requestConsentUpdate();
                return;

            case 5:
                DownloadProgressThread thread = (DownloadProgressThread) data;

                DownloadRequest saveData = thread.listener;
                // With no request attached to the thread, this id does nothing.
                if (saveData != null) {
                    File file = saveData.file;
                    // Any exception is swallowed and ends this step with nothing shown. This
                    // includes the IllegalStateException that requireActivity throws for a
                    // detached fragment.
                    try {
                        // With overwrite set, the progress dialog is closed and the file is
                        // shared. Otherwise only the shorts_download message is shown.
                        if (saveData.overwrite) {
                            StatusFragment statusFragment = saveData.fragment;
                            ProgressHolder progressHolder = statusFragment.progressDialog;
                            // An uninitialized dialog aborts the whole step
                            if (progressHolder != null) {
                                Activity activity = statusFragment.requireActivity();
                                try {
                                    Object dialog = progressHolder.dialog;
                                    // Dismissal is skipped when the dialog is not showing or the
                                    // activity is finishing or destroyed, because dismissing a
                                    // window whose activity is gone can throw.
                                    if ((Dialog) dialog != null && ((Dialog) dialog).isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                                        ((Dialog) progressHolder.dialog).dismiss();
                                    }
                                } catch (Exception e9) {
                                    e9.printStackTrace();
                                }
                                // Shares only a file that exists on disk; a missing file silently
                                // skips sharing.
                                if (file.exists()) {
                                    StatusMediaUtils.shareFile(statusFragment.requireActivity(), file);
                                }
                            }
                        } else {
                            StatusFragment statusFragment = saveData.fragment;
                            FragmentActivity activityContext = statusFragment.requireActivity();
                            String message = statusFragment.getString(R.string.shorts_download);
                            AppState.showMessage(activityContext, message);
                        }
                    } catch (Exception exception) {

                    }

                }
                break;
        }
    }
}

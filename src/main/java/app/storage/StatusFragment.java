/*
 * Downloads one status file into WStatusSaver under the external Download folder. downloadFile
 * logs an analytics event and shows either a progress dialog or a short message. It then deletes
 * an existing target or refuses to download over it, and enqueues the request with
 * DownloadManager. The download id goes to a new DownloadProgressThread that replaces any earlier
 * one. downloadManager and downloadAnimation must already be set, and the instance must be a
 * ShortsFragment2.
 */
package app.storage;

import checks.Checks;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.animation.Animation;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;

import java.io.File;

import app.shorts.ShortsFragment2;

import app.status.AppState;
import app.status.AppUtils;
import app.status.DownloadProgressThread;
import app.status.MediaScanListener;

import app.analytics.AnalyticsHolder;
import helpers.ProgressDialog;

import android.app.Dialog;



import paths.PathHelper;
import text.RemoteConfig;

/**
 * Fragment that downloads status media through the system DownloadManager.
 */
public class StatusFragment extends HiltInjectedFragment {
    public static final int defaultState;
    public DownloadManager downloadManager;
    public Animation downloadAnimation;
    /**
     * At most one polling thread is kept; downloadFile interrupts the previous one before starting
     * the next.
     */
    public DownloadProgressThread pollThread;
    public ProgressDialog progressDialog;

    static {
        defaultState = 0;
    }

    /**
     * url is parsed as given; fileName becomes both the notification title and the last path
     * segment of the target.
     */
    public final void downloadFile(String url, String fileName, boolean overwrite) {
        Checks.checkNotNullParameter("FileName", fileName);
        // Analytics is best effort: any exception, including a failed lazy FirebaseAnalytics
        // setup, is caught so the download still runs.
        try {
            if (AnalyticsHolder.firebaseAnalytics == null) {
                Context context = WhatsAppStatusApp.applicationContext;
                if (context != null) {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                    Checks.checkNotNullExpressionValue("getInstance(...)", firebaseAnalytics);
                    AnalyticsHolder.firebaseAnalytics = firebaseAnalytics;
                }
            }
            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
            if (analytics == null) {
                // Reached when no application context existed to create an instance; the catch
                // below absorbs the throw.
                Checks.throwUninitialized("firebaseAnalytics");
                throw null;
            }
            String eventName = RemoteConfig.trim("Shorts_download_successfully").toString();
            Bundle bundle = new Bundle();
            analytics.logEvent(eventName, bundle);
        } catch (Exception ignored) {
        }
        // overwrite picks the feedback: a progress dialog for a replacement, a short message for a
        // new download.
        if (overwrite) {
            FragmentActivity fragmentActivity = requireActivity();
            Animation animation = downloadAnimation;
            // Unlike the analytics step, this check is outside any catch, so a missing animation
            // aborts the whole download.
            if (animation == null) {
                Checks.throwUninitialized("animDownload");
                throw null;
            }
            ProgressDialog dialog = new ProgressDialog(fragmentActivity, animation);
            progressDialog = dialog;
            Activity activity = requireActivity();
            try {
                Object shownDialog = dialog.dialog;
                // The dialog is shown only if it is not already visible and the activity is
                // neither finishing nor destroyed, since showing a dialog on a dead window throws.
                if ((Dialog) shownDialog != null && !((Dialog) shownDialog).isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                    ((Dialog) dialog.dialog).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            FragmentActivity fragmentActivity = requireActivity();
            String message = getString(R.string.downloaing);
            Checks.checkNotNullExpressionValue("getString(...)", message);
            AppState.showMessage(fragmentActivity, message);
        }
        String path = PathHelper.concat(Environment.getExternalStorageDirectory().toString(), "/Download//WStatusSaver/", fileName);
        File file = new File(path);
        // With overwrite an existing file is deleted before enqueueing; without it an existing
        // file ends the call with a message and nothing is enqueued.
        if (overwrite) {
            if (file.exists()) {
                file.delete();
            }
        } else if (file.exists()) {
            FragmentActivity fragmentActivity = requireActivity();
            String message = getString(R.string.already_video_downloaded);
            Checks.checkNotNullExpressionValue("getString(...)", message);
            AppState.showMessage(fragmentActivity, message);
            return;
        }
        Uri parse = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(parse);
        // 3 is NETWORK_MOBILE (1) | NETWORK_WIFI (2); notification visibility 1 is
        // VISIBILITY_VISIBLE_NOTIFY_COMPLETED, which keeps the notification after the download
        // finishes.
        request.setAllowedNetworkTypes(3);
        request.setNotificationVisibility(1);
        request.setTitle(fileName);
        request.setVisibleInDownloadsUi(true);
        request.allowScanningByMediaScanner();
        // Targets WStatusSaver under the public Downloads directory, the same folder the existence
        // check used.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/WStatusSaver/".concat(fileName));
        Thread thread = pollThread;
        if (thread != null) {
            // The older download is not cancelled here; only its polling thread is interrupted.
            thread.interrupt();
        }
        FragmentActivity threadActivity = requireActivity();
        DownloadManager manager = downloadManager;
        if (manager == null) {
            Checks.throwUninitialized("downloadManager");
            throw null;
        }
        if (manager == null) {
            Checks.throwUninitialized("downloadManager");
            throw null;
        }
        // enqueue returns the id the progress thread uses to follow this download.
        long enqueue = manager.enqueue(request);
        // This cast throws ClassCastException unless the fragment is a ShortsFragment2.
        DownloadRequest downloadRequest = new DownloadRequest(overwrite, (ShortsFragment2) this, file);
        DownloadProgressThread downloadProgressThread = new DownloadProgressThread(threadActivity, manager, enqueue, downloadRequest);
        pollThread = downloadProgressThread;
        downloadProgressThread.start();
        Context context = requireActivity();
        String scanPath = PathHelper.concat(Environment.getExternalStorageDirectory().toString(), "/Download//WStatusSaver/", fileName);
        File scanFile = new File(scanPath);
        MutableLiveData events = AppUtils.appEvents;
        try {
            Uri fromFile = Uri.fromFile(scanFile);
            // The two scan requests have separate catches, so a failed broadcast does not skip the
            // MediaScannerConnection scan.
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", fromFile));
        } catch (Exception ignored) {
        }
        try {
            MediaScannerConnection.scanFile(context, new String[]{scanFile.getPath()}, null, new MediaScanListener());
        } catch (Exception ignored) {
        }
    }
}

/*
 * Runs the deferred work of the photo preview screen after an ad flow, acting only when the ad is
 * skipped; the start and completion callbacks do nothing. Action code 0 logs an event and
 * downloads the photo shown in the pager unless it is already downloaded. Any other code logs an
 * event and reposts that photo to WhatsApp. Both paths find the photo by using the pager's current
 * item as an index into the activity's list, and both go through the activity's StatusFileManager,
 * which must be set by the time the callback fires.
 */
package app.handlers;

import app.util.Checks;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PhotoActivityA;

import java.io.File;
import java.util.ArrayList;

import app.ads.AdCallback;
import app.analytics.AnalyticsHolder;
import app.binding2.MainScreenBinding;
import app.model.StatusMediaItem;
import app.status.AppState;
import app.status.StatusFileManager;
import app.strings.StringUtils;
import app.text.StringExtensions;
import app.ui.actions.ActionContinuation;

/**
 * The preview's click listener builds this with code 0 for download and code 1 for repost.
 */
public final class PhotoActionCallback implements AdCallback {
    public final PhotoActivityA activity;
    public final int action;
    /**
     * Kept for its pager, whose current item picks the photo at the moment the callback fires.
     */
    public final MainScreenBinding binding;

    public PhotoActionCallback(PhotoActivityA activity, MainScreenBinding binding, int action) {
        this.action = action;
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * Does nothing, so a flow that calls only onAdCompleted runs no action; all work happens in
     * onAdSkipped.
     */
    @Override
    public final void onAdCompleted() {}

    /**
     * The click listener also calls this directly when no ad slot matches, so the download then
     * runs without any ad.
     */
    @Override
    public final void onAdSkipped() {
        int action = this.action;
        MainScreenBinding binding = this.binding;
        PhotoActivityA activity = this.activity;
        switch (action) {
            case 0:
                {
                    try {
                        // Lazy analytics setup. A missing instance throws inside the try and is
                        // swallowed, so logging failures never stop the download or repost.
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = WhatsAppStatusApp.applicationContext;
                            if (context != null) {
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                Checks.checkNotNullExpressionValue("getInstance(...)", instance);
                                AnalyticsHolder.firebaseAnalytics = instance;
                            }
                        }
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics == null) {
                            Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                        String eventName = StringExtensions.trim("DOWNLOAD_PREVIEW_ACTIVITY").toString();
                        Bundle bundle = new Bundle();
                        firebaseAnalytics.logEvent(eventName, bundle);
                    } catch (Exception e) {
                        // analytics failures must not block the action
                    }
                    ArrayList list = activity.list;
                    if (list == null) {
                        Checks.throwUninitializedPropertyAccessException("list");
                        throw null;
                    }
                    // The pager index is used directly as the list index, so the pager and the
                    // list must hold the same items in the same order.
                    Object item = list.get(binding.pager.getCurrentItem());
                    Checks.checkNotNullExpressionValue("get(...)", item);
                    StatusMediaItem mediaItem = (StatusMediaItem) item;
                    // An item already flagged as downloaded gets only a toast and no second save.
                    if (mediaItem.isDownloaded) {
                        Activity host = activity.getActivity();
                        String message = activity.getString(R.string.already_downloaded);
                        Checks.checkNotNullExpressionValue("getString(...)", message);
                        AppState.showToast(host, message);
                    } else {
                        StatusFileManager fetchHelper = activity.statusFileManager;
                        if (fetchHelper == null) {
                            Checks.throwUninitializedPropertyAccessException("fetchHelper");
                            throw null;
                        }
                        // prepareStorage receives the activity, the item and an ActionContinuation
                        // built with code 4, which carries the follow-up step.
                        fetchHelper.prepareStorage(activity, mediaItem, new ActionContinuation(mediaItem, 4, activity));
                    }
                    return;
                }
            // Every code other than 0 is handled as a repost.
            default:
                try {
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        Context context = WhatsAppStatusApp.applicationContext;
                        if (context != null) {
                            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                            Checks.checkNotNullExpressionValue("getInstance(...)", instance);
                            AnalyticsHolder.firebaseAnalytics = instance;
                        }
                    }
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics == null) {
                        Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    String eventName = StringExtensions.trim("REPOST_PREVIEW_ACTIVITY").toString();
                    Bundle bundle = new Bundle();
                    firebaseAnalytics.logEvent(eventName, bundle);
                } catch (Exception e) {
                    // analytics failures must not block the action
                }
                // Private files are shared through a FileProvider URI with the
                // "<package>.provider" authority, while other items have their path string parsed
                // as a URI.
                if (activity.isFromPrivate) {
                    Activity host = activity.getActivity();
                    String authority = StringUtils.concat(activity.getActivity().getApplicationContext().getPackageName(), ".provider");
                    ArrayList list = activity.list;
                    if (list == null) {
                        Checks.throwUninitializedPropertyAccessException("list");
                        throw null;
                    }
                    String path = ((StatusMediaItem) list.get(binding.pager.getCurrentItem())).path;
                    // The content URI lets WhatsApp read a file that is otherwise private to this
                    // app.
                    Uri uri = FileProvider.getUriForFile(host, authority, new File(path));
                    StatusFileManager fetchHelper = activity.statusFileManager;
                    if (fetchHelper == null) {
                        Checks.throwUninitializedPropertyAccessException("fetchHelper");
                        throw null;
                    }
                    Activity shareActivity = activity.getActivity();
                    Checks.checkNotNull(uri);
                    fetchHelper.shareToWhatsApp(shareActivity, uri);
                } else {
                    StatusFileManager fetchHelper = activity.statusFileManager;
                    if (fetchHelper == null) {
                        Checks.throwUninitializedPropertyAccessException("fetchHelper");
                        throw null;
                    }
                    Activity host = activity.getActivity();
                    ArrayList list = activity.list;
                    if (list == null) {
                        Checks.throwUninitializedPropertyAccessException("list");
                        throw null;
                    }
                    String path = ((StatusMediaItem) list.get(binding.pager.getCurrentItem())).path;
                    Checks.checkNotNullParameter("path", path);
                    // The non-private path string is parsed as a URI here, instead of using the
                    // item's stored uri field.
                    Uri uri = Uri.parse(path);
                    Checks.checkNotNullExpressionValue("parse(...)", uri);
                    fetchHelper.shareToWhatsApp(host, uri);
                }
                return;
        }
    }

    @Override
    public final void onAdStarted() {}
}

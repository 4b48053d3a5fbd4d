/*
 * Dispatches taps on the photo preview's buttons, using an action code fixed at construction. Code
 * 0 downloads through an interstitial ad from the shared ad slots, or downloads directly when no
 * slot matches. Code 1 opens the photo editor, and code 2 logs an event and shares. Any other code
 * shows an interstitial whose callback reposts. Each branch takes the photo at the pager's current
 * index in the activity's list, and the download and repost themselves run in PhotoActionCallback.
 */
package app.handlers;

import app.util.Checks;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PhotoActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PhotoEditActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.ads2.AdSlot;
import app.analytics.AnalyticsHolder;
import app.binding2.MainScreenBinding;
import app.model.StatusMediaItem;
import app.status.AppState;
import app.status.StatusMediaUtils;
import app.strings.StringUtils;
import app.text.StringExtensions;

/**
 * One instance is made per button, and the binding is captured so its pager can be read at tap
 * time.
 */
public final class PhotoActionClickListener implements View.OnClickListener {
    public final PhotoActivityA activity;
    public final int action;
    public final MainScreenBinding binding;

    public PhotoActionClickListener(PhotoActivityA activity, MainScreenBinding binding, int action) {
        this.action = action;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MainScreenBinding binding = this.binding;
        PhotoActivityA activity = this.activity;
        switch (action) {
            case 0:
                {
                    int offset = PhotoActivityA.NO_POSITION_OFFSET;
                    Checks.checkNotNullParameter("this$0", activity);
                    Checks.checkNotNullParameter("$this_with", binding);
                    // find the ad slot whose key matches the configured one
                    Iterator iterator = AppState.adSlots.iterator();
                    // Linear search over AppState.adSlots, where index counts the slots passed
                    // before one whose key equals AppState.slotKey. For slots keyed A, B, C and
                    // slotKey B, the loop stops with index 1.
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        // The loop breaks on the first matching key, so a later slot with the same
                        // key is never used.
                        if (Checks.areEqual(((AdSlot) iterator.next()).key, AppState.slotKey)) {
                            break;
                        }
                        index++;
                    }
                    // With no matching slot the index stays -1 and the download runs at once,
                    // with no ad. The download itself runs in
                    // PhotoActionCallback with code 0.
                    if (index != -1) {
                        ((AdSlot) AppState.adSlots.get(index)).loader
                                .showAd(activity.getActivity(), AppState.interstitialKey, new PhotoActionCallback(activity, binding, 0), "INTER_DOWNLOAD_COUNTER", AppState.counterScreen);
                    } else {
                        new PhotoActionCallback(activity, binding, 0).onAdSkipped();
                    }
                    return;
                }
            case 1:
                {
                    int offset = PhotoActivityA.NO_POSITION_OFFSET;
                    Checks.checkNotNullParameter("this$0", activity);
                    Checks.checkNotNullParameter("$this_with", binding);
                    ArrayList list = activity.list;
                    if (list == null) {
                        Checks.throwUninitializedPropertyAccessException("list");
                        throw null;
                    }
                    // Reads the photo under the pager at tap time, so the editor opens the item
                    // the user sees.
                    Object item = list.get(binding.pager.getCurrentItem());
                    Checks.checkNotNullExpressionValue("get(...)", item);
                    StatusMediaItem mediaItem = (StatusMediaItem) item;
                    // The file path goes under the key "imageUri" and the file name under
                    // "imageName", so any reader of this intent must use those keys.
                    Intent intent = new Intent(activity.getActivity(), PhotoEditActivity.class);
                    intent.putExtra("imageUri", mediaItem.path);
                    intent.putExtra("imageName", mediaItem.fileName);
                    activity.startActivity(intent);
                    return;
                }
            case 2:
                {
                    int offset = PhotoActivityA.NO_POSITION_OFFSET;
                    Checks.checkNotNullParameter("this$0", activity);
                    Checks.checkNotNullParameter("$this_with", binding);
                    // Logging is wrapped in a try so a failure never blocks the share.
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
                        String eventName = StringExtensions.trim("SHARE_PREVIEW_ACTIVITY").toString();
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
                    Object item = list.get(binding.pager.getCurrentItem());
                    Checks.checkNotNullExpressionValue("get(...)", item);
                    StatusMediaItem mediaItem = (StatusMediaItem) item;
                    // Private files need a content URI from FileProvider and go to shareImage.
                    // Other items pass both their stored uri and their path to shareMediaPath.
                    if (activity.isFromPrivate) {
                        Activity host = activity.getActivity();
                        String authority = StringUtils.concat(activity.getActivity().getApplicationContext().getPackageName(), ".provider");
                        Uri uri = FileProvider.getUriForFile(host, authority, new File(mediaItem.path));
                        Activity shareActivity = activity.getActivity();
                        Checks.checkNotNull(uri);
                        StatusMediaUtils.shareImage(shareActivity, uri);
                    } else {
                        Activity host = activity.getActivity();
                        Uri uri = mediaItem.uri;
                        Checks.checkNotNull(uri);
                        StatusMediaUtils.shareMediaPath(host, uri, mediaItem.path);
                    }
                    return;
                }
            default:
                {
                    int offset = PhotoActivityA.NO_POSITION_OFFSET;
                    Checks.checkNotNullParameter("this$0", activity);
                    Checks.checkNotNullParameter("$this_with", binding);
                    // Repost goes through AppState.showAd with the interstitial key and slot key,
                    // passing code 1 so PhotoActionCallback reposts when the ad is skipped.
                    AppState.showAd(activity.getActivity(), AppState.interstitialKey, activity.getAdContainer(), activity.getAdPlacement(), new PhotoActionCallback(activity, binding, 1), AppState.slotKey, AppState.counterScreen);
                    return;
                }
        }
    }
}

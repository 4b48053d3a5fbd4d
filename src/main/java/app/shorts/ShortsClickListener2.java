package app.shorts;

import app.util.Checks;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;

import app.analytics.AnalyticsHolder;
import app.handlers.ActionRunnable;
import app.status.AppState;
import app.strings.StringUtils;
import kotlin.text.StringsKt;

public final class ShortsClickListener2 implements View.OnClickListener {
    public final int index;
    public final ShortsFragment2 fragment;
    public ShortsClickListener2(ShortsFragment2 fragment, int index) {
            this.index = index;
            this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
            // index picks the action: 0 share, 1 download, any other value toggles playback.
            int i = this.index;
            ShortsFragment2 fragment = this.fragment;
        switch (i) {
        case 0:
            {
                // Analytics is best effort: any failure here, including a still-missing instance,
                // is swallowed so the share step below always runs.
                try {
                    // The instance is created lazily and cached in a shared static; without an app
                    // context it stays null.
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        Context context = WhatsAppStatusApp.applicationContext;
                        if (context != null) {
                            AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        }
                    }
                    FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                    if (analytics == null) {
                        Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    }
                    analytics.logEvent(StringsKt.trim("shorts_click_share").toString(), new Bundle());
                } catch (Exception e) {
                }

                fragment.checkStoragePermission(true, true);
            }
            break;

        case 1:
            {
                // Same best-effort logging as share; a logging failure never blocks the download
                // request.
                try {
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        Context context = WhatsAppStatusApp.applicationContext;
                        if (context != null) {
                            AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        }
                    }
                    FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                    if (analytics == null) {
                        Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    }
                    analytics.logEvent(StringsKt.trim("shorts_click_download").toString(), new Bundle());
                } catch (Exception e) {
                }

                // The download goes through the storage-permission check rather than straight to
                // onStoragePermissionGranted.
                AppState.showInterstitialAd(fragment.getActivityContext(), AppState.STORAGE_PERMISSIONS,
                        fragment.getInternetController(), fragment.getPrefRepository(),
                        new ActionRunnable(9, fragment), AppState.REQUEST_CODE, AppState.DEFAULT_OPTIONS);
            }
            break;

        default:
            {

                // With no cache helper nothing happens; with no player yet, loadVideo builds one,
                // which starts paused.
                if (fragment.exoPlayerCacheHelper != null) {
                    if (fragment.exoPlayerCacheHelper.player != null) {
                        ExoPlayer player = (ExoPlayer) fragment.exoPlayerCacheHelper.player;
                        if (player != null && player.isPlaying()) {
                            fragment.pauseMedia();
                        } else {
                            fragment.resumeMedia();
                        }
                    } else {
                        fragment.loadVideo();
                    }
                }
            }
            break;
    }
    }
}

/*
 * Full-screen callback attached by InterstitialAdManager.showInterstitial. Each event logs a
 * Firebase Analytics event named from the placement plus a suffix, and the close, failure and show
 * events also update the manager. The analytics instance is created lazily in the shared
 * AnalyticsHolder from the app context, and logging exceptions are swallowed.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.analytics.AnalyticsHolder;

import app.status.AppState;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;



public final class InterstitialEventListener extends FullScreenContentCallback {
    public final InterstitialAdManager manager;
    public final Activity activity;
    public final String placement;

    public InterstitialEventListener(InterstitialAdManager manager, Activity activity, String placement) {
        this.manager = manager;
        this.activity = activity;
        this.placement = placement;
    }

    @Override
    public final void onAdClicked() {
        // For example, placement Home yields Home_Intr_Click, and a null placement yields
        // null_Intr_Click by Java string concatenation. The name is trimmed and logged with an
        // empty Bundle.
        String message = this.placement + "_Intr_Click";
        try {
            // If appContext is still null, no instance is created and nothing is logged.
            if (AnalyticsHolder.firebaseAnalytics == null) {
                Context context = WhatsAppStatusApp.appContext;
                if (context != null) {
                    AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                }
            }
            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
            if (analytics != null) {
                String event = StringsKt.trim((CharSequence) message).toString();
                Bundle bundle = new Bundle();
                analytics.logEvent(event, bundle);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // resetAd clears the full-screen flag and the consumed ad, tells the caller skipped and
        // destroys the fallback banner.
        this.manager.resetAd(this.activity);

        String message = this.placement + "_Intr_Close";
        try {
            if (AnalyticsHolder.firebaseAnalytics == null) {
                Context context = WhatsAppStatusApp.appContext;
                if (context != null) {
                    AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                }
            }
            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
            if (analytics != null) {
                String event = StringsKt.trim((CharSequence) message).toString();
                Bundle bundle = new Bundle();
                analytics.logEvent(event, bundle);
            }
        } catch (Exception e) {
        }

        // Setting splashShown here too means a dismissed splash ad counts as shown.
        if ("Splash".equals(this.placement)) {
            this.manager.splashShown = true;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // A failed show goes through resetAd like a dismissal but does not set splashShown.
        this.manager.resetAd(this.activity);

        String message = this.placement + "_Intr_Show_Failed";
        try {
            if (AnalyticsHolder.firebaseAnalytics == null) {
                Context context = WhatsAppStatusApp.appContext;
                if (context != null) {
                    AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                }
            }
            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
            if (analytics != null) {
                String event = StringsKt.trim((CharSequence) message).toString();
                Bundle bundle = new Bundle();
                analytics.logEvent(event, bundle);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onAdImpression() {
        // Impression only logs; it changes no ad state.
        String message = this.placement + "_Intr_Impr";
        try {
            if (AnalyticsHolder.firebaseAnalytics == null) {
                Context context = WhatsAppStatusApp.appContext;
                if (context != null) {
                    AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                }
            }
            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
            if (analytics != null) {
                String event = StringsKt.trim((CharSequence) message).toString();
                Bundle bundle = new Bundle();
                analytics.logEvent(event, bundle);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        if ("Splash".equals(this.placement)) {
            this.manager.splashShown = true;
        }

        // The ad object is single-use, so its reference is dropped once it shows. Until a new ad
        // loads, showInterstitial then reports skipped.
        AppState.isFullScreenAdShowing = true;
        this.manager.interstitialAd = null;

        String message = this.placement + "_Intr_Show";
        try {
            if (AnalyticsHolder.firebaseAnalytics == null) {
                Context context = WhatsAppStatusApp.appContext;
                if (context != null) {
                    AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                }
            }
            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
            if (analytics != null) {
                String event = StringsKt.trim((CharSequence) message).toString();
                Bundle bundle = new Bundle();
                analytics.logEvent(event, bundle);
            }
        } catch (Exception e) {
        }
    }
}

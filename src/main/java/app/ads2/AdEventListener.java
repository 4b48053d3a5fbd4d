/*
 * Turns AdMob ad callbacks for one AdTracker into app state changes and Firebase events. A failed
 * load clears the bound loader's ad state and then runs its hide callback. Impressions and clicks
 * log events named from the tracker's screenName and adType. The Firebase instance is created on
 * first use and kept in AnalyticsHolder, which AdTracker.logShowEvent shares.
 */
package app.ads2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import kotlin.text.StringsKt;

import android.content.Context;
import android.os.Bundle;

import app.analytics.AnalyticsHolder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;

import kotlin.jvm.internal.Intrinsics;

public final class AdEventListener extends AdListener {
    public final AdTracker event;

    public AdEventListener(AdTracker adTracker) {
        super();
        this.event = adTracker;
    }

    @Override // m6.b_2
    public final void onAdFailedToLoad(LoadAdError error) {
        // A null binding means the tracker was never bound or was already unbound by an earlier
        // failure, so the failure is ignored.
        AdBinding adBinding = this.event.binding;
        if (adBinding != null) {
            AdLoader adLoader = adBinding.loader;
            adLoader.cancelled = true;
            adLoader.ad = null;
            // Unbinding the tracker makes any later failure on it a no-op.
            adBinding.tracker.binding = null;
            adLoader.view = null;
            // The owner's callback runs last, after the loader's ad, view and binding are already
            // cleared.
            AdHideCallback hideCallback = adLoader.hideCallback;
            if (hideCallback != null) {
                hideCallback.a();
            }
        }
    }

    @Override // m6.b_2
    public final void onAdImpression() {
        AdTracker adTracker = this.event;
        // An empty screenName skips logging. screenName stays empty until logShowEvent stores a
        // screen, so impressions before a show are not logged. For screen "Home" and type
        // "Native", the event is "Home_Native_Impr".
        if (adTracker.screenName.length() > 0) {
            String message = adTracker.screenName + "_" + adTracker.adType + "_Impr";
            Intrinsics.checkNotNullParameter(message, "message");
            try {
                // If applicationContext is also null, the holder stays null and the throw below is
                // caught, so the event is dropped.
                if (AnalyticsHolder.firebaseAnalytics == null) {
                    Context context = WhatsAppStatusApp.applicationContext;
                    if (context != null) {
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                        AnalyticsHolder.firebaseAnalytics = instance;
                    }
                }
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                // Trimming removes only leading and trailing whitespace, for example from a
                // screenName with a trailing space.
                String eventName = StringsKt.trim((CharSequence) message).toString();
                Bundle bundle = new Bundle();
                // The event carries no parameters.
                firebaseAnalytics.logEvent(eventName, bundle);
            } catch (Exception unused) {
            }
        }
    }

    @Override // m6.b_2
    public final void onAdLoaded() {
        AdBinding adBinding = this.event.binding;
    }

    @Override // m6.b_2
    public final void onAdClicked() {
        AdTracker adTracker = this.event;
        // Same flow as onAdImpression, with the suffix "_Click".
        if (adTracker.screenName.length() > 0) {
            String message = adTracker.screenName + "_" + adTracker.adType + "_Click";
            Intrinsics.checkNotNullParameter(message, "message");
            try {
                if (AnalyticsHolder.firebaseAnalytics == null) {
                    Context context = WhatsAppStatusApp.applicationContext;
                    if (context != null) {
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                        AnalyticsHolder.firebaseAnalytics = instance;
                    }
                }
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                String eventName = StringsKt.trim((CharSequence) message).toString();
                Bundle bundle = new Bundle();
                firebaseAnalytics.logEvent(eventName, bundle);
            } catch (Exception unused) {
            }
        }
    }
}

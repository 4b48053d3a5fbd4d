/*
 * Keeps the screen name and ad type used to name analytics events for one ad, plus the
 * AdEventListener built around it. logShowEvent records the screen and logs
 * "<screen>_<adType>_Show". The listener later reads screenName to name impression and click
 * events.
 */
package app.ads2;

import kotlin.text.StringsKt;

import android.content.Context;
import android.os.Bundle;

import app.analytics.AnalyticsHolder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;

import kotlin.jvm.internal.Intrinsics;

public final class AdTracker {
    /**
     * AdEventListener sets this to null after a failed load.
     */
    public AdBinding binding;
    public String screenName = "";
    /**
     * With adType left empty, screen "Home" gives "Home__Show".
     */
    public String adType = "";
    public final AdEventListener listener;

    public AdTracker() {
        // The listener keeps this tracker and reads its fields each time a callback fires.
        this.listener = new AdEventListener(this);
    }

    public final void logShowEvent(String fromScreen) {
        Intrinsics.checkNotNullParameter(fromScreen, "fromScreen");
        // The name is stored even when it is empty, and an empty name turns off the listener's
        // logging.
        this.screenName = fromScreen;
        if (fromScreen.length() > 0) {
            String message = fromScreen + "_" + this.adType + "_Show";
            Intrinsics.checkNotNullParameter(message, "message");
            try {
                // The Firebase instance is created on first use and shared with AdEventListener
                // through AnalyticsHolder.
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

package app.ads2;

import android.content.Context;
import android.os.Bundle;

import app.analytics.AnalyticsHolder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;

import fa.d0_2;

/**
 * Per-ad analytics state. listener is built with this tracker, so its events read the screenName
 * and adType set here.
 */
public final class AdTracker {
    public AdBinding binding;
    public String screenName = "";
    public String adType = "";
    public final AdEventListener listener;

    public AdTracker() {
        this.listener = new AdEventListener(this);
    }

    public final void logShowEvent(String fromScreen) {
        d0_2.k("fromScreen", fromScreen);
        // Stored even when empty. Impression and click events reuse it, so an empty name silences
        // them too.
        this.screenName = fromScreen;
        if (fromScreen.length() > 0) {
            // For example, screen "Home" with type "Banner" logs "Home_Banner_Show".
            String message = fromScreen + "_" + this.adType + "_Show";
            d0_2.k("message", message);
            try {
                if (AnalyticsHolder.firebaseAnalytics == null) {
                    Context context = WhatsAppStatusApp.applicationContext;
                    if (context != null) {
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                        d0_2.j("getInstance(...)", instance);
                        AnalyticsHolder.firebaseAnalytics = instance;
                    }
                }
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    d0_2.X("firebaseAnalytics");
                    throw null;
                }
                String eventName = fe.h_2.C0(message).toString();
                Bundle bundle = new Bundle();
                firebaseAnalytics.a.b(null, eventName, bundle, false);
            } catch (Exception unused) {
            }
        }
    }
}

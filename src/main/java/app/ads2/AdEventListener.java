package app.ads2;

import android.content.Context;
import android.os.Bundle;

import app.analytics.AnalyticsHolder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;

import fa.d0_2;

/**
 * Handles ad events for one AdTracker: b on a load error, c logs an impression, z logs a click.
 */
public final class AdEventListener extends m6.b_2 {
    public final AdTracker event;

    public AdEventListener(AdTracker adTracker) {
        super();
        this.event = adTracker;
    }

    @Override // m6.b_2
    public final void b(m6.j_2 error) {
        // Without a binding there is nothing to cancel or hide.
        AdBinding adBinding = this.event.binding;
        if (adBinding != null) {
            AdLoader adLoader = adBinding.loader;
            // The loader is marked cancelled and stripped of its ad, its view and the tracker's
            // binding before the hide callback runs. That callback then resets adRequested and
            // hides the owner's frame.
            adLoader.cancelled = true;
            adLoader.ad = null;
            adBinding.tracker.binding = null;
            adLoader.view = null;
            ec.a_2 hideCallback = (ec.a_2) adLoader.hideCallback;
            if (hideCallback != null) {
                ((AdHideCallback) hideCallback).a();
            }
        }
    }

    @Override // m6.b_2
    public final void c() {
        AdTracker adTracker = this.event;
        if (adTracker.screenName.length() > 0) {
            // The name joins screen, ad type and suffix, e.g. "Home" and "Banner" give
            // "Home_Banner_Impr". Nothing is logged while screenName is empty.
            String message = adTracker.screenName + "_" + adTracker.adType + "_Impr";
            d0_2.k("message", message);
            try {
                // FirebaseAnalytics is created lazily from the application context. If that
                // context is still null, the throw below is caught and the event is dropped.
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

    @Override // m6.b_2
    public final void d() {
        AdBinding adBinding = this.event.binding;
    }

    @Override // m6.b_2
    public final void z() {
        AdTracker adTracker = this.event;
        if (adTracker.screenName.length() > 0) {
            // Same naming as the impression event, with "_Click" as the suffix.
            String message = adTracker.screenName + "_" + adTracker.adType + "_Click";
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

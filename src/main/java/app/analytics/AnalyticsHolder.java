package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;

/**
 * The app's FirebaseAnalytics, created from the application context by the first caller that logs
 * an event.
 */
public class AnalyticsHolder {
    /** Creates firebaseAnalytics from the application context, once, for the callers that log next. */
    public static void track() {
        if (firebaseAnalytics == null && WhatsAppStatusApp.applicationContext != null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(WhatsAppStatusApp.applicationContext);
        }
    }

    public static FirebaseAnalytics firebaseAnalytics;
    /**
     * The same instance as cached by ClickListener and ClickDispatcher, which read it under this
     * name; FirebaseAnalytics.getInstance gives one object per process either way.
     */
    public static FirebaseAnalytics analytics;
}

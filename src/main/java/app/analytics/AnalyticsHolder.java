package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The one FirebaseAnalytics instance, set on first use from the application context.
 */
public final class AnalyticsHolder {
    private AnalyticsHolder() {
    }

    public static FirebaseAnalytics firebaseAnalytics;
}

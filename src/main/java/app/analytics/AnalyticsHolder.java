package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's FirebaseAnalytics, created from the application context by the first caller that logs
 * an event.
 */
public final class AnalyticsHolder {
    public static FirebaseAnalytics firebaseAnalytics;
}

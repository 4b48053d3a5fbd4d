package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's FirebaseAnalytics, created from the application context by the first caller that logs
 * an event.
 */
public final class AnalyticsHolder {
    public static FirebaseAnalytics firebaseAnalytics;
    /**
     * The same instance as cached by ClickListener and ClickDispatcher, which read it under this
     * name; FirebaseAnalytics.getInstance gives one object per process either way.
     */
    public static FirebaseAnalytics analytics;
}

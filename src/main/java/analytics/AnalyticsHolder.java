package analytics;

/**
 * app.analytics.AnalyticsHolder under the package some screens import it from; the static
 * firebaseAnalytics is the same field.
 */
public final class AnalyticsHolder extends app.analytics.AnalyticsHolder {
    private AnalyticsHolder() {
    }
}

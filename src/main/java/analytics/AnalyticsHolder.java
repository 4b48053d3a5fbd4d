package analytics;

/**
 * app.analytics.AnalyticsHolder under the package the Java screens import it from; its static
 * fields are the same fields.
 */
public final class AnalyticsHolder extends app.analytics.AnalyticsHolder {
    private AnalyticsHolder() {
    }
}

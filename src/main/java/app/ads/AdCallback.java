/*
 * Outcome hooks an ad flow reports to: skipped, completed, started.
 */
package app.ads;

public interface AdCallback {
    void onAdSkipped();

    void onAdCompleted();

    void onAdStarted();
}

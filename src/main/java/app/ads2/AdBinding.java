/*
 * Holds one AdLoader together with the AdTracker that reports its events.
 */
package app.ads2;

public final class AdBinding {
    public final AdLoader loader;
    public final AdTracker tracker;

    public AdBinding(AdLoader adLoader, AdTracker adTracker) {
        this.loader = adLoader;
        this.tracker = adTracker;
    }
}

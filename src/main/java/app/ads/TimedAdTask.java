package app.ads;

import android.app.Activity;

/**
 * Posted by showTimedAd: once the delay has passed, the loading dialog goes and the interstitial
 * shows.
 */
public final class TimedAdTask implements Runnable {
    public final InterstitialAdManager manager;
    public final Activity activity;
    public final String placement;

    public TimedAdTask(InterstitialAdManager manager, Activity activity, String placement) {
        this.manager = manager;
        this.activity = activity;
        this.placement = placement;
    }

    @Override
    public final void run() {
        try {
            if (this.manager.fallbackBanner != null) {
                this.manager.fallbackBanner.destroy(this.activity);
            }
        } catch (Exception ignored) {
        }
        this.manager.showInterstitial(this.activity, this.placement);
    }
}

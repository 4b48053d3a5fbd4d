/*
 * Deferred task that InterstitialAdManager posts on its main handler. Id 0 is the splash load
 * timeout; any other id reports completion without checks.
 */
package app.ads;

public final class AdDismissTask implements Runnable {
    public final int id;
    public final InterstitialAdManager owner;

    public AdDismissTask(InterstitialAdManager owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0: {
                // Splash load timeout: continue only while the timeout is still pending
                InterstitialAdManager manager = this.owner;
                AdCallback notifyCallback = manager.callback;
                if (notifyCallback != null && manager.timeoutScheduled) {
                    notifyCallback.onAdCompleted();
                }
                return;
            }

            default: {
                // Id 1 is posted by loadSplashAd when no ad is requested. It ends the splash wait
                // after the delay without looking at timeoutScheduled.
                InterstitialAdManager manager = this.owner;
                AdCallback notifyCallback = manager.callback;
                if (notifyCallback != null) {
                    notifyCallback.onAdCompleted();
                }
                return;
            }
        }
    }
}

/*
 * Loads and shows interstitial ads, with a splash flow guarded by a timeout. loadSplashAd resets
 * state, posts AdDismissTask(0) on the main handler and starts a load answered by AdLoadCallback.
 * Both of those report onAdCompleted to the stored callback while timeoutScheduled is set.
 * showInterstitial shows a held ad with InterstitialEventListener attached, and that listener's
 * dismiss or failure calls resetAd. The public fields are shared state read and written by these
 * callbacks.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.dialogs.BannerAdHolder;

import app.status.AppState;
import app.status.NetworkChecker;
import app.status.PrefsHelper;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

public final class InterstitialAdManager {
    /**
     * Cleared by loadSplashAd; while true, AdLoadCallback ignores load results.
     */
    public boolean cancelled;
    /**
     * Set when a Splash-placement ad shows or is dismissed; loadSplashAd clears it.
     */
    public boolean splashShown;

    public InterstitialAd interstitialAd;
    public BannerAdHolder fallbackBanner;

    public AdDismissTask timeoutTask;
    public AdCallback callback;

    /**
     * True from scheduling the splash timeout until cancelTimeout. It gates reporting in
     * AdLoadCallback and AdDismissTask(0).
     */
    public boolean timeoutScheduled;

    public final NetworkChecker internet;
    public final PrefsHelper preferences;

    public final Handler mainHandler;

    /**
     * Starts true and is cleared when a splash load is issued. Either load result or a load
     * exception sets it again, so at most one splash request is in flight.
     */
    public boolean loadRequested;

    public InterstitialAdManager(NetworkChecker internetController, PrefsHelper myPref) {
        this.internet = internetController;
        this.preferences = myPref;
        // Bound to the main looper, so posted timeout and timed-ad tasks run on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.loadRequested = true;
    }

    public final void showTimedAd(Activity activity, String placement) {
        // With timed ads on, onAdStarted goes out first and a new fallback banner replaces any old
        // one. Showing is deferred by timedAdDelaySeconds; for example, 3 posts TimedAdTask at
        // 3000 ms.
        if (AppState.timedAdsEnabled) {
            try {
                AdCallback callBack = this.callback;
                if (callBack != null) {
                    callBack.onAdStarted();
                }

                try {
                    BannerAdHolder banner = this.fallbackBanner;
                    if (banner != null) {
                        banner.destroy(activity);
                    }
                } catch (Exception ignored) {
                }

                (this.fallbackBanner = new BannerAdHolder(activity)).load(activity);
                this.mainHandler.postDelayed(new TimedAdTask(this, activity, placement), (long) (AppState.timedAdDelaySeconds * 1000));
            } catch (Exception ex) {
                // If setting up the banner or the post fails, the banner is destroyed and the ad
                // is shown at once instead.
                try {
                    BannerAdHolder banner = this.fallbackBanner;
                    if (banner != null) {
                        banner.destroy(activity);
                    }
                } catch (Exception ignored) {
                }
                this.showInterstitial(activity, placement);
            }
        } else {
            this.showInterstitial(activity, placement);
        }
    }

    /**
     * Clears the full-screen flag and the held ad, reports skipped, then destroys the fallback
     * banner. Used after a shown ad closes or fails, and when showing throws.
     */
    public final void resetAd(Activity activity) {
        AppState.isFullScreenAdShowing = false;
        this.interstitialAd = null;

        AdCallback callBack = this.callback;
        if (callBack != null) {
            callBack.onAdSkipped();
        }

        try {
            BannerAdHolder banner = this.fallbackBanner;

            if (banner != null) {
                banner.destroy(activity);
            }
        } catch (Exception e) {
        }
    }

    public final void loadSplashAd(Activity activity, boolean shouldShow, AdCallback callback) {
        // Each call resets per-load state and replaces both the callback and the timeout task.
        this.cancelled = false;
        this.splashShown = false;

        this.callback = callback;
        this.timeoutScheduled = false;
        this.timeoutTask = new AdDismissTask(this, 0);

        // An exception outside the inner load block, such as from isPurchased or isOnline, is
        // swallowed without notifying the callback.
        try {
            boolean purchased = preferences.isPurchased();
            // A request is made only for a user who has not purchased, when shouldShow is true and
            // the device is online. Otherwise AdDismissTask(1) reports completion after a fixed
            // one-second delay.
            if (!purchased && shouldShow && this.internet.isOnline()) {
                if (!this.timeoutScheduled) {
                    this.timeoutScheduled = true;
                    AdDismissTask task = this.timeoutTask;
                    if (task != null) {
                        // For example, splashTimeoutSeconds of 5 posts the timeout at 5000 ms. If
                        // the load has not answered by then, AdDismissTask(0) reports completion.
                        this.mainHandler.postDelayed(task, (long) (AppState.splashTimeoutSeconds * 1000));
                    }
                }

                try {
                    // A load already in flight is not repeated; the timeout just scheduled still
                    // ends the wait.
                    if (!this.loadRequested) {
                        return;
                    }

                    this.loadRequested = false;
                    String res = activity.getString(R.string.admob_interstitial_splash_id);

                    AdRequest request = new AdRequest.Builder().build();

                    InterstitialAd.load(activity, res, request, new AdLoadCallback(this));
                    return;

                } catch (Exception ex) {
                    // If starting the load fails, out of memory included, the timeout is
                    // cancelled, the request flag restored and completion reported at once.
                    this.cancelTimeout();
                    this.interstitialAd = null;
                    this.loadRequested = true;
                    AdCallback failCallback = this.callback;
                    if (failCallback != null) {
                        failCallback.onAdCompleted();
                    }
                } catch (OutOfMemoryError ex) {
                    this.cancelTimeout();
                    this.interstitialAd = null;
                    this.loadRequested = true;
                    AdCallback failCallback = this.callback;
                    if (failCallback != null) {
                        failCallback.onAdCompleted();
                    }
                }
            } else {
                this.mainHandler.postDelayed(new AdDismissTask(this, 1), 1000L);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Also called from AdLoadCallback; clearing timeoutScheduled keeps a later load result or the
     * timeout task from reporting.
     */
    public final void cancelTimeout() {
        try {
            this.timeoutScheduled = false;
            AdDismissTask task = this.timeoutTask;
            if (task != null) {
                this.mainHandler.removeCallbacks(task);
            }

        } catch (Exception e) {

        }

    }

    public final void showInterstitial(Activity activity, String placement) {
        try {
            // adsDisabled takes precedence over a held ad: the caller is told skipped and the ad
            // stays held.
            if (AppState.adsDisabled) {
                AdCallback skipCallback = this.callback;
                if (skipCallback != null) {
                    skipCallback.onAdSkipped();
                }
            } else {
                InterstitialAd ad = this.interstitialAd;
                if (ad != null) {
                    // The listener is attached before show so its impression, dismiss and failure
                    // events reach this manager.
                    ad.setFullScreenContentCallback(new InterstitialEventListener(this, activity, placement));
                    AdCallback cb = this.callback;
                    if (cb != null) {
                        cb.onAdStarted();
                    }

                    // Re-read after onAdStarted, so a null set during that callback skips show.
                    InterstitialAd showAd = this.interstitialAd;
                    if (showAd != null) {
                        showAd.show(activity);
                    }

                } else {
                    AdCallback loadCallback = this.callback;
                    if (loadCallback != null) {
                        loadCallback.onAdSkipped();
                    }
                }
            }

        } catch (Exception | OutOfMemoryError ex) {
            // Any exception or OutOfMemoryError while showing resets state and reports skipped
            // through resetAd.
            this.resetAd(activity);
        }

    }
}

package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.dialogs.BannerAdHolder;

import app.status.AppState;
import app.status.NetworkChecker;
import app.status.PrefsHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Loads an interstitial on demand and shows it as soon as it arrives. While a load is pending,
 * loaded is set and a loading dialog is up; the load result or the timeout (AdBackgroundTask 0)
 * clears it and reports to the callback.
 */
public final class AdManager {
    public final Context context;
    public final NetworkChecker internet;
    public final PrefsHelper preferences;
    public final Handler handler;

    public InterstitialAd interstitialAd;
    public BannerAdHolder fallbackBanner;
    public AdCallback callback;
    public boolean loaded;
    public final AdBackgroundTask timeoutTask;

    public AdManager(Context context, NetworkChecker internet, PrefsHelper preferences) {
        this.context = context;
        this.internet = internet;
        this.preferences = preferences;
        this.handler = new Handler(Looper.getMainLooper());
        this.timeoutTask = new AdBackgroundTask(0, this);
    }

    /**
     * Loads an interstitial for adUnitId and shows it when canShow; the callback hears onAdSkipped
     * when there is none, so the caller's action always runs.
     */
    public final void loadAndShow(Activity activity, String adUnitId, AdCallback callback, String placement, boolean canShow) {
        if (this.preferences.isPurchased() || AppState.adsDisabled || !this.internet.isOnline() || this.loaded) {
            callback.onAdSkipped();
            return;
        }
        this.callback = callback;
        try {
            this.loaded = true;
            (this.fallbackBanner = new BannerAdHolder(activity)).load(activity);
            this.handler.postDelayed(this.timeoutTask, (long) (AppState.splashTimeoutSeconds * 1000));
            InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new AdManagerLoadCallback(activity, callback, this, placement, canShow));
        } catch (Exception e) {
            this.loaded = false;
            this.handler.removeCallbacks(this.timeoutTask);
            if (this.fallbackBanner != null) {
                this.fallbackBanner.destroy(activity);
            }
            callback.onAdSkipped();
        }
    }

    public final void showInterstitial(Activity activity, String placement) {
        InterstitialAd ad = this.interstitialAd;
        if (ad == null) {
            AdCallback skipCallback = this.callback;
            if (skipCallback != null) {
                skipCallback.onAdSkipped();
            }
            return;
        }
        ad.setFullScreenContentCallback(new AdManagerCallback(this));
        ad.show(activity);
    }
}

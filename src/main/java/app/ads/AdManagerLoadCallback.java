/*
 * Load callback for an AdManager request that may show the interstitial as soon as it arrives. It
 * acts only while manager.loaded is set. It then clears that flag and the pending timeout task and
 * pauses the fallback banner. Finally it either shows the ad through the manager or tells its own
 * callback the ad was skipped.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.app.Activity;

import app.dialogs.BannerAdHolder;

import app.status.AppState;


public final class AdManagerLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final AdManager manager;
    public final boolean canShow;
    public final AdCallback callback;
    public final String placement;

    public AdManagerLoadCallback(Activity activity, AdCallback callback, AdManager manager, String placement, boolean canShow) {
        this.activity = activity;
        this.manager = manager;
        this.canShow = canShow;
        this.callback = callback;
        this.placement = placement;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // When loaded is already false, the wait has ended elsewhere and a failure is ignored.
        if (this.manager.loaded) {
            try {
                this.manager.loaded = false;
                this.manager.handler.removeCallbacks(this.manager.timeoutTask);
            } catch (Exception e) {

            }

            try {
                BannerAdHolder holder = this.manager.fallbackBanner;
                if (holder != null) {
                    holder.pause();
                }

            } catch (Exception e) {

            }

            this.callback.onAdSkipped();
        }

    }

    @Override
    public final void onAdLoaded(InterstitialAd o) {
        InterstitialAd ad = o;
        // The ad is stored before the loaded check, so a late arrival is still kept on the manager
        // for later use.
        this.manager.interstitialAd = ad;
        if (this.manager.loaded) {
            try {
                this.manager.loaded = false;
                this.manager.handler.removeCallbacks(this.manager.timeoutTask);
            } catch (Exception e) {

            }
            try {
                BannerAdHolder holder = this.manager.fallbackBanner;
                if (holder != null) {
                    holder.pause();
                }
            } catch (Exception e) {

            }
            boolean isPurchased = this.manager.preferences.isPurchased();

            // Skipped when the user has purchased, the caller passed canShow false, or either
            // global adsDisabled or isPremium flag is on.
            if (isPurchased || !this.canShow || AppState.adsDisabled || AppState.isPremium) {
                this.callback.onAdSkipped();
            } else {
                if (this.manager.interstitialAd != null) {
                    // The manager's callback is set to this request's callback so that later
                    // reports from the manager reach the same caller.
                    this.manager.callback = this.callback;
                    this.manager.showInterstitial(this.activity, this.placement);
                } else {
                    this.callback.onAdSkipped();
                }
            }
        }
    }
}

/*
 * Receives the splash interstitial load result for InterstitialAdManager. It stores or clears the
 * ad and, while the splash timeout is still pending, cancels it and reports completion.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdManager owner;

    public AdLoadCallback(InterstitialAdManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Set back so a later loadSplashAd may issue a new request, also after a cancel.
        this.owner.loadRequested = true;
        // A cancelled manager keeps whatever ad it already held and sends no notice.
        if (this.owner.cancelled) {
            return;
        }

        this.owner.interstitialAd = null;
        // cancelTimeout clears timeoutScheduled and removes the still-posted AdDismissTask, so the
        // timeout does not report a second time.
        if (this.owner.timeoutScheduled) {
            this.owner.cancelTimeout();

            AdCallback callBack = this.owner.callback;
            if (callBack != null) {
                callBack.onAdCompleted();
            }
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd o) {
        InterstitialAd ad = o;
        this.owner.loadRequested = true;
        // A loaded ad is kept even when no timeout is pending, so showInterstitial can use it
        // later.
        if (!this.owner.cancelled) {
            this.owner.interstitialAd = ad;
            if (this.owner.timeoutScheduled) {
                this.owner.cancelTimeout();

                AdCallback callBack = this.owner.callback;
                if (callBack != null) {
                    callBack.onAdCompleted();
                }
            }
        }
    }
}

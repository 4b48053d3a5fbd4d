/*
 * Full-screen callback for an AdManager interstitial. It keeps the global
 * AppState.isFullScreenAdShowing flag in step with the ad and drops the manager's reference, since
 * an interstitial object shows only once.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.status.AppState;



public final class AdManagerCallback extends FullScreenContentCallback {
    public final AdManager manager;

    public AdManagerCallback(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppState.isFullScreenAdShowing = false;
        this.manager.interstitialAd = null;

        // Dismissal and show failure both report skipped, so the caller's flow continues the same
        // way in either case.
        AdCallback callback = this.manager.callback;
        if (callback != null) {
            callback.onAdSkipped();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        this.manager.interstitialAd = null;
        AppState.isFullScreenAdShowing = false;
        AdCallback callback = this.manager.callback;
        if (callback != null) {
            callback.onAdSkipped();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppState.isFullScreenAdShowing = true;
        this.manager.interstitialAd = null;
    }
}

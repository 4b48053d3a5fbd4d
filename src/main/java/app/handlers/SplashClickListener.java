/*
 * Handles two click actions on the splash screen. Kind 0 chooses a native ad slot from a
 * preference and AppState flags. It then either shows the splash interstitial or calls the
 * interstitial callback's onAdSkipped so the flow continues. Any other kind completes a downloaded
 * Play Core update, which is the restart action that AppUpdateHandler attaches.
 */
package app.handlers;

import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.SplashActivityA;

import app.ads.AdCallback;
import app.ads.InterstitialAdManager;
import app.nativeads.RequestConfig;
import app.status.AppState;
import kotlin.jvm.internal.Intrinsics;

public final class SplashClickListener implements View.OnClickListener {
    public final int kind;
    public final SplashActivityA activity;

    public SplashClickListener(SplashActivityA splashActivityA, int i) {
        this.kind = i;
        this.activity = splashActivityA;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SplashActivityA activity = this.activity;
        switch (kind) {
            case 0:
                {
                    int mode = SplashActivityA.startMode;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // A missing alwaysShowLangScreen key counts as true, so on first launch the
                    // language slot (LANG_AD_ID) is requested.
                    if (activity.getPrefRepository().preferences.getBoolean("alwaysShowLangScreen", true)) {
                        // Each branch needs addSingleNativeRequestConfig to be injected, or it
                        // throws a named UninitializedPropertyAccessException.
                        RequestConfig requestConfig = activity.addSingleNativeRequestConfig;
                        if (requestConfig == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("addSingleNativeRequestConfig");
                            throw null;
                        }
                        requestConfig.add(activity, AppState.LANG_AD_ID, AppState.LANG_AD_UNIT);
                    } else if (AppState.SPLASH_AD_ENABLED) {
                        RequestConfig requestConfig2 = activity.addSingleNativeRequestConfig;
                        if (requestConfig2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("addSingleNativeRequestConfig");
                            throw null;
                        }
                        requestConfig2.add(activity, AppState.SPLASH_AD_ID, AppState.SPLASH_AD_UNIT);
                    } else {
                        RequestConfig requestConfig3 = activity.addSingleNativeRequestConfig;
                        if (requestConfig3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("addSingleNativeRequestConfig");
                            throw null;
                        }
                        requestConfig3.add(activity, AppState.FALLBACK_AD_ID, AppState.FALLBACK_AD_UNIT);
                    }
                    InterstitialAdManager interstitialController = activity.getInterstitialController();
                    // The pending timeout is cancelled before deciding, so it does not fire after
                    // this click.
                    interstitialController.cancelTimeout();
                    // The interstitial is shown only if ads are not blocked, SHOW_SPLASH_AD is set
                    // and an ad has loaded. Otherwise onAdSkipped is called directly, so the next
                    // step runs as if the ad were skipped.
                    if (!AppState.AD_BLOCKED && AppState.SHOW_SPLASH_AD) {
                        if (interstitialController.interstitialAd != null) {
                            interstitialController.showTimedAd(activity, "Splash");
                        } else {
                            AdCallback adCallback = interstitialController.callback;
                            if (adCallback != null) {
                                // A null callback means nothing happens here; the flow relies on
                                // the callback being set.
                                adCallback.onAdSkipped();
                            }
                        }
                    } else {
                        AdCallback adCallback2 = interstitialController.callback;
                        if (adCallback2 != null) {
                            adCallback2.onAdSkipped();
                        }
                    }
                    return;
                }
            default:
                {
                    int mode = SplashActivityA.startMode;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // A null update manager makes the click do nothing.
                    AppUpdateManager updateManager = activity.consentInformation;
                    if (updateManager != null) {
                        // Installs the downloaded update; the app restarts.
                        updateManager.completeUpdate();
                    }
                    return;
                }
        }
    }
}

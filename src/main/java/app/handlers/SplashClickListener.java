package app.handlers;

import android.view.View;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.SplashActivityA;

import app.ads.AdCallback;
import app.ads.InterstitialAdManager;
import app.nativeads.RequestConfig;
import app.status.AppState;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 continues from the splash screen; any other kind installs a downloaded update. In kind 0
 * a null addSingleNativeRequestConfig throws.
 */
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
                    // The preference defaults to true, so with no stored value the language ad is
                    // requested. Otherwise the splash ad is requested if enabled, else the
                    // fallback ad.
                    if (activity.getPrefRepository().preferences.getBoolean("alwaysShowLangScreen", true)) {
                        RequestConfig requestConfig = activity.addSingleNativeRequestConfig;
                        if (requestConfig == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("addSingleNativeRequestConfig");
                            throw null;
                        }
                        requestConfig.add(activity, AppState.LANG_AD_ID, AppState.LANG_AD_UNIT);
                    } else if (AppState.splashAdEnabled) {
                        RequestConfig requestConfig2 = activity.addSingleNativeRequestConfig;
                        if (requestConfig2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("addSingleNativeRequestConfig");
                            throw null;
                        }
                        requestConfig2.add(activity, AppState.splashAdId, AppState.SPLASH_AD_UNIT);
                    } else {
                        RequestConfig requestConfig3 = activity.addSingleNativeRequestConfig;
                        if (requestConfig3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("addSingleNativeRequestConfig");
                            throw null;
                        }
                        requestConfig3.add(activity, AppState.FALLBACK_AD_ID, AppState.FALLBACK_AD_UNIT);
                    }
                    InterstitialAdManager interstitialController = activity.getInterstitialController();
                    // The timeout is cancelled first, then at most one of showTimedAd or
                    // onAdSkipped runs. With ads blocked, splash ads off or no loaded ad, the
                    // callback is told the ad was skipped. A null callback makes this a no-op.
                    interstitialController.cancelTimeout();
                    if (!AppState.adsDisabled && AppState.SHOW_SPLASH_AD) {
                        if (interstitialController.interstitialAd != null) {
                            interstitialController.showTimedAd(activity, "Splash");
                        } else {
                            AdCallback adCallback = interstitialController.callback;
                            if (adCallback != null) {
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
                    g9.e_2 updateManager = activity.appUpdateManager;
                    // Without an update manager the click does nothing.
                    if (updateManager != null) {
                        String packageName = updateManager.c.getPackageName();
                        g9.k_2 updateService = updateManager.a;
                        h9.o_2 connection = updateService.a;
                        // With no service connection, c() runs instead. Otherwise the
                        // completeUpdate request is wrapped in a task posted to the connection's
                        // handler, with the same d8.h_2 passed twice.
                        if (connection == null) {
                            g9.k_2.c();
                        } else {
                            g9.k_2.e.e("completeUpdate(%s)", packageName);
                            d8.h_2 taskSource = new d8.h_2();
                            g9.g_2 request = new g9.g_2(updateService, taskSource, taskSource, packageName, 1);
                            g9.g_2 task = new g9.g_2(connection, taskSource, taskSource, request, 2);
                            connection.a().post(task);
                        }
                    }
                    return;
                }
        }
    }
}

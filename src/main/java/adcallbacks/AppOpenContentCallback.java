/*
 * Receives the full-screen events of one app-open ad shown by AppOpenManager. Both dismissal and
 * show failure go through the same finish step, so either outcome leaves the manager ready for the
 * next ad. Showing only raises the shared AppState flag that finish later lowers.
 */
package adcallbacks;

import android.app.Activity;

import app.status.AppState;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.pelvavex.whatsappstatussaver.downloader.wapp.ads.openAd.AppOpenManager;

import kotlin.jvm.functions.Function0;

/**
 * Show events of an app-open ad. Close and show failure drop the ad, clear isAppOpenShowing, run
 * the callback and load the next ad.
 */
public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final AppOpenManager manager;
    public final String placement;
    public final Function0 callback;

    public AppOpenContentCallback(Activity activity, AppOpenManager manager, String placement, Function0 callback) {
        this.activity = activity;
        this.manager = manager;
        this.placement = placement;
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        finish();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        finish();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppState.isAppOpenShowing = true;
    }

    private void finish() {
        this.manager.appOpenAd = null;
        AppState.isAppOpenShowing = false;
        // The caller's callback runs before the next request is made, so its work does not wait on
        // loadAd.
        this.callback.invoke();
        this.manager.loadAd();
    }
}

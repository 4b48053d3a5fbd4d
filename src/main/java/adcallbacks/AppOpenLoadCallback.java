package adcallbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.pelvavex.whatsappstatussaver.downloader.wapp.ads.openAd.AppOpenManager;

import java.util.Date;

/**
 * Load result of AppOpenManager.loadAd: keeps the ad with its load time; either way a later
 * loadAd may request again.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        this.manager.appOpenAd = ad;
        this.manager.loadTime = new Date().getTime();
        this.manager.canRequestAd = true;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.manager.canRequestAd = true;
    }
}

package app.ads2;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdCallback;
import app.ads.AdManager;

import app.status.NetworkChecker;
import app.status.PrefsHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.functions.Function2;

/**
 * The ad of one AdSlot: a native ad loaded into the owner's frame, and the slot's counted
 * interstitial. A load that cannot start, or fails, runs the hide callback, so the frame stays
 * hidden.
 */
public final class AdLoader {
    public final NetworkChecker internet;
    public final PrefsHelper preferences;
    public AdHideCallback hideCallback;
    public boolean cancelled;
    public NativeAd ad;
    public View view;
    public AdManager interstitials;

    public AdLoader(NetworkChecker internet, PrefsHelper preferences) {
        this.internet = internet;
        this.preferences = preferences;
    }

    public final void setCallback(AdHideCallback callback) {
        this.hideCallback = callback;
    }

    /**
     * Loads a native ad for the ad unit key into frame; size is the ad's height in dp. visible
     * shows the frame while the ad loads. onLoaded hears the ad and its tracker.
     */
    public final void load(Activity activity, boolean enabled, LinearLayout frame, boolean keyBound, int size, String key, boolean visible, Function2 onLoaded) {
        if (!enabled || !keyBound || this.preferences.isPurchased() || !this.internet.isOnline()) {
            if (this.hideCallback != null) {
                this.hideCallback.a();
            }
            return;
        }
        this.cancelled = false;
        this.view = frame;
        if (visible) {
            frame.setVisibility(View.VISIBLE);
        }
        AdTracker tracker = new AdTracker();
        tracker.adType = "Native";
        tracker.binding = new AdBinding(this, tracker);
        new com.google.android.gms.ads.AdLoader.Builder(activity, key).forNativeAd(nativeAd -> {
            if (this.cancelled || activity.isDestroyed()) {
                nativeAd.destroy();
                return;
            }
            this.ad = nativeAd;
            NativeAdView adView = new NativeAdView(activity);
            adView.setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, activity.getResources().getDisplayMetrics()));
            TextView headline = new TextView(activity);
            headline.setText(nativeAd.getHeadline());
            adView.addView(headline);
            adView.setHeadlineView(headline);
            adView.setNativeAd(nativeAd);
            frame.removeAllViews();
            frame.addView(adView);
            frame.setVisibility(View.VISIBLE);
            onLoaded.invoke(nativeAd, tracker);
        }).withAdListener(tracker.listener).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Counts calls under counterKey and shows an interstitial of adUnitId on every limit-th one;
     * the other calls, and a call with no ad, report onAdSkipped at once.
     */
    public final void showAd(Activity activity, String adUnitId, AdCallback callback, String counterKey, int limit) {
        int count = this.preferences.preferences.getInt(counterKey, 0) + 1;
        if (count < limit) {
            this.preferences.putIntPref(count, counterKey);
            callback.onAdSkipped();
            return;
        }
        this.preferences.putIntPref(0, counterKey);
        if (this.interstitials == null) {
            this.interstitials = new AdManager(activity.getApplicationContext(), this.internet, this.preferences);
        }
        this.interstitials.loadAndShow(activity, adUnitId, callback, counterKey, true);
    }
}

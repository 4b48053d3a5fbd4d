package app.nativeads;

import android.app.Activity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.HashMap;

/**
 * Each screen's native-ad preloader: the splash asks it for the native ad of the screen that
 * comes next. A loaded ad is kept under its unit; a failed load keeps nothing.
 */
public final class RequestConfig {
    public final HashMap<String, NativeAd> ads = new HashMap<>();

    public final void add(Activity activity, String adId, String adUnit) {
        new AdLoader.Builder(activity, adId).forNativeAd(nativeAd -> this.ads.put(adUnit, nativeAd)).build().loadAd(new AdRequest.Builder().build());
    }
}

/*
 * Abstract activity base for screens that show a native ad frame or a collapsible banner. A
 * subclass calls setupAd with a key and frame. That finds or creates the shared AdSlot, and
 * refreshAd then starts AdLoader.load with an AdHideCallback and an AdLoadLambda of kind 0.
 * onPause drops the pending request, onResume calls refreshAd again, and onDestroy releases the
 * native ad and the banner.
 */
package app.ads2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.binding.HiltInjectableActivity;

import app.status.AppState;
import app.status.NetworkChecker;
import app.status.PrefsHelper;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Activity base that binds one ad frame to a slot shared through AppState.adSlots. loadedAd and
 * adRequested together keep refreshAd from starting a second load while one is done, or pending
 * since the last resume.
 */
public abstract class BaseAdActivity extends HiltInjectableActivity {
    public AdSlot adSlot;
    public LinearLayout adFrame;
    public NativeAd loadedAd;
    public boolean adKeyBound;
    public boolean adWanted;
    public boolean adVisible;
    public boolean adRequested;
    public boolean adEnabled;
    /**
     * The size is passed to AdLoader.load unchanged.
     */
    public int adSize;
    public String adKey = "";
    public String screenName = "";
    public AdView bannerView;

    public BaseAdActivity() {
        super(11);
    }

    public final void hideAdFrame() {
        LinearLayout linearLayout = this.adFrame;
        if (linearLayout != null) {
            if (linearLayout != null) {
                // 8 is View.GONE. Removing the children also drops any ad view already placed in
                // the frame.
                linearLayout.setVisibility(8);
                linearLayout.removeAllViews();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adFrame");
                throw null;
            }
        }
    }

    /**
     * frame and enabled are stored before the enabled check, so a disabled call still records the
     * frame and hides it.
     */
    public final void setupAd(String key, boolean enabled, LinearLayout frame, int size, String fromScreen, boolean visible) {
        int slotIndex;
        Intrinsics.checkNotNullParameter(key, "key");
        this.adFrame = frame;
        this.adEnabled = enabled;
        if (!enabled) {
            hideAdFrame();
            return;
        }
        this.adKey = key;
        // adKeyBound becomes true only through this method and is passed to load.
        this.adKeyBound = true;
        this.adSize = size;
        this.screenName = fromScreen;
        this.adVisible = visible;
        this.adWanted = true;
        // Reuse the shared slot for this key, creating it on first use.
        ArrayList arrayList = AppState.adSlots;
        // This is a linear search on key equality. Intrinsics.areEqual tolerates null keys.
        Iterator it = arrayList.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                slotIndex = -1;
                break;
            } else if (Intrinsics.areEqual(((AdSlot) it.next()).key, key)) {
                slotIndex = index;
                break;
            } else {
                index++;
            }
        }
        // With no match, a slot with a new AdLoader built from the injected checker and prefs is
        // appended, and the search runs again. With two existing slots, it finds the new one at
        // index 2.
        if (slotIndex == -1) {
            PrefsHelper prefRepository = getPrefRepository();
            NetworkChecker internetController = getInternetController();
            arrayList.add(new AdSlot(new AdLoader(internetController, prefRepository), key));
            Iterator it2 = arrayList.iterator();
            int newIndex = 0;
            while (true) {
                if (!it2.hasNext()) {
                    newIndex = -1;
                    break;
                } else if (Intrinsics.areEqual(((AdSlot) it2.next()).key, key)) {
                    break;
                } else {
                    newIndex++;
                }
            }
            slotIndex = newIndex;
        }
        // Without a slot the frame is hidden and no load starts.
        if (slotIndex == -1) {
            hideAdFrame();
            return;
        }
        this.adSlot = (AdSlot) AppState.adSlots.get(slotIndex);
        refreshAd();
    }

    /**
     * A collapsible banner of adUnitId in frame, for screens that show one instead of a native ad.
     * A purchase or a disabled ad hides the frame, and so does a failed load.
     */
    public final void showCollapsibleBanner(boolean enabled, LinearLayout frame, String fromScreen, String adUnitId, boolean visible) {
        this.adFrame = frame;
        this.screenName = fromScreen;
        // A purchase hides the frame even when the banner is enabled.
        if (!enabled || getPrefRepository().isPurchased()) {
            hideAdFrame();
            return;
        }
        // With visible false, the frame's current visibility is left as it is.
        if (visible) {
            frame.setVisibility(View.VISIBLE);
        }
        AdView adView = new AdView(getActivity());
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                hideAdFrame();
            }
        });
        // Clearing the frame first means a repeat call leaves only the newest banner in it.
        frame.removeAllViews();
        frame.addView(adView);
        // The banner is kept so onDestroy can destroy it.
        this.bannerView = adView;
        Bundle extras = new Bundle();
        // This AdMob network extra requests a collapsible banner anchored at the bottom.
        extras.putString("collapsible", "bottom");
        adView.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
    }

    /**
     * There are three outcomes. With no slot, ads disabled or a purchase, the frame is hidden.
     * With ads not wanted, an ad already loaded or a request pending, nothing happens. Otherwise a
     * load starts.
     */
    public final void refreshAd() {
        AdLoader adLoader;
        if ((this.adSlot != null && this.adEnabled) && !getPrefRepository().isPurchased()) {
            AdSlot adSlot = this.adSlot;
            if (adSlot != null && (adLoader = adSlot.loader) != null && this.adWanted && this.loadedAd == null && !this.adRequested) {
                // adRequested is set before load. AdHideCallback, AdLoadLambda or onPause clears
                // it.
                this.adRequested = true;
                adLoader.setCallback(new AdHideCallback(0, this));
                Activity activity = getActivity();
                boolean enabled = this.adEnabled;
                LinearLayout linearLayout = this.adFrame;
                if (linearLayout != null) {
                    // adFrame must be set, which setupAd ensures before it calls this method.
                    adLoader.load(activity, enabled, linearLayout, this.adKeyBound, this.adSize, this.adKey, this.adVisible, new AdLoadLambda(this, adLoader, 0));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adFrame");
                    throw null;
                }
            }
            return;
        }
        hideAdFrame();
    }

    @Override
    public void onDestroy() {
        try {
            // With adWanted false, refreshAd no longer loads. Exceptions from releasing the ad are
            // swallowed, so super.onDestroy still runs.
            this.adWanted = false;
            NativeAd ad = this.loadedAd;
            if (ad != null) {
                ad.destroy();
            }
            this.loadedAd = null;
            // The banner from showCollapsibleBanner is released here too.
            if (this.bannerView != null) {
                this.bannerView.destroy();
            }
        } catch (Exception unused) {
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        AdLoader adLoader;
        super.onPause();
        try {
            AdSlot adSlot = this.adSlot;
            if (adSlot != null && (adLoader = adSlot.loader) != null) {
                // The hide callback is detached while paused, and with it the pending request, so
                // onResume calls refreshAd, which attaches a new one if a load is needed.
                adLoader.setCallback(null);
                this.adRequested = false;
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After onPause has cleared adRequested, this starts a new load unless an ad is already
        // stored.
        refreshAd();
    }
}

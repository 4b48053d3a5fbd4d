/*
 * Success callback that refreshAd passes to AdLoader.load. invoke casts its two arguments to
 * NativeAd and AdTracker and calls onAdLoaded. kind picks the owner type in the same way as
 * AdHideCallback. The ad is stored only while the owner is still live.
 */
package app.ads2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object owner;
    public final AdLoader loader;

    public AdLoadLambda(Object owner, AdLoader loader, int kind) {
        // Arity 2 matches the Function2 interface.
        super(2);
        this.owner = owner;
        this.loader = loader;
        this.kind = kind;
    }

    // Kind 0 serves a BaseAdActivity, any other kind a BaseAdFragment.
    public final void onAdLoaded(NativeAd ad, AdTracker tracker) {
        int kind = this.kind;
        AdLoader loader = this.loader;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // A null ad throws here, before any owner state changes.
                Intrinsics.checkNotNullParameter(ad, "ad");
                BaseAdActivity baseAdActivity = (BaseAdActivity) owner;
                // adRequested is cleared even when the owner is finishing, so the flag never stays
                // stuck.
                baseAdActivity.adRequested = false;
                if (!baseAdActivity.getActivity().isFinishing() && !baseAdActivity.getActivity().isDestroyed() && !baseAdActivity.getActivity().isChangingConfigurations()) {
                    // The failure callback that refreshAd attached is detached once a load
                    // succeeds.
                    loader.setCallback(null);
                    // A non-null loadedAd makes refreshAd skip new loads until onDestroy clears
                    // it.
                    baseAdActivity.loadedAd = ad;
                    if (tracker != null) {
                        // logShowEvent also stores the screen name that AdEventListener later
                        // needs to log impressions and clicks.
                        tracker.logShowEvent(baseAdActivity.screenName);
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(ad, "ad");
                BaseAdFragment baseAdFragment = (BaseAdFragment) owner;
                baseAdFragment.adRequested = false;
                if (!baseAdFragment.isDetached() && !baseAdFragment.getActivityContext().isFinishing() && !baseAdFragment.getActivityContext().isDestroyed() && !baseAdFragment.getActivityContext().isChangingConfigurations()) {
                    loader.setCallback(null);
                    baseAdFragment.loadedAd = ad;
                    if (tracker != null) {
                        tracker.logShowEvent(baseAdFragment.screenName);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        // Both branches are identical; kind matters only inside onAdLoaded.
        switch (this.kind) {
            case 0:
                onAdLoaded((NativeAd) first, (AdTracker) second);
                return unit;
            default:
                onAdLoaded((NativeAd) first, (AdTracker) second);
                return unit;
        }
    }
}

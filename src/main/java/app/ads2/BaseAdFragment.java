package app.ads2;

import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import app.status.AppState;
import app.status.NetworkChecker;
import app.status.PrefsHelper;

/**
 * Fragment counterpart of BaseAdActivity, using kind 1 callbacks. Those callbacks also require f0
 * to be false before touching the frame. As in the activity, adVisible takes the visible
 * argument.
 */
public abstract class BaseAdFragment extends HiltFragment {
    public boolean adEnabled;
    public boolean adKeyBound;
    public boolean adRequested;
    public boolean adVisible;
    public boolean adWanted;
    public int adSize;
    public String adKey = "";
    public String screenName = "";
    public LinearLayout adFrame;
    public NativeAd loadedAd;
    public AdSlot adSlot;

    // Give the ad callbacks access to the private frame helpers.
    public static final void accessHideAdFrame(BaseAdFragment fragment) {
        fragment.hideAdFrame();
    }

    public static final void accessRefreshAd(BaseAdFragment fragment) {
        fragment.refreshAd();
    }

    /**
     * Same as the activity version: 8 is View.GONE, and nothing happens while adFrame is unset.
     */
    private final void hideAdFrame() {
        LinearLayout linearLayout = this.adFrame;
        if (linearLayout != null) {
            if (linearLayout != null) {
                linearLayout.setVisibility(8);
                linearLayout.removeAllViews();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adFrame");
                throw null;
            }
        }
    }

    private final void refreshAd() {
        AdLoader adLoader;
        if ((this.adSlot != null && this.adEnabled) && !getPrefRepository().isPurchased()) {
            AdSlot adSlot = this.adSlot;
            // adRequested is set before load and cleared by whichever callback fires or by a pause,
            // so only one request is in flight while the fragment is resumed.
            if (adSlot != null && (adLoader = adSlot.loader) != null && this.adWanted && this.loadedAd == null && !this.adRequested) {
                this.adRequested = true;
                adLoader.setCallback(new AdHideCallback(1, this));
                FragmentActivity activityContext = getActivityContext();
                boolean enabled = this.adEnabled;
                LinearLayout linearLayout = this.adFrame;
                if (linearLayout != null) {
                    adLoader.load(activityContext, enabled, linearLayout, this.adKeyBound, this.adSize, this.adKey, this.adVisible, new AdLoadLambda(this, adLoader, 1));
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

    /**
     * The key selects an AppState.adSlots entry that every screen using the same key shares.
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
        this.adKeyBound = true;
        this.adSize = size;
        this.screenName = fromScreen;
        this.adVisible = visible;
        this.adWanted = true;
        // Reuse the shared slot for this key, creating it on first use.
        ArrayList arrayList = AppState.adSlots;
        Iterator it = arrayList.iterator();
        int index = 0;
        while (true) {
            // slotIndex is reset each pass and set only on a match, so it ends as -1 when the list
            // runs out.
            slotIndex = -1;
            if (!it.hasNext()) {
                break;
            } else if (Intrinsics.areEqual(((AdSlot) it.next()).key, key)) {
                slotIndex = index;
                break;
            } else {
                index++;
            }
        }
        if (slotIndex == -1) {
            PrefsHelper prefRepository = getPrefRepository();
            NetworkChecker internetController = getInternetController();
            arrayList.add(new AdSlot(new AdLoader(internetController, prefRepository), key));
            Iterator it2 = arrayList.iterator();
            int newIndex = 0;
            while (true) {
                if (!it2.hasNext()) {
                    break;
                } else if (Intrinsics.areEqual(((AdSlot) it2.next()).key, key)) {
                    slotIndex = newIndex;
                    break;
                } else {
                    newIndex++;
                }
            }
        }
        if (slotIndex == -1) {
            hideAdFrame();
            return;
        }
        this.adSlot = (AdSlot) AppState.adSlots.get(slotIndex);
        refreshAd();
    }

    @Override
    public void onDestroy() {
        Y();
    }

    public void Y() {
        try {
            // onDestroy drops the loaded ad and blocks further loads. Failures are ignored, so
            // super.onDestroy still runs.
            this.adWanted = false;
            NativeAd ad = this.loadedAd;
            if (ad != null) {
                ad.destroy();
            }
            this.loadedAd = null;
        } catch (Exception unused) {
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        c0();
    }

    public void c0() {
        AdLoader adLoader;
        // c0 only detaches the hide callback and the pending request. d0 below calls refreshAd to
        // load again if nothing is loaded.
        super.onPause();
        try {
            AdSlot adSlot = this.adSlot;
            if (adSlot != null && (adLoader = adSlot.loader) != null) {
                adLoader.setCallback(null);
                this.adRequested = false;
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public void onResume() {
        d0();
    }

    public void d0() {
        super.onResume();
        refreshAd();
    }
}

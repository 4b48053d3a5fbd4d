/*
 * A single Function1 class serves several MediaGridFragment callbacks, and the caseId fixed at
 * construction picks what invoke does. Case 0 shows the counter-based download interstitial. Cases
 * 1 and 2 pass a list to a, which runs the download ad path when caseId is 1 and otherwise clears
 * the selection and shares the list. Case 3 refreshes the list and clears the selection, and any
 * other caseId treats its argument as a selection event. Cases 0 to 2 do nothing once the
 * fragment's detached flag is set.
 */
package app.fragment;

import util.Checks;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MainActivityA;

import java.util.ArrayList;
import java.util.Iterator;

import app.ads2.AdSlot;
import app.ads2.AdLoader;
import app.handlers.ActionRunnable;
import app.handlers.ActionRunnable2;
import app.model.OnSelectionModel;
import app.status.AppState;
import app.status.StatusMediaUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LiveStatusHandler extends Lambda implements Function1 {
    public final MediaGridFragment owner;
    public final int caseId;

    public LiveStatusHandler(MediaGridFragment fragment, int caseId) {
        super(1);
        this.caseId = caseId;
        this.owner = fragment;
    }

    /**
     * List handler shared by invoke cases 1 and 2. It switches on caseId again, so caseId 1 takes
     * the ad path and caseId 2 falls through to the share path.
     */
    public final void a(ArrayList list) {
        int id = this.caseId;
        MediaGridFragment fragment = this.owner;
        switch (id) {
            case 1:
                Checks.checkNotNullParameter("it", list);
                if (!fragment.detached) {
                    // Finds the first ad slot whose name matches; index stays -1 when none does.
                    // In that case no ad is shown and the list is passed on directly.
                    Iterator iterator = AppState.adSlots.iterator();
                    // Worked example: with slot keys ["x", "y"] and interstitialAdName "y", the
                    // loop breaks with index 1. When nothing matches, hasNext fails after both
                    // slots and index becomes -1.
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((AdSlot) iterator.next()).key, AppState.interstitialAdName)) {
                            break;
                        }
                        index++;
                    }
                    if (index != -1) {
                        // The index found above selects the matching slot's loader. The loader
                        // gets the download ad config, the counter key INTER_DOWNLOAD_COUNTER with
                        // its limit, and an ActionRunnable2 that carries the same list.
                        AdLoader adUnit = ((AdSlot) AppState.adSlots.get(index)).loader;
                        int DEFAULT_TYPE = MediaGridFragment.DEFAULT_TYPE;
                        adUnit.showAd(fragment.requireActivity(), AppState.downloadAdConfig, new ActionRunnable2(fragment, list, 2), "INTER_DOWNLOAD_COUNTER", AppState.downloadAdCounterLimit);
                    } else {
                        new ActionRunnable2(fragment, list, 2).onAdSkipped();
                    }
                    return;
                }
                return;
            default:
                Checks.checkNotNullParameter("it", list);
                if (!fragment.detached) {
                    // Selection is cleared on both the fragment and its adapter before sharing,
                    // even when the list then turns out to be empty.
                    fragment.clearSelection();
                    fragment.getMediaAdapter().clearSelection();
                    if (!list.isEmpty()) {
                        int dataType = fragment.dataType;
                        // The share helper follows the fragment's dataType: MEDIA_IMAGES shares
                        // images, MEDIA_VIDEOS shares videos, and MEDIA_ALL goes to
                        // shareAudioList. Any other type shares nothing.
                        if (dataType == AppState.MEDIA_IMAGES) {
                            StatusMediaUtils.shareImageList(
                                    fragment.requireActivity(), list);
                        } else if (dataType == AppState.MEDIA_VIDEOS) {
                            StatusMediaUtils.shareVideoList(
                                    fragment.requireActivity(), list);
                        } else if (dataType == AppState.MEDIA_ALL) {
                            StatusMediaUtils.shareAudioList(
                                    fragment.requireActivity(), list);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int id = this.caseId;
        MediaGridFragment fragment = this.owner;
        switch (id) {
            case 0:
                boolean booleanValue = (Boolean) object;
                if (!fragment.detached) {
                    int DEFAULT_TYPE = MediaGridFragment.DEFAULT_TYPE;
                    // Only attachment decides whether the counter interstitial runs. It is given
                    // the fragment's network checker, its preference helper and an ActionRunnable
                    // bound to the fragment.
                    AppState.showCounterInterstitial(fragment.requireActivity(), AppState.downloadAdConfig, fragment.getInternetController(), fragment.getPrefRepository(), new ActionRunnable(8, fragment), AppState.interstitialAdName, AppState.downloadAdCounterLimit);
                }
                return unit;
            case 1:
                a((ArrayList) object);
                return unit;
            case 2:
                a((ArrayList) object);
                return unit;
            case 3:
                // Refresh and selection clearing run without a detached check, unlike cases 0 to
                // 2.
                fragment.refreshList();
                fragment.clearSelection();
                return unit;
            default:
                // Any other caseId expects an OnSelectionModel. An event counts only when its
                // source is "Live" and its dataType equals the fragment's, so events meant for
                // other tabs are ignored. An empty adapter gets a toast instead of opening the
                // live view, and the host must be a MainActivityA because of the cast.
                OnSelectionModel action = (OnSelectionModel) object;
                if (Checks.areEqual(action.dataSource, "Live")) {
                    int dataType = fragment.dataType;
                    if (action.dataType == dataType) {
                        if (fragment.getMediaAdapter().items.isEmpty()) {
                            String message = fragment.getString(R.string.no_live_status_avaliable);
                            Checks.checkNotNullExpressionValue("getString(...)", message);
                            AppState.showToast(fragment.requireActivity(), message);
                        } else {
                            ((MainActivityA) fragment.requireActivity()).updateSelectionUi(0);
                            fragment.openLiveStatus();
                        }
                    }
                }
                return unit;
        }
    }
}

/*
 * Runs a deferred follow-up when an ad callback reports that the ad was skipped. The target object
 * and a serializable payload are captured at construction, and the integer action decides how both
 * are cast and used. Action 0 launches a restore coroutine for a private folder activity, with the
 * payload as a string. Actions 1, 2 and any other value leave selection mode or refresh a media
 * fragment, hide its loading dialog, and pass a non-empty payload list to its view model. The
 * started and completed callbacks are empty, so the work happens only on skip.
 */
package app.handlers;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivateFolderActivityA;

import java.io.Serializable;
import java.util.ArrayList;

import app.ads.AdCallback;
import app.fragment.MediaGridFragment;
import app.fragment.MediaListFragment;
import app.fragment.MediaTabFragment;

public final class ActionRunnable2 implements AdCallback {
    /**
     * A String for action 0 and an ArrayList for every other action; the casts in onAdSkipped rely
     * on this.
     */
    public final Serializable payload;
    public final int action;
    /**
     * Cast to PrivateFolderActivityA, MediaTabFragment, MediaGridFragment or MediaListFragment,
     * depending on action.
     */
    public final Object target;

    /**
     * The argument order differs from the field order: target first, payload second, action last.
     * A mismatched pair makes onAdSkipped throw ClassCastException.
     */
    public ActionRunnable2(Object obj, Serializable serializable, int i) {
        this.action = i;
        this.target = obj;
        this.payload = serializable;
    }

    /**
     * Completing the ad triggers nothing here.
     */
    @Override // app.ads.AdCallback
    public final void onAdCompleted() {
    }

    @Override // app.ads.AdCallback
    public final void onAdSkipped() {
        int i = this.action;
        Serializable serializable = this.payload;
        Object obj = this.target;
        switch (i) {
            case 0:
                PrivateFolderActivityA privateFolderActivityA = (PrivateFolderActivityA) obj;
                // The coroutine runs in the activity's lifecycle scope, so it is cancelled if the
                // activity is destroyed first.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(privateFolderActivityA), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PrivateFolderRestoreCoroutine(privateFolderActivityA, (String) serializable, null));
                return;
            case 1:
                MediaTabFragment mediaTabFragment = (MediaTabFragment) obj;
                // The UI is restored before the emptiness check, so an empty payload still closes
                // selection mode and the dialog; only the view model update is skipped.
                mediaTabFragment.exitSelectionMode();
                mediaTabFragment.getLoadingDialog().hideDialog();
                ArrayList tabItems = (ArrayList) serializable;
                if (!tabItems.isEmpty()) {
                    mediaTabFragment.getViewModel().updateItems(mediaTabFragment.requireContext(), tabItems);
                    return;
                }
                return;
            case 2:
                MediaGridFragment mediaGridFragment = (MediaGridFragment) obj;
                mediaGridFragment.refreshView();
                mediaGridFragment.getLoadingDialog().hideDialog();
                ArrayList gridItems = (ArrayList) serializable;
                if (!gridItems.isEmpty()) {
                    mediaGridFragment.getViewModel().updateItems(mediaGridFragment.requireContext(), gridItems);
                    return;
                }
                return;
            // Any action other than 0, 1 or 2 treats the target as a MediaListFragment.
            default:
                MediaListFragment mediaListFragment = (MediaListFragment) obj;
                mediaListFragment.exitSelectionMode();
                mediaListFragment.getLoadingDialog().hideDialog();
                ArrayList listItems = (ArrayList) serializable;
                if (!listItems.isEmpty()) {
                    mediaListFragment.getViewModel().updateItems(mediaListFragment.requireContext(), listItems);
                    return;
                }
                return;
        }
    }

    @Override // app.ads.AdCallback
    public final void onAdStarted() {
    }
}

/*
 * Acts as a one-argument Kotlin callback for MediaTabFragment, with kind fixing which result it
 * handles. invoke casts its argument according to kind: an ArrayList for kinds 0, 2, 3 and 4,
 * which goes on to handleList; an adapter position for kind 1; an OnSelectionModel for anything
 * higher. handleList then loads the list into the adapter, finishes a delete, hands the list to an
 * AppState action, or shares it. Every branch works through the owner's adapter, dialogs and
 * selection state.
 */
package app.fragment;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MainActivityA;

import java.util.ArrayList;

import androidx.fragment.app.FragmentActivity;

import app.handlers.ActionRunnable2;
import app.model.OnSelectionModel;
import app.status.AppState;
import app.status.StatusMediaUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ListResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final MediaTabFragment owner;

    public ListResultHandler(MediaTabFragment mediaTabFragment, int i) {
        super(1);
        this.kind = i;
        this.owner = mediaTabFragment;
    }

    /**
     * Switches on kind again; called with kind 1 or any value above 4, it takes the sharing
     * branch.
     */
    public final void handleList(final ArrayList list) {
        int i = this.kind;
        final MediaTabFragment mediaTabFragment = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "list");
                // A loaded list is not applied while the adapter is in selection mode, so the
                // current items stay in place during selection. The loading view is still hidden
                // and isLoading cleared either way.
                if (!mediaTabFragment.getMediaAdapter().isSelectionMode) {
                    mediaTabFragment.getMediaAdapter().setItems(list);
                    mediaTabFragment.updateEmptyState();
                    mediaTabFragment.updateSelectionState();
                }
                // 8 is View.GONE.
                mediaTabFragment.getBinding().loadingView.setVisibility(8);
                mediaTabFragment.isLoading = false;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(list, "it");
                int i2 = MediaTabFragment.ZERO_CODE;
                FragmentActivity activityContext = mediaTabFragment.getActivityContext();
                String message = mediaTabFragment.getString(R.string.deleted_successfully);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                AppState.showMessage(activityContext, message);
                // The order is: leave selection mode, clear the selection, close the delete
                // dialog, then replace the items and refresh the views. Unlike kinds 3 and 4, this
                // branch does not check isDestroyed.
                mediaTabFragment.exitSelectionMode();
                mediaTabFragment.getMediaAdapter().clearSelection();
                mediaTabFragment.getDialogUtils().dismissDeleteDialog();
                mediaTabFragment.getMediaAdapter().setItems(list);
                mediaTabFragment.updateEmptyState();
                mediaTabFragment.updateSelectionState();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(list, "it");
                if (!mediaTabFragment.isDestroyed) {
                    int i3 = MediaTabFragment.ZERO_CODE;
                    // Hands the list to ActionRunnable2 with selector 1 through
                    // AppState.runAction. It passes the fragment's internet controller and
                    // preference repository, plus AppState's key, title and message constants.
                    AppState.runAction(mediaTabFragment.getActivityContext(), AppState.PERMISSION_KEY, mediaTabFragment.getInternetController(), mediaTabFragment.getPrefRepository(), new ActionRunnable2(mediaTabFragment, list, 1), AppState.TITLE_RES, AppState.MESSAGE_RES);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(list, "it");
                if (!mediaTabFragment.isDestroyed) {
                    mediaTabFragment.exitSelectionMode();
                    mediaTabFragment.getDialogUtils().dismissProgressDialog();
                    // An empty list shares nothing, and neither does a dataType other than image,
                    // video or audio. Selection mode and the progress dialog are closed in both
                    // cases.
                    if (!list.isEmpty()) {
                        int i4 = mediaTabFragment.dataType;
                        if (i4 == AppState.TYPE_IMAGE) {
                            StatusMediaUtils.shareImageList(mediaTabFragment.getActivityContext(), list);
                            return;
                        } else if (i4 == AppState.TYPE_VIDEO) {
                            StatusMediaUtils.shareVideoList(mediaTabFragment.getActivityContext(), list);
                            return;
                        } else if (i4 == AppState.TYPE_AUDIO) {
                            StatusMediaUtils.shareAudioList(mediaTabFragment.getActivityContext(), list);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        MediaTabFragment mediaTabFragment = this.owner;
        // kind picks the callback this handler stands for
        switch (i) {
            case 0:
                handleList((ArrayList) obj);
                return unit;
            case 1:
                // Kind 1 receives an adapter position as a Number and removes that row, unless the
                // fragment is already destroyed.
                int intValue = ((Number) obj).intValue();
                if (!mediaTabFragment.isDestroyed) {
                    mediaTabFragment.getMediaAdapter().removeItem(intValue);
                }
                return unit;
            case 2:
                handleList((ArrayList) obj);
                return unit;
            case 3:
                handleList((ArrayList) obj);
                return unit;
            case 4:
                handleList((ArrayList) obj);
                return unit;
            default:
                OnSelectionModel onSelectionModel = (OnSelectionModel) obj;
                // Reacts only to requests for the "Saved" source whose dataType matches this
                // fragment's, so other tabs ignore the event. With no items, a message is shown
                // instead of entering selection mode.
                if (Intrinsics.areEqual(onSelectionModel.dataSource, "Saved") && onSelectionModel.dataType == mediaTabFragment.dataType) {
                    if (mediaTabFragment.getMediaAdapter().items.isEmpty()) {
                        FragmentActivity activityContext = mediaTabFragment.getActivityContext();
                        String message = mediaTabFragment.getString(R.string.no_saved_yet);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        AppState.showMessage(activityContext, message);
                    } else {
                        ((MainActivityA) mediaTabFragment.getActivityContext()).updateSelectionUi(0);
                        mediaTabFragment.enterSelectionMode();
                    }
                }
                return unit;
        }
    }
}

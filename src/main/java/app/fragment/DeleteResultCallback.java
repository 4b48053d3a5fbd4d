package app.fragment;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import app.status.AppState;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 also leaves selection mode after a delete. Any other kind keeps the current selection
 * state.
 */
public final class DeleteResultCallback implements androidx.activity.result.b_2 {
    public final int kind;
    public final MediaListFragment fragment;

    public DeleteResultCallback(MediaListFragment mediaListFragment, int kind) {
        this.kind = kind;
        this.fragment = mediaListFragment;
    }

    private final void onActivityResult2(androidx.activity.result.a_2 result) {
        switch (kind) {
            case 0:
                int i = MediaListFragment.defaultTab;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Items are removed only for a non-null result whose G equals -1, the value of
                // Activity.RESULT_OK. Otherwise the list is left unchanged.
                if (result != null && result.G == -1) {
                    MediaListFragment ll = fragment;
                    ll.removeSelectedItems();
                    androidx.fragment.app.e0_2 activity = ll.x0();
                    String string = ll.L(R.string.deleted_successfully);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AppState.showMessage(activity, string);
                    ll.exitSelectionMode();
                    ll.getMediaAdapter().clearSelection();
                    // Setting the adapter's own list again refreshes it after removeSelectedItems.
                    ll.getMediaAdapter().setItems(ll.getMediaAdapter().items);
                    ll.updateEmptyView();
                }
                // The delete dialog closes on every outcome, including a null or cancelled result.
                fragment.getDialogUtils().dismissDeleteDialog();
                break;
            default:
                i = MediaListFragment.defaultTab;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (result != null && result.G == -1) {
                    MediaListFragment l2 = fragment;
                    l2.removeSelectedItems();
                    androidx.fragment.app.e0_2 activity2 = l2.x0();
                    String string2 = l2.L(R.string.deleted_successfully);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    AppState.showMessage(activity2, string2);
                    l2.getMediaAdapter().setItems(l2.getMediaAdapter().items);
                    l2.updateEmptyView();
                }
                // Closed on every outcome, as in kind 0.
                fragment.getDialogUtils().dismissDeleteDialog();
                break;
        }
    }

    @Override
    public final void d(Object result) {
        onActivityResult2((androidx.activity.result.a_2) result);
    }
}

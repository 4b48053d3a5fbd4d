/*
 * Handles the result of a delete request launched from a MediaListFragment. When the result code
 * is -1 (Android's RESULT_OK), it removes the selected items, shows a success message and
 * refreshes the list. In every case it then closes the delete dialog. The kind given at
 * construction picks one of two variants: kind 0 also leaves selection mode and clears the
 * adapter's selection, and any other kind keeps them.
 */
package app.fragment;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import app.status.AppState;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteResultCallback implements ActivityResultCallback {
    public final int kind;
    public final MediaListFragment fragment;

    public DeleteResultCallback(MediaListFragment mediaListFragment, int kind) {
        this.kind = kind;
        this.fragment = mediaListFragment;
    }

    private final void onActivityResult2(ActivityResult result) {
        switch (kind) {
            case 0:
                int i = MediaListFragment.defaultTab;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null result or any other code, such as a cancelled request, skips the removal
                // but still reaches the dialog dismissal below.
                if (result != null && result.getResultCode() == -1) {
                    MediaListFragment ll = fragment;
                    ll.removeSelectedItems();
                    FragmentActivity activity = ll.requireActivity();
                    String string = ll.getString(R.string.deleted_successfully);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AppState.showMessage(activity, string);
                    ll.exitSelectionMode();
                    ll.getMediaAdapter().clearSelection();
                    // Handing the adapter its own items list back makes it redraw with the entries
                    // left after removeSelectedItems.
                    ll.getMediaAdapter().setItems(ll.getMediaAdapter().items);
                    ll.updateEmptyView();
                }
                fragment.getDialogUtils().dismissDeleteDialog();
                break;
            default:
                i = MediaListFragment.defaultTab;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (result != null && result.getResultCode() == -1) {
                    MediaListFragment l2 = fragment;
                    l2.removeSelectedItems();
                    FragmentActivity activity2 = l2.requireActivity();
                    String string2 = l2.getString(R.string.deleted_successfully);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    AppState.showMessage(activity2, string2);
                    // This variant refreshes the list without leaving selection mode or clearing
                    // the adapter's selection.
                    l2.getMediaAdapter().setItems(l2.getMediaAdapter().items);
                    l2.updateEmptyView();
                }
                fragment.getDialogUtils().dismissDeleteDialog();
                break;
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        onActivityResult2((ActivityResult) result);
    }
}

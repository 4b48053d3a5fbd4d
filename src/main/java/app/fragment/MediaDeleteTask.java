/*
 * Carries out a confirmed delete of the selected media in one of two list screens, chosen by the
 * variant. Variant 0 casts the target to MediaTabFragment, shows a progress dialog and hands the
 * adapter items to DeleteSelectedCoroutine on the fetch helper's scope, with a ListResultHandler
 * as its callback. Any other variant treats the target as MediaListFragment. On Android 11 and
 * later that branch gathers the selected items' content URIs and asks MediaStore for the user's
 * consent. On older versions it deletes the files itself and updates the list. Cancel does
 * nothing.
 */
package app.fragment;

import androidx.fragment.app.FragmentActivity;
import app.util.Checks;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.binding.PagedListFragment;
import app.callback.BackgroundTask;
import app.coroutines.CoroutineHelper;
import app.model.StatusMediaItem;
import app.status.StatusFileManager;
import app.status.DeleteSelectedCoroutine;

public final class MediaDeleteTask implements BackgroundTask {
    public final int variant;
    /**
     * Cast to a concrete fragment in onConfirm, so the variant must match the fragment passed in
     * or a ClassCastException follows.
     */
    public final PagedListFragment target;

    public MediaDeleteTask(PagedListFragment pagedListFragment, int variant) {
        this.variant = variant;
        this.target = pagedListFragment;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        switch (this.variant) {
            case 0:
                MediaTabFragment mediaTabFragment = (MediaTabFragment) this.target;
                mediaTabFragment.getDialogUtils().showDeleteProgress(mediaTabFragment.requireActivity());
                StatusFileManager fetchHelper = mediaTabFragment.getFetchHelper();
                FragmentActivity activity = mediaTabFragment.requireActivity();
                ArrayList items = mediaTabFragment.getMediaAdapter().items;
                ListResultHandler callback = new ListResultHandler(mediaTabFragment, 2);
                DeleteSelectedCoroutine job = new DeleteSelectedCoroutine(activity, items, fetchHelper, callback);
                CoroutineHelper.launch(fetchHelper.scope, null, job, 3);
                return;
            default:
                MediaListFragment mediaListFragment = (MediaListFragment) this.target;
                int i = MediaListFragment.defaultTab;
                mediaListFragment.getDialogUtils().showDeleteProgress(mediaListFragment.requireActivity());
                ArrayList<Uri> arrayList = new ArrayList<>();
                int i2 = Build.VERSION.SDK_INT;
                // Positions of removed items are appended to the fragment's own removedIndices
                // list, which this method adds to but does not clear.
                ArrayList arrayList2 = mediaListFragment.removedIndices;
                if (i2 >= 30) {
                    // Android 11+ deletes through a MediaStore consent request
                    Iterator it = mediaListFragment.getMediaAdapter().items.iterator();
                    int i3 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i4 = i3 + 1;
                        // The counter can only go negative once it has wrapped past
                        // Integer.MAX_VALUE, which throwIndexOverflow reports.
                        if (i3 < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        StatusMediaItem statusMediaItem = (StatusMediaItem) next;
                        if (statusMediaItem.isSelected) {
                            try {
                                Uri uri = statusMediaItem.uri;
                                // A null URI throws here, before either add, so the item is
                                // skipped and the URI list and the index list stay in step item
                                // for item.
                                Checks.checkNotNull(uri);
                                arrayList.add(uri);
                                arrayList2.add(Integer.valueOf(i3));
                            } catch (Exception unused) {
                            }
                        }
                        i3 = i4;
                    }
                    // With nothing collected, no consent request is made and the progress dialog
                    // is closed at once.
                    if (!arrayList.isEmpty()) {
                        IntentSender intentSender = MediaStore.createDeleteRequest(mediaListFragment.requireActivity().getContentResolver(), arrayList).getIntentSender();
                        Checks.checkNotNullExpressionValue("getIntentSender(...)", intentSender);
                        androidx.activity.result.IntentSenderRequest request = new androidx.activity.result.IntentSenderRequest.Builder(intentSender).build();
                        // Returns with the progress dialog still showing; deleteLauncher receives
                        // the user's answer to the system delete prompt.
                        mediaListFragment.deleteLauncher.launch(request);
                        return;
                    }
                    mediaListFragment.getDialogUtils().dismissDeleteDialog();
                    return;
                }
                // Older versions delete the files directly
                Iterator it3 = mediaListFragment.getMediaAdapter().items.iterator();
                int i5 = 0;
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    int i6 = i5 + 1;
                    if (i5 < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    StatusMediaItem statusMediaItem2 = (StatusMediaItem) next2;
                    if (statusMediaItem2.isSelected) {
                        try {
                            File file = new File(statusMediaItem2.path);
                            // An index is recorded only when the file existed and delete()
                            // returned true, so missing files and failed deletes are not counted
                            // as removed.
                            if (file.exists() && file.delete()) {
                                arrayList2.add(Integer.valueOf(i5));
                            }
                        } catch (Exception unused2) {
                        }
                    }
                    i5 = i6;
                }
                // The list is changed only if at least one file went away, while selection mode
                // and the dialog are closed in every case.
                if (!arrayList2.isEmpty()) {
                    mediaListFragment.removeSelectedItems();
                }
                mediaListFragment.exitSelectionMode();
                mediaListFragment.getDialogUtils().dismissDeleteDialog();
                return;
        }
    }
}

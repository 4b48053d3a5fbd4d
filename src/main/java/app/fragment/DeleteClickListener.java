/*
 * Confirms deletion of one media item from a dialog, in one of two ways chosen by the constructor
 * that built the listener. For a MediaTabFragment (kind 0), the file is deleted at once and the
 * adapter row is removed on success. For a MediaListFragment (kind 1), the dialog is closed and a
 * DeferredAction is posted to the main thread 100 ms later. position is used as-is as the adapter
 * index of item, so it must still point at that item when the click arrives.
 */
package app.fragment;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.binding.PagedListFragment;
import app.model.StatusMediaItem;
import app.status.AppState;
import app.tasks.DeferredAction;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteClickListener implements View.OnClickListener {

    public final int position;
    public final PagedListFragment owner;
    public final int kind;
    public final StatusMediaItem item;
    public final AlertDialog dialog;

    /**
     * Kind 1 constructor, used for MediaListFragment. Its argument order differs from the kind 0
     * constructor, which is what tells the two apart.
     */
    public DeleteClickListener(AlertDialog alertDialog, MediaListFragment mediaListFragment, StatusMediaItem statusMediaItem, int i) {
        this.kind = 1;
        this.dialog = alertDialog;
        this.owner = mediaListFragment;
        this.item = statusMediaItem;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        PagedListFragment pagedListFragment = this.owner;
        int i = this.kind;
        AlertDialog alertDialog = this.dialog;
        int i2 = this.position;
        StatusMediaItem statusMediaItem = this.item;
        switch (i) {
            case 0:
                MediaTabFragment mediaTabFragment = (MediaTabFragment) pagedListFragment;
                int i3 = MediaTabFragment.ZERO_CODE;
                Intrinsics.checkNotNullParameter(mediaTabFragment, "this$0");
                Intrinsics.checkNotNullParameter(statusMediaItem, "$item");
                // From API 30 the item is removed through its content Uri with DocumentsContract;
                // older versions delete the file at item.path directly.
                if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        ContentResolver contentResolver = mediaTabFragment.getActivityContext().getContentResolver();
                        Uri uri = statusMediaItem.uri;
                        // A null uri throws here. Like any other failure in this block, the
                        // exception is caught, leaving the list unchanged and showing no message.
                        Intrinsics.checkNotNull(uri);
                        if (DocumentsContract.deleteDocument(contentResolver, uri)) {
                            mediaTabFragment.getMediaAdapter().removeItem(i2);
                            FragmentActivity activityContext = mediaTabFragment.getActivityContext();
                            String message = mediaTabFragment.getString(R.string.deleted_successfully);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            AppState.showMessage(activityContext, message);
                        }
                    } catch (Exception unused) {
                    }
                } else {
                    File file = new File(statusMediaItem.path);
                    // exists() is checked first so a missing file is not reported as deleted; a
                    // failed delete also shows nothing.
                    if (file.exists() && file.delete()) {
                        mediaTabFragment.getMediaAdapter().removeItem(i2);
                        FragmentActivity activityContext2 = mediaTabFragment.getActivityContext();
                        String message2 = mediaTabFragment.getString(R.string.deleted_successfully);
                        Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
                        AppState.showMessage(activityContext2, message2);
                    }
                }
                // These run whether or not the delete succeeded, so the empty view and selection
                // state are refreshed and the dialog closes in every case.
                mediaTabFragment.updateEmptyState();
                mediaTabFragment.updateSelectionState();
                alertDialog.dismiss();
                return;
            default:
                MediaListFragment mediaListFragment = (MediaListFragment) pagedListFragment;
                int i4 = MediaListFragment.defaultTab;
                Intrinsics.checkNotNullParameter(mediaListFragment, "this$0");
                Intrinsics.checkNotNullParameter(statusMediaItem, "$mItem");
                // The dialog is dismissed before anything is posted, so it is gone before the
                // deferred action runs.
                alertDialog.dismiss();
                // The fragment's handler is created lazily on the main looper and reused on later
                // clicks.
                if (mediaListFragment.appHandler == null) {
                    mediaListFragment.appHandler = new Handler(Looper.getMainLooper());
                }
                Handler handler = mediaListFragment.appHandler;
                if (handler != null) {
                    // the delete runs shortly after the dialog has closed
                    handler.postDelayed(new DeferredAction(mediaListFragment, statusMediaItem, i2, 5), 100L);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appHandler");
                    throw null;
                }
        }
    }

    /**
     * Kind 0 constructor for MediaTabFragment.
     */
    public DeleteClickListener(MediaTabFragment mediaTabFragment, int i, StatusMediaItem statusMediaItem, AlertDialog alertDialog) {
        this.kind = 0;
        this.owner = mediaTabFragment;
        this.position = i;
        this.item = statusMediaItem;
        this.dialog = alertDialog;
    }
}

/*
 * Applies a new file name, typed into a rename dialog, to one media item for either a
 * MediaTabFragment (kind 0) or a MediaListFragment (kind 1). Both branches trim the input, append
 * the extension held at index 1 of names, and reject an empty name or one already used by any
 * adapter item. They then rename the file on disk, update the item's fileName, path and uri, and
 * redraw its row at position. The branches differ in the folder holding the file, in whether the
 * media scanner is told, and in when the dialog closes.
 */
package app.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.binding.PagedListFragment;
import app.model.StatusMediaItem;
import app.status.AppState;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import app.strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RenameClickListener implements View.OnClickListener {

    public final EditText nameField;
    public final PagedListFragment owner;
    public final int kind;
    /**
     * Only element 1 is read, and it is used as the extension, so the list needs at least two
     * entries.
     */
    public final List names;
    public final AlertDialog dialog;
    public final StatusMediaItem item;
    public final int position;

    /**
     * Kind 0 constructor for MediaTabFragment; its argument order differs from the kind 1
     * constructor.
     */
    public RenameClickListener(EditText editText, MediaTabFragment mediaTabFragment, List list, AlertDialog alertDialog, StatusMediaItem statusMediaItem, int i) {
        this.kind = 0;
        this.nameField = editText;
        this.owner = mediaTabFragment;
        this.names = list;
        this.dialog = alertDialog;
        this.item = statusMediaItem;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        PagedListFragment pagedListFragment = this.owner;
        int i = this.kind;
        int i2 = this.position;
        Dialog dialog = this.dialog;
        EditText editText = this.nameField;
        StatusMediaItem statusMediaItem = this.item;
        List list = this.names;
        switch (i) {
            case 0:
                MediaTabFragment mediaTabFragment = (MediaTabFragment) pagedListFragment;
                int i3 = MediaTabFragment.ZERO_CODE;
                Intrinsics.checkNotNullParameter(mediaTabFragment, "this$0");
                Intrinsics.checkNotNullParameter(list, "$spiltName");
                Intrinsics.checkNotNullParameter(statusMediaItem, "$item");
                String obj = StringsKt.trim(editText.getText().toString()).toString();
                // An empty or all-space name shows a message and leaves the dialog open.
                if (obj.length() == 0) {
                    FragmentActivity activityContext = mediaTabFragment.getActivityContext();
                    String message = mediaTabFragment.getString(R.string.no_rename);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    AppState.showMessage(activityContext, message);
                    return;
                }
                // Example: input " beach " with names ["IMG", "jpg"] gives "beach.jpg".
                final String str = obj + "." + list.get(1);
                ArrayList arrayList = mediaTabFragment.getMediaAdapter().items;
                boolean z = false;
                // The duplicate scan compares exact, case-sensitive fileName strings across all
                // adapter items, this one included. Entering the current name again therefore
                // counts as taken.
                if (!(arrayList instanceof Collection) || !arrayList.isEmpty()) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        if (Intrinsics.areEqual(((StatusMediaItem) it.next()).fileName, str)) {
                            z = true;
                            break;
                        }
                    }
                }
                if (!z) {
                    // The keyboard is hidden before the rename is tried, so it closes even when
                    // renameTo fails.
                    mediaTabFragment.getInputController().hideKeyboard(editText);
                    String oldName = statusMediaItem.fileName;
                    // The folder comes from the API level, not from item.path, so the file must
                    // sit in that folder for the rename to find it.
                    String absolutePath = Build.VERSION.SDK_INT >= 30 ? app.status.MediaScanner.savedPath() : StringUtils.concat(Environment.getExternalStorageDirectory().getAbsolutePath(), "/Status Saver/");
                    // A failed rename returns silently: no message is shown, the dialog stays open
                    // and the item is unchanged.
                    if (!new File(absolutePath, oldName).renameTo(new File(absolutePath, str))) {
                        return;
                    }
                    dialog.dismiss();
                    Intrinsics.checkNotNullParameter(str, "<set-?>");
                    statusMediaItem.fileName = str;
                    // Every occurrence of the old name in path is replaced, case-sensitively. If
                    // the path does not contain it, path stays as it was, and uri is re-parsed
                    // from that unchanged path.
                    if (StringsKt.contains(statusMediaItem.path, oldName, false)) {
                        statusMediaItem.path = StringsKt.replace(statusMediaItem.path, oldName, str, false);
                    }
                    statusMediaItem.uri = Uri.parse(statusMediaItem.path);
                    // Only this row is redrawn; the list's order and size do not change.
                    mediaTabFragment.getMediaAdapter().notifyItemChanged(i2);
                    return;
                }
                FragmentActivity activityContext2 = mediaTabFragment.getActivityContext();
                String message2 = mediaTabFragment.getString(R.string.str_name_already_exits);
                Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
                AppState.showMessage(activityContext2, message2);
                return;
            default:
                // Kind 1 runs the same checks as kind 0 and differs only in the folder, the media
                // scan and when the dialog closes.
                MediaListFragment mediaListFragment = (MediaListFragment) pagedListFragment;
                int i4 = MediaListFragment.defaultTab;
                Intrinsics.checkNotNullParameter(mediaListFragment, "this$0");
                Intrinsics.checkNotNullParameter(statusMediaItem, "$item");
                Intrinsics.checkNotNullParameter(list, "$spiltName");
                String obj2 = StringsKt.trim(editText.getText().toString()).toString();
                if (obj2.length() == 0) {
                    FragmentActivity activityContext3 = mediaListFragment.getActivityContext();
                    String message3 = mediaListFragment.getString(R.string.no_rename);
                    Intrinsics.checkNotNullExpressionValue(message3, "getString(...)");
                    AppState.showMessage(activityContext3, message3);
                    return;
                }
                // Debug log of the item's path before any change is made.
                Log.d("cvv", "path=" + statusMediaItem.path);
                final String str4 = obj2 + "." + list.get(1);
                ArrayList arrayList2 = mediaListFragment.getMediaAdapter().items;
                boolean z2 = false;
                if (!(arrayList2 instanceof Collection) || !arrayList2.isEmpty()) {
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        if (Intrinsics.areEqual(((StatusMediaItem) it2.next()).fileName, str4)) {
                            z2 = true;
                            break;
                        }
                    }
                }
                if (!z2) {
                    mediaListFragment.getInputController().hideKeyboard(editText);
                    String str5 = statusMediaItem.fileName;
                    // The target folder is a WStatusSaver directory under the download area, and
                    // the path is built in two ways depending on the API level.
                    String absolutePath2 = Build.VERSION.SDK_INT >= 30 ? Environment.getExternalStorageDirectory() + "/Download/WStatusSaver/" : StringUtils.concat(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), "/WStatusSaver/");
                    if (new File(absolutePath2, str5).renameTo(new File(absolutePath2, str4))) {
                        Intrinsics.checkNotNullParameter(str4, "<set-?>");
                        statusMediaItem.fileName = str4;
                        if (StringsKt.contains(statusMediaItem.path, str5, false)) {
                            statusMediaItem.path = StringsKt.replace(statusMediaItem.path, str5, str4, false);
                        }
                        statusMediaItem.uri = Uri.parse(statusMediaItem.path);
                        // The media scanner is given the new path so that media queries see the
                        // renamed file; no completion listener is passed.
                        MediaScannerConnection.scanFile(mediaListFragment.getActivityContext(), new String[]{statusMediaItem.path}, null, null);
                        // Here the dialog closes only after the item has been updated and the scan
                        // requested, the reverse of the kind 0 order.
                        dialog.dismiss();
                        mediaListFragment.getMediaAdapter().notifyItemChanged(i2);
                        return;
                    }
                    return;
                }
                FragmentActivity activityContext4 = mediaListFragment.getActivityContext();
                String message4 = mediaListFragment.getString(R.string.str_name_already_exits);
                Intrinsics.checkNotNullExpressionValue(message4, "getString(...)");
                AppState.showMessage(activityContext4, message4);
                return;
        }
    }

    /**
     * Kind 1 constructor for MediaListFragment.
     */
    public RenameClickListener(EditText editText, MediaListFragment mediaListFragment, StatusMediaItem statusMediaItem, List list, AlertDialog alertDialog, int i) {
        this.kind = 1;
        this.nameField = editText;
        this.owner = mediaListFragment;
        this.item = statusMediaItem;
        this.names = list;
        this.dialog = alertDialog;
        this.position = i;
    }
}

package app.tasks;

import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.IntentSenderRequest;

import java.io.File;
import java.util.ArrayList;

import app.fragment.MediaListFragment;
import app.model.StatusMediaItem;
import app.status.AppState;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

/**
 * Work posted after the delete dialog of one downloaded short has closed (kind 5). On API 30+ the
 * file goes through a MediaStore delete request, and DeleteResultCallback kind 1 removes the row
 * at the recorded position once the user agrees. Below API 30 the file is deleted by path and the
 * row removed only if that worked.
 */
public final class DeferredAction implements Runnable {
    public final MediaListFragment fragment;
    public final StatusMediaItem item;
    public final int position;
    public final int kind;

    public DeferredAction(MediaListFragment fragment, StatusMediaItem item, int position, int kind) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MediaListFragment fragment = this.fragment;
        fragment.removedIndices.clear();
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                ArrayList<Uri> uris = new ArrayList<>();
                uris.add(item.uri);
                fragment.removedIndices.add(position);
                // As for the selection (MediaDeleteTask): DeleteResultCallback closes this on any answer.
                fragment.getDialogUtils().showDeleteProgress(fragment.requireActivity());
                IntentSender intentSender = MediaStore.createDeleteRequest(fragment.requireActivity().getContentResolver(), uris).getIntentSender();
                fragment.deleteItemLauncher.launch(new IntentSenderRequest.Builder(intentSender).build());
            } catch (Exception ignored) {
            }
            return;
        }
        File file = new File(item.path);
        if (file.exists() && file.delete()) {
            fragment.getMediaAdapter().removeItem(position);
            AppState.showMessage(fragment.requireActivity(), fragment.getString(R.string.deleted_successfully));
            fragment.updateEmptyView();
        }
    }
}

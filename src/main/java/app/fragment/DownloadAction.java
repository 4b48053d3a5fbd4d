/*
 * Starts the download of one status item when the ad flow reports that the ad was skipped; the
 * started and completed callbacks do nothing. An item already marked downloaded only produces a
 * message. Otherwise storage is prepared through the fragment's fetch helper, and
 * DownloadDoneCallback receives the same position, fragment and item.
 */
package app.fragment;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdCallback;
import app.model.StatusMediaItem;
import app.status.AppState;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadAction implements AdCallback {

    public final int position;
    public final MediaGridFragment fragment;
    public final StatusMediaItem item;

    public DownloadAction(int i, MediaGridFragment mediaGridFragment, StatusMediaItem statusMediaItem) {
        this.item = statusMediaItem;
        this.fragment = mediaGridFragment;
        this.position = i;
    }

    @Override
    public final void onAdCompleted() {
    }

    @Override
    public final void onAdSkipped() {
        StatusMediaItem statusMediaItem = this.item;
        // A null item makes the callback a no-op.
        if (statusMediaItem != null) {
            boolean z = statusMediaItem.isDownloaded;
            MediaGridFragment mediaGridFragment = this.fragment;
            if (z) {
                int i = MediaGridFragment.DEFAULT_TYPE;
                FragmentActivity activityContext = mediaGridFragment.getActivityContext();
                String message = mediaGridFragment.getString(R.string.already_downloaded);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                AppState.showMessage(activityContext, message);
                return;
            }
            // position is passed on unchanged, so the completion callback refers to the same grid
            // row this action was created for.
            mediaGridFragment.getFetchHelper().prepareStorage(mediaGridFragment.getActivityContext(), statusMediaItem, new DownloadDoneCallback(this.position, mediaGridFragment, statusMediaItem));
        }
    }

    @Override
    public final void onAdStarted() {
    }
}

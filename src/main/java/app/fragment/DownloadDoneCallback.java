/*
 * Download-completion callback for MediaGridFragment. The boolean it receives says whether the
 * download succeeded, and a toast is shown only on success. The outcome is then stored on the item
 * before the adapter refreshes that single position.
 */
package app.fragment;

import util.Checks;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import app.model.StatusMediaItem;
import app.status.AppState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DownloadDoneCallback extends Lambda implements Function1 {
    public final MediaGridFragment owner;
    public final StatusMediaItem item;
    public final int position;

    public DownloadDoneCallback(int position, MediaGridFragment fragment, StatusMediaItem mediaItem) {
        super(1);
        this.owner = fragment;
        this.item = mediaItem;
        this.position = position;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument is unboxed directly, so a null result would throw a NullPointerException
        // here.
        boolean booleanValue = (Boolean) object;
        int DEFAULT_TYPE = MediaGridFragment.DEFAULT_TYPE;
        MediaGridFragment fragment = this.owner;
        String done = fragment.getString(R.string.downloaded_successfully);
        Checks.checkNotNullExpressionValue("getString(...)", done);
        // The success toast is shown only when the download succeeded.
        if (booleanValue) {
            AppState.showToast(fragment.requireActivity(), done);
        }
        StatusMediaItem mediaItem = this.item;
        // The flag is stored for both outcomes, so a false result clears an earlier true value
        // before the row is redrawn.
        mediaItem.isDownloaded = booleanValue;
        fragment.getMediaAdapter().updateItem(this.position);
        return Unit.INSTANCE;
    }
}

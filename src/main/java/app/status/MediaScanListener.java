/*
 * Scan-completion listener whose callback only reads the shared AppUtils.appEvents into a local
 * and ignores the path and Uri.
 */
package app.status;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    
    @Override
    public final void onScanCompleted(String str, Uri uri) {
        androidx.lifecycle.MutableLiveData events = AppUtils.appEvents;
    }
}

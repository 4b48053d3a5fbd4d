/*
 * Media scanner client whose connection and scan-completed callbacks both have empty bodies, so
 * neither event triggers any work.
 */
package app.status;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanClientListener implements MediaScannerConnection.MediaScannerConnectionClient {
    @Override
    public final void onMediaScannerConnected() {
    }
    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}

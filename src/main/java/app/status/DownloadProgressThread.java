/*
 * Background thread that asks DownloadManager about one download id every 300 ms. Polling ends
 * when the download reports success, when the downloaded bytes reach a known total, or when it
 * reports failure. All three cases then post an AdBackgroundTask, built with 5 and this thread, to
 * the UI thread. A null or empty cursor, an interrupt, or any other exception ends the thread
 * without posting.
 */
package app.status;

import android.app.Activity;
import android.app.DownloadManager;
import android.database.Cursor;

import androidx.fragment.app.FragmentActivity;

import app.storage.DownloadRequest;
import app.ads.AdBackgroundTask;

// Polls the download until it finishes or fails, then posts a task to the UI thread
public final class DownloadProgressThread extends Thread {

    public final Activity activity;
    public final DownloadManager.Query query;
    public final DownloadRequest listener;
    public final DownloadManager downloadManager;
    /**
     * Stays 0 until a poll reports a positive total. After that it is no longer re-read.
     */
    public int totalSize;
    /**
     * Zero serves both as the empty-cursor count and as the "total not known yet" threshold.
     */
    public static final int DEFAULT_VALUE = 0;

    public DownloadProgressThread(
            FragmentActivity activity,
            DownloadManager downloadManager,
            long downloadId,
            DownloadRequest listener) {
        this.activity = activity;
        this.downloadManager = downloadManager;
        this.listener = listener;
        // The query is filtered to the single id, so each poll looks at that one download.
        query = new DownloadManager.Query();
        query.setFilterById(downloadId);
    }

    @Override
    public final void run() {
        // Any nonzero value keeps polling. Success or a full byte count sets it to 0.
        int downloading = 1;
        while (downloading != 0) {
            Cursor cursor = null;
            try {
                // The wait comes before each query, so even a finished download is seen only after
                // about 300 ms. An interrupt during the wait lands in the catch and ends the
                // thread.
                sleep(300);
                cursor = downloadManager.query(query);
                if (cursor == null) {
                    return;
                }
                if (cursor.getCount() == DEFAULT_VALUE) {
                    return;
                }
                if (cursor.moveToFirst()) {
                    if (totalSize <= DEFAULT_VALUE) {
                        totalSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    }
                    int downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        downloading = 0;
                    }
                    if (status == DownloadManager.STATUS_FAILED) {
                        // Uses break rather than return, so a failed download still reaches the UI
                        // post below.
                        break;
                    }
                    // Example: a total of 5000 with 5000 downloaded ends polling. While the total
                    // is still 0, the positive-total check stops a 0 == 0 match from ending it
                    // early.
                    if (downloaded == totalSize && totalSize > DEFAULT_VALUE) {
                        // Ends polling once every byte has arrived, so the UI task is posted.
                        downloading = 0;
                    }
                }
            } catch (final Exception ex) {
                return;
            } finally {
                if (cursor != null) {
                    // The cursor is closed in finally, so every exit path, including the early
                    // returns, releases it.
                    cursor.close();
                }
            }
        }
        try {
            // Reached only after the loop ends normally or by break. A failure to post is printed,
            // not rethrown.
            activity.runOnUiThread(
                    new AdBackgroundTask(5, this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

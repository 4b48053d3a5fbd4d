/*
 * Queries MediaStore for videos whose stored path lies in a fixed download subfolder, newest
 * first, and passes the kept items to the callback on the file manager's dispatcher. A row is kept
 * only if its path is non-empty, the file exists on disk, and both duration and size are positive.
 * LoadDownloadedVideosCoroutine stores the arguments so the query can run as a suspend lambda.
 */
package app.status

import android.content.ContentUris
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.model.StatusMediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.io.File

private suspend inline fun loadDownloadedVideos(
    activity: androidx.fragment.app.FragmentActivity,
    fileManager: StatusFileManager,
    crossinline callback: (ArrayList<StatusMediaItem>) -> Unit
) {
    val downloadFileList = ArrayList<StatusMediaItem>()
    // From Q on, the external volume is named explicitly; earlier releases use the fixed external
    // content URI.
    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    val projection = arrayOf(
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.DISPLAY_NAME,
        MediaStore.Video.Media.DURATION,
        MediaStore.Video.Media.SIZE,
        MediaStore.Video.Media.DATA
    )

    // SQL LIKE with one bound argument; the % at each end matches any path that contains the
    // folder segment.
    val selection = "${MediaStore.Video.Media.DATA} like?"
    val selectionArgs = arrayOf("%/Download/WStatusSaver/%")

    // A null cursor skips the loop and the callback receives an empty list; use closes the cursor
    // when the block ends.
    activity.contentResolver.query(uri, projection, selection, selectionArgs, "${MediaStore.Video.Media.DATE_ADDED} DESC")?.use { c ->
        val columnIdIndex = c.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
        val columnDisplayNameIndex = c.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
        val columnDurationIndex = c.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
        val columnSizeIndex = c.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
        val columnDataIndex = c.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
        while (c.moveToNext()) {
            Log.d("cvv", "getDownloadShorts: ${c.getString(columnDisplayNameIndex)}")
            // A null DATA value throws here, which ends the whole load without calling the
            // callback.
            val filePath = c.getString(columnDataIndex)!!
            if (filePath.isNotEmpty() && (File(filePath).exists())) {
                if (c.getInt(columnDurationIndex) > 0 && c.getInt(columnSizeIndex) > 0) {
                    // The item URI is built from EXTERNAL_CONTENT_URI and the row id, whichever
                    // URI the query itself used.
                    val contentUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, c.getLong(columnIdIndex))
                    // Only the path, URI and display name are filled in; the other fields get
                    // empty strings, zero, null or false.
                    downloadFileList.add(StatusMediaItem(filePath, contentUri, c.getString(columnDisplayNameIndex), "", "", 0L, null, false, false))
                }
            }
        }
    }
    withContext(fileManager.dispatcher) { callback(downloadFileList) }
}

class LoadDownloadedVideosCoroutine(
    private val activity: androidx.fragment.app.FragmentActivity,
    private val fileManager: StatusFileManager,
    private val callback: (ArrayList<StatusMediaItem>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = loadDownloadedVideos(activity, fileManager, callback)
}

/*
 * Saves one media item into a shared folder and reports success to onResult on the file manager's
 * dispatcher. On R and later it copies from the item's content URI with saveFromUri and then
 * broadcasts a media scan. Earlier releases copy the item's file path into a folder under external
 * storage with copyToFolder. ShareFileCoroutine stores the arguments so the save can run as a
 * suspend lambda.
 */
package app.status

import android.content.Intent
import android.os.Build
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import app.model.StatusMediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

private suspend inline fun shareFile(
    activity: FragmentActivity,
    fileManager: StatusFileManager,
    item: StatusMediaItem,
    crossinline onResult: (Boolean) -> Unit
) {
    // Any exception, including one from a null uri, is reported to onResult as a failed
    // save.
    try {
        val isSaved: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val contentResolver = activity.contentResolver!!
            isSaved = StatusFileManager.saveFromUri(fileManager, contentResolver, item.fileName, item.uri!!)
            // The scan broadcast is sent whether or not saveFromUri reported success.
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, MediaScanner.scanUri)
            activity.sendBroadcast(intent)
        } else {
            // Built from the legacy external-storage root and used only below R.
            val folderPath = Environment.getExternalStorageDirectory().absolutePath + "/Status Saver/"
            isSaved = StatusFileManager.copyToFolder(fileManager, activity, item.path, item.fileName, folderPath)
        }
        withContext(fileManager.dispatcher) { onResult(isSaved) }
    } catch (_: Exception) {
        withContext(fileManager.dispatcher) { onResult(false) }
    }
}

class ShareFileCoroutine(
    private val activity: FragmentActivity,
    private val fileManager: StatusFileManager,
    private val item: StatusMediaItem,
    private val onResult: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = shareFile(activity, fileManager, item, onResult)
}

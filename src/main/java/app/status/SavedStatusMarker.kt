/*
 * Saves each selected item that is not yet downloaded and records the result in its isDownloaded
 * flag. It then runs NotifyMediaScanned with the callback on the StatusFileManager's dispatcher.
 * On Android R and later the copy reads from the item's content uri. Earlier versions copy the
 * file at item.path into a Status Saver folder under external storage.
 */
package app.status

import android.os.Build
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import app.model.StatusMediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SavedStatusMarker(
    private val activity: FragmentActivity,
    private val items: List<StatusMediaItem>,
    private val scope: StatusFileManager,
    private val callback: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val resolver = activity.contentResolver
        // The folder path is built on the first pre-R copy and reused for the rest of the items.
        var saverRoot = ""
        for (item in items) {
            // An exception from one item, such as a null uri on R and later, leaves that item's
            // flag unchanged, and the loop moves on.
            try {
                if (!item.isSelected || item.isDownloaded) continue
                val saved = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    StatusFileManager.saveFromUri(scope, resolver, item.fileName, item.uri!!)
                } else {
                    if (saverRoot == "") {
                        saverRoot = Environment.getExternalStorageDirectory()
                            .absolutePath + "/Status Saver/"
                    }
                    StatusFileManager.copyToFolder(scope, activity, item.path, item.fileName, saverRoot)
                }
                item.isDownloaded = saved
            } catch (_: Exception) {
            }
        }
        @Suppress("UNCHECKED_CAST")
        withContext(scope.dispatcher, NotifyMediaScanned(activity, callback, null) as suspend CoroutineScope.() -> Unit)
    }
}

/*
 * Deletes one media item by index, removes it from the list in place and passes that same list to
 * the callback on the file manager's dispatcher. DeleteItemCoroutine stores the arguments so the
 * work can be handed to a coroutine builder as a suspend lambda. Any exception skips both the
 * removal and the callback, so the caller hears nothing.
 */
package app.status

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import app.model.StatusMediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.io.File

private suspend inline fun deleteItem(
    activity: Activity,
    items: ArrayList<StatusMediaItem>,
    index: Int,
    fileManager: StatusFileManager,
    crossinline callback: (ArrayList<StatusMediaItem>) -> Unit
) {
    val contentResolver = activity.contentResolver
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On R and later the item's path string is parsed as a document URI rather than
            // treated as a file path.
            DocumentsContract.deleteDocument(contentResolver, Uri.parse(items[index].path))
        } else {
            val file = File(items[index].path)
            if (file.exists()) {
                file.delete()
            }
        }
        // Runs even when the pre-R file was missing or delete() returned false, so the entry still
        // leaves the list.
        items.removeAt(index)
        withContext(fileManager.dispatcher) { callback(items) }
    } catch (_: Exception) {}
}

class DeleteItemCoroutine(
    private val activity: Activity,
    private val items: ArrayList<StatusMediaItem>,
    private val index: Int,
    private val fileManager: StatusFileManager,
    private val callback: (ArrayList<StatusMediaItem>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = deleteItem(activity, items, index, fileManager, callback)
}

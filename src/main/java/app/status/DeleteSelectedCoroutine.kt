/*
 * Deletes every selected item, removes those entries from the list in place and always passes the
 * same list to onResult on the file manager's dispatcher. An item whose deletion throws stays in
 * the list. Before R an item counts as removed even if its file was missing or delete() returned
 * false. The wrapper class lets this run as a suspend lambda.
 */
package app.status

import android.os.Build
import android.provider.DocumentsContract
import androidx.fragment.app.FragmentActivity
import app.model.StatusMediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.io.File

private suspend inline fun deleteSelected(
    activity: FragmentActivity,
    items: ArrayList<StatusMediaItem>,
    fileManager: StatusFileManager,
    crossinline onResult: (ArrayList<StatusMediaItem>) -> Unit
) {
    var file: File?
    val contentResolver = activity.contentResolver
    val removeItemList = ArrayList<Int>()
    // For an empty list maxItems is -1, so the range 0..-1 is empty and onResult gets the empty
    // list.
    val maxItems = items.size - 1

    for (i in 0..maxItems) {
        try {
            if (items[i].isSelected) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    DocumentsContract.deleteDocument(contentResolver, items[i].uri!!)
                } else {
                    file = File(items[i].path)
                    if (file.exists()) {
                        file.delete()
                    }
                }
                removeItemList.add(i)
            }
        } catch (_: Exception) {}
    }

    // Indices were collected in ascending order; removing the highest first keeps the lower ones
    // valid, e.g. [1, 3] becomes [3, 1], so removing 3 and then 1 hits the right items.
    removeItemList.reverse()
    for (i in removeItemList) {
        items.removeAt(i)
    }
    withContext(fileManager.dispatcher) { onResult(items) }
}

class DeleteSelectedCoroutine(
    private val activity: FragmentActivity,
    private val items: ArrayList<StatusMediaItem>,
    private val fileManager: StatusFileManager,
    private val onResult: (ArrayList<StatusMediaItem>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = deleteSelected(activity, items, fileManager, onResult)
}

/*
 * Builds a Uri list from the path of each selected item with Uri.parse and hands it to the
 * callback, which runs on the StatusFileManager's dispatcher.
 */
package app.status

import android.net.Uri
import app.model.StatusMediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ParseUriLoader(
    private val items: List<StatusMediaItem>,
    private val scope: StatusFileManager,
    private val callback: (ArrayList<Uri>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val uris = ArrayList<Uri>()
        for (item in items) {
            if (!item.isSelected) continue
            try {
                // A parse failure is swallowed, so that path is dropped and the list can hold
                // fewer entries than there are selected items.
                uris.add(Uri.parse(item.path))
            } catch (_: Exception) {
            }
        }
        withContext(scope.dispatcher) {
            callback(uris)
        }
    }
}

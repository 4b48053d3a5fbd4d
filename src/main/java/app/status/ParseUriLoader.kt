package app.status

import android.net.Uri
import app.model.StatusMediaItem
import kotlinx.coroutines.withContext

class ParseUriLoader(
    private val items: List<StatusMediaItem>,
    private val scope: StatusFileManager,
    private val callback: (ArrayList<Uri>) -> Unit
) {
    suspend fun invoke() {
        val uris = ArrayList<Uri>()
        // Only selected items are parsed, in list order; with none selected the callback still
        // runs with an empty list.
        for (item in items) {
            if (!item.isSelected) continue
            try {
                uris.add(Uri.parse(item.path))
            } catch (_: Exception) {
            }
        }
        withContext(scope.dispatcher) {
            callback(uris)
        }
    }
}

/*
 * Turns the path of each selected item into a FileProvider content uri under the authority
 * packageName + ".provider". It then passes the list to the callback on the StatusFileManager's
 * dispatcher.
 */
package app.status

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import app.model.StatusMediaItem
import kotlinx.coroutines.withContext
import java.io.File

class ShareUriBuilder(
    private val context: Context,
    private val items: List<StatusMediaItem>,
    private val scope: StatusFileManager,
    private val callback: (ArrayList<Uri>) -> Unit
) {
    suspend fun invoke() {
        val uris = ArrayList<Uri>()
        val authority = context.applicationContext.packageName + ".provider"

        for (item in items) {
            if (!item.isSelected) continue

            val file = File(item.path)
            // getUriForFile throws for a file outside the provider's configured paths. Nothing
            // catches that here, so invoke ends without calling the callback.
            uris.add(FileProvider.getUriForFile(context, authority, file))

        }

        withContext(scope.dispatcher) {
            callback(uris)
        }
    }
}

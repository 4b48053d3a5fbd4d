/*
 * Reports to the callback whether the activity holds a persisted URI grant on MediaScanner.treeUri
 * with both read and write access. The callback runs on the StatusFileManager's dispatcher.
 */
package app.status

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class PersistedPermissionChecker(
    private val activity: Activity,
    private val scope: StatusFileManager,
    private val callback: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val permissionList = activity.contentResolver.persistedUriPermissions
        var hasPermission = false
        loop@ for (i in permissionList.indices) {
            val permission = permissionList[i]
            if (permission.uri != MediaScanner.treeUri) continue
            // A grant with only read or only write access does not count. The loop ends at the
            // first entry that has both.
            if (permission.isWritePermission && permission.isReadPermission) {
                hasPermission = true
                break@loop
            }
        }
        withContext(scope.dispatcher) {
            callback(hasPermission)
        }
    }
}

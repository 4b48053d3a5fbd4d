/*
 * Coroutine body that persists the activity's current pinState when run, through its preference
 * store.
 */
package app.handlers

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivateFolderActivityA
import kotlinx.coroutines.CoroutineScope

internal class PrivateFolderSyncCoroutine(
	private val activity: PrivateFolderActivityA,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		activity.getPreferenceStore().savePinState(activity.pinState)
	}
}

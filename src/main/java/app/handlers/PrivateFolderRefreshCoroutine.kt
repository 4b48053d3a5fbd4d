/*
 * Coroutine body that saves pin state 2 through the activity's preference store, whatever pinState
 * holds.
 */
package app.handlers

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivateFolderActivityA
import kotlinx.coroutines.CoroutineScope

internal class PrivateFolderRefreshCoroutine(
	private val activity: PrivateFolderActivityA,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		activity.getPreferenceStore().savePinState(2)
	}
}

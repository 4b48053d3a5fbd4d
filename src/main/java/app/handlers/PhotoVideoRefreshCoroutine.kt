package app.handlers

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivatePhotoVideoActivity
import kotlinx.coroutines.CoroutineScope

internal class PhotoVideoRefreshCoroutine(
	private val activity: PrivatePhotoVideoActivity,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Layout types cycle back to the first one after the fourth
		if (activity.layoutType > 4) {
			activity.layoutType = 1
		}
		activity.getPreferenceStore().saveGridLayout(activity.layoutType)
	}
}

package app.handlers

import app.status.saveGridLayout
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivatePhotoVideoActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class PhotoVideoRefreshCoroutine(
	private val activity: PrivatePhotoVideoActivity,
) : suspend (CoroutineScope) -> Unit {
	/** The form the Java launcher calls, with the coroutine's completion (null). */
	constructor(activity: PrivatePhotoVideoActivity, completion: Continuation<*>?) : this(activity)

	override suspend fun invoke(scope: CoroutineScope) {
		// Layout types cycle back to the first one after the fourth
		if (activity.layoutType > 4) {
			activity.layoutType = 1
		}
		activity.getPreferenceStore().saveGridLayout(activity.layoutType)
	}
}

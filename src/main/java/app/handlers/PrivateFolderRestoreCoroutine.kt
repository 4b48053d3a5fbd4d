/*
 * Coroutine body that writes the activity's PIN, its security question and the given answer to the
 * DataStore as three separate edits. It then sets pin state 2 on the activity and in the
 * preference store, hides the loading view and calls afterPinSaved.
 */
package app.handlers

import android.view.View
import androidx.datastore.preferences.core.edit
import app.status.DataStoreHolder
import app.status.SaveAnswer
import app.status.SavePinNumber
import app.status.SaveQuestionName
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivateFolderActivityA
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class PrivateFolderRestoreCoroutine(
	private val activity: PrivateFolderActivityA,
	private val answer: String,
) : suspend (CoroutineScope) -> Unit {
	/** The form the Java launcher calls, with the coroutine's completion (null). */
	constructor(activity: PrivateFolderActivityA, answer: String, completion: Continuation<*>?) : this(activity, answer)

	override suspend fun invoke(scope: CoroutineScope) {
		// Store the PIN together with its security question and answer
		var store = activity.getPreferenceStore()
		val pinNumber = activity.pinNumber
		// Each edit suspends until its change is persisted, so the later steps and afterPinSaved
		// run only after all three values are stored.
		DataStoreHolder.getDataStore(store.context).edit(SavePinNumber(pinNumber))
		store = activity.getPreferenceStore()
		val securityQuestion = activity.securityQuestion
		DataStoreHolder.getDataStore(store.context).edit(SaveQuestionName(securityQuestion))
		store = activity.getPreferenceStore()
		DataStoreHolder.getDataStore(store.context).edit(SaveAnswer(answer))
		// The activity field is set first so the saved state and the activity agree.
		activity.pinState = 2
		activity.getPreferenceStore().savePinState(activity.pinState)
		activity.getBinding().loadingView.setVisibility(View.GONE)
		activity.afterPinSaved()
	}
}

package app.status

import androidx.datastore.preferences.core.MutablePreferences
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

/*
 * The DataStore edit steps (Java SuspendLambda classes) in the form the coroutines hand them to
 * edit(): without the completion argument, as the suspend transform each one is.
 */

@Suppress("UNCHECKED_CAST")
fun SavePinNumber(pinNumber: String) = SavePinNumber(pinNumber, null) as suspend (MutablePreferences) -> Unit

@Suppress("UNCHECKED_CAST")
fun SaveQuestionName(questionName: String) = SaveQuestionName(questionName, null) as suspend (MutablePreferences) -> Unit

@Suppress("UNCHECKED_CAST")
fun SaveAnswer(answer: String) = SaveAnswer(answer, null) as suspend (MutablePreferences) -> Unit

@Suppress("UNCHECKED_CAST")
fun SaveMessageType(messageType: Int) = SaveMessageType(messageType, null) as suspend (MutablePreferences) -> Unit

/** The status folder step in the form the live grid launches it: the coroutine block itself. */
@Suppress("UNCHECKED_CAST")
fun CreateStatusFolderCoroutine(activity: FragmentActivity) =
    CreateStatusFolderCoroutine(activity, null) as suspend CoroutineScope.() -> Unit

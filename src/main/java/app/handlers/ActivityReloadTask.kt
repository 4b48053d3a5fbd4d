/*
 * Saves a message type into the DataStore reached through the activity's data store manager
 * context by passing SaveMessageType(type) as the edit transform. ActivityReloadTask wraps that
 * call as a coroutine task object.
 */
package app.handlers

import kotlinx.coroutines.CoroutineScope
import androidx.datastore.preferences.core.edit
import app.status.DataStoreHolder
import app.status.SaveMessageType
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MessageDetailActivity

suspend fun activityReloadTask(activity: MessageDetailActivity, type: Int) {
    val dataStore = DataStoreHolder.getDataStore(activity.getDataStoreManager().context)
    dataStore.edit(SaveMessageType(type))
}

class ActivityReloadTask(private val activity: MessageDetailActivity, private val type: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activityReloadTask(activity, type)
}

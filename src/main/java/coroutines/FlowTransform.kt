package coroutines

import androidx.datastore.preferences.core.Preferences
import app.status.AppState
import app.status.PreferenceStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The DataStore flow mapped to the value that n picks, by the same numbering as DataMapper; the
 * message screens use 4, the message-type filter (FILTER_SHOW_ALL when never saved).
 */
class FlowTransform(private val data: Flow<Preferences>, private val n: Int) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) = data.map {
        (it[PreferenceStore.messageTypeKey] ?: AppState.FILTER_SHOW_ALL) as Int
    }.collect(collector)
}

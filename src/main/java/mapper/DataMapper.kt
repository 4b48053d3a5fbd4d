package mapper

import androidx.datastore.preferences.core.Preferences
import app.status.PreferenceStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The "SaveData" flow mapped to the one value that n picks: 1 answer, 2 grid view state,
 * 3 question name, 5 PIN state, 6 PIN number. A missing string reads as "" and a missing
 * int as 1 (PIN creation, two-column grid). A value passes only when it changes, so saving one
 * key does not replay the others to their observers.
 */
class DataMapper<T>(private val data: Flow<Preferences>, private val n: Int) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) = data.map {
        when (n) {
            1 -> it[PreferenceStore.answerKey] ?: ""
            2 -> it[PreferenceStore.gridViewStateKey] ?: 1
            3 -> it[PreferenceStore.questionNameKey] ?: ""
            5 -> it[PreferenceStore.pinStateKey] ?: 1
            else -> it[PreferenceStore.pinNumberKey] ?: ""
        } as T
    }.distinctUntilChanged().collect(collector)
}

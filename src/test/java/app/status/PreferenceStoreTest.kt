package app.status

import android.app.Application
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mapper.DataMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** What the PIN screen saves in "SaveData" comes back through the index each screen reads it by. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceStoreTest {
    @Test
    fun savedPinComesBackThroughTheScreensIndices() = runBlocking {
        val store = PreferenceStore(RuntimeEnvironment.getApplication())
        val dataStore = DataStoreHolder.getDataStore(store.context)
        // nothing saved yet: no PIN (MediaTabFragment asks for one), PIN creation state
        assertEquals("", store.pinFlow().first())
        assertEquals(1, DataMapper<Int>(dataStore.data, 5).first())

        // as PrivateFolderRestoreCoroutine saves a new PIN
        dataStore.edit(SavePinNumber("1234", null) as suspend (MutablePreferences) -> Unit)
        dataStore.edit(SaveQuestionName("Birth city?", null) as suspend (MutablePreferences) -> Unit)
        dataStore.edit(SaveAnswer("Paris", null) as suspend (MutablePreferences) -> Unit)
        store.savePinState(2)
        store.saveGridViewState(3)

        assertEquals("1234", store.pinFlow().first())
        assertEquals("1234", store.mapData().first())
        assertEquals(2, DataMapper<Int>(dataStore.data, 5).first())
        assertEquals("Birth city?", DataMapper<String>(dataStore.data, 3).first())
        assertEquals("Paris", DataMapper<String>(dataStore.data, 1).first())
        assertEquals(3, store.dataFlow().first())
    }
}

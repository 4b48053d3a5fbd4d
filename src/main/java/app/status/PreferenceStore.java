/*
 * Wraps the shared SaveData store from DataStoreHolder for one Context. Reads return the store's
 * data flow wrapped in mapper.DataMapper, and writes go through PreferencesKt.edit with a
 * SuspendLambda that sets one key. The keys are made once in the static block; their string names
 * identify stored values, so renaming one leaves data under the old name unread.
 */
package app.status;

import android.content.Context;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;

public final class PreferenceStore {
    public static final Preferences.Key gridViewStateKey;
    public static final Preferences.Key pinNumberKey;
    public static final Preferences.Key questionNameKey;
    public static final Preferences.Key messageTypeKey;
    public static final Preferences.Key answerKey;
    public static final Preferences.Key pinStateKey;
    public final Context context;
    public PreferenceStore(Context context) {
        this.context = context;
    }

    static {
        gridViewStateKey = PreferencesKeys.intKey("key_grid_view_state");
        pinNumberKey = PreferencesKeys.stringKey("key_pin_number");
        questionNameKey = PreferencesKeys.stringKey("key_question_name");
        answerKey = PreferencesKeys.stringKey("key_answer");
        pinStateKey = PreferencesKeys.intKey("key_pin_state");
        messageTypeKey = PreferencesKeys.intKey("key_message_type");
    }

    public final mapper.DataMapper dataFlow() {
        Flow map = DataStoreHolder.getDataStore(context).getData();
        // Wraps the same data stream as mapData(). The two differ only in the int passed to
        // mapper.DataMapper.
        return new mapper.DataMapper(map, 2);
    }

    public final mapper.DataMapper mapData() {
        Flow map = DataStoreHolder.getDataStore(context).getData();
        return new mapper.DataMapper(map, 6);
    }

    /**
     * Returns exactly what mapData returns; the String type argument is only declared here.
     */
    public final mapper.DataMapper<String> pinFlow() {
        return mapData();
    }

    public final Object saveGridViewState(int gridViewState, Continuation $completion) {
        Object obj = PreferencesKt.edit(DataStoreHolder.getDataStore(context), new SaveGridViewState(gridViewState, null), $completion);
        // edit returns COROUTINE_SUSPENDED when the write has to wait, and that marker is passed
        // up so the caller suspends; any other result is replaced with Unit once the write has
        // finished.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }

    /**
     * Follows saveGridViewState, but SavePinState writes the int under pinStateKey.
     */
    public final Object savePinState(int pinState, Continuation $completion) {
        Object obj = PreferencesKt.edit(DataStoreHolder.getDataStore(context), new SavePinState(pinState, null), $completion);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }
}

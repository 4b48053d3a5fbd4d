package app.status;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Task that writes the captured message type under messageTypeKey. The editor comes from create() and
 * the int from the constructor.
 */
public final class SaveMessageType extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final int messageType;
    public SaveMessageType(int messageType, Continuation $completion) {
        super(2, $completion);
        this.messageType = messageType;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SaveMessageType result = new SaveMessageType(messageType, completion);
        // invokeSuspend() casts this field to MutablePreferences, so create() must receive an editor of that type.
        result.editor = value;
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SaveMessageType task = (SaveMessageType) create((MutablePreferences) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        MutablePreferences editor = (MutablePreferences) this.editor;
        Preferences.Key gridViewStateKey = PreferenceStore.gridViewStateKey;
        // Boxed as Integer, so this entry holds an integer value.
        editor.set(PreferenceStore.messageTypeKey, new Integer(messageType));
        return Unit.INSTANCE;
    }
}

package app.status;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Task that writes the captured PIN string under pinNumberKey. The editor comes from create() and the
 * string from the constructor.
 */
public final class SavePinNumber extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final String pinNumber;
    public SavePinNumber(String pinNumber, Continuation $completion) {
        super(2, $completion);
        this.pinNumber = pinNumber;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SavePinNumber result = new SavePinNumber(pinNumber, completion);
        // invokeSuspend() casts this field to MutablePreferences, so create() must receive an editor of that type.
        result.editor = value;
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SavePinNumber task = (SavePinNumber) create((MutablePreferences) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        MutablePreferences editor = (MutablePreferences) this.editor;
        Preferences.Key gridViewStateKey = PreferenceStore.gridViewStateKey;
        // The string is stored as given, with no length or format check here.
        editor.set(PreferenceStore.pinNumberKey, this.pinNumber);
        return Unit.INSTANCE;
    }
}

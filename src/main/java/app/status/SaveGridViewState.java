package app.status;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Task that writes the captured grid view state under gridViewStateKey. The editor comes from create()
 * and the int from the constructor.
 */
public final class SaveGridViewState extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final int gridViewState;
    public SaveGridViewState(int gridViewState, Continuation $completion) {
        super(2, $completion);
        this.gridViewState = gridViewState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SaveGridViewState result = new SaveGridViewState(gridViewState, completion);
        // invokeSuspend() casts this field to MutablePreferences, so create() must receive an editor of that type.
        result.editor = value;
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SaveGridViewState task = (SaveGridViewState) create((MutablePreferences) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        MutablePreferences editor = (MutablePreferences) this.editor;
        Preferences.Key gridViewStateKey = PreferenceStore.gridViewStateKey;
        // Boxed as Integer, so the entry under this key holds an integer value.
        editor.set(PreferenceStore.gridViewStateKey, new Integer(gridViewState));
        return Unit.INSTANCE;
    }
}

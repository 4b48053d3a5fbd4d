package app.status;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Task that writes the captured answer under answerKey through the editor given to create(). The answer
 * is fixed at construction.
 */
public final class SaveAnswer extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final String answer;
    public SaveAnswer(String answer, Continuation $completion) {
        super(2, $completion);
        this.answer = answer;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SaveAnswer result = new SaveAnswer(answer, completion);
        // invokeSuspend() casts this field to MutablePreferences, so the value handed to create() must be of that type.
        result.editor = value;
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SaveAnswer task = (SaveAnswer) create((MutablePreferences) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        MutablePreferences editor = (MutablePreferences) this.editor;
        Preferences.Key gridViewStateKey = PreferenceStore.gridViewStateKey;
        // Stores the string as given. A null or empty answer is written unchanged.
        editor.set(PreferenceStore.answerKey, this.answer);
        return Unit.INSTANCE;
    }
}

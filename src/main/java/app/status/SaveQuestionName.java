package app.status;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Task that writes the captured question name under questionNameKey. The editor comes from create() and
 * the string from the constructor.
 */
public final class SaveQuestionName extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final String questionName;
    public SaveQuestionName(String questionName, Continuation $completion) {
        super(2, $completion);
        this.questionName = questionName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SaveQuestionName result = new SaveQuestionName(questionName, completion);
        // invokeSuspend() casts this field to MutablePreferences, so create() must receive an editor of that type.
        result.editor = value;
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SaveQuestionName task = (SaveQuestionName) create((MutablePreferences) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        MutablePreferences editor = (MutablePreferences) this.editor;
        Preferences.Key gridViewStateKey = PreferenceStore.gridViewStateKey;
        // Stores the string as given. Null or empty values are not filtered here.
        editor.set(PreferenceStore.questionNameKey, this.questionName);
        return Unit.INSTANCE;
    }
}

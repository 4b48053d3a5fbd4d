package app.status;

import a1.e_2;
import od.h_2;
import app.coroutines.d_2;
import td.i_2;
import yd.p_2;

/**
 * Task that writes the captured question name under questionNameKey. The editor comes from a() and
 * the string from the constructor.
 */
public final class SaveQuestionName extends i_2 implements p_2 {
    public Object editor;
    public final String questionName;
    public SaveQuestionName(String questionName, d_2 $completion) {
        this.questionName = questionName;
        super(2, $completion);
    }

    @Override
    public final d_2 a(Object value, d_2 completion) {
        SaveQuestionName result = new SaveQuestionName(questionName, completion);
        // m() casts this field to a1.a_2, so a() must receive an editor of that type.
        result.editor = value;
        return result;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        SaveQuestionName task = (SaveQuestionName) a((a1.a_2) p1, (d_2) p2);
        h_2 unit = h_2.a;
        task.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object $result) {
        sd.a_2 coroutine_suspended = sd.a_2.COROUTINE_SUSPENDED;
        fa.d0_2.W($result);
        a1.a_2 editor = (a1.a_2) this.editor;
        e_2 gridViewStateKey = PreferenceStore.gridViewStateKey;
        // Stores the string as given. Null or empty values are not filtered here.
        editor.c(PreferenceStore.questionNameKey, this.questionName);
        return h_2.a;
    }
}

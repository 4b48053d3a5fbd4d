package app.status;

import a1.e_2;
import od.h_2;
import app.coroutines.d_2;
import td.i_2;
import yd.p_2;

/**
 * Task that writes the captured answer under answerKey through the editor given to a(). The answer
 * is fixed at construction.
 */
public final class SaveAnswer extends i_2 implements p_2 {
    public Object editor;
    public final String answer;
    public SaveAnswer(String answer, d_2 $completion) {
        this.answer = answer;
        super(2, $completion);
    }

    @Override
    public final d_2 a(Object value, d_2 completion) {
        SaveAnswer result = new SaveAnswer(answer, completion);
        // m() casts this field to a1.a_2, so the value handed to a() must be of that type.
        result.editor = value;
        return result;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        SaveAnswer task = (SaveAnswer) a((a1.a_2) p1, (d_2) p2);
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
        // Stores the string as given. A null or empty answer is written unchanged.
        editor.c(PreferenceStore.answerKey, this.answer);
        return h_2.a;
    }
}

package app.status;

import a1.e_2;
import od.h_2;
import app.coroutines.d_2;
import td.i_2;
import yd.p_2;

/**
 * Task that writes the captured PIN string under pinNumberKey. The editor comes from a() and the
 * string from the constructor.
 */
public final class SavePinNumber extends i_2 implements p_2 {
    public Object editor;
    public final String pinNumber;
    public SavePinNumber(String pinNumber, d_2 $completion) {
        this.pinNumber = pinNumber;
        super(2, $completion);
    }

    @Override
    public final d_2 a(Object value, d_2 completion) {
        SavePinNumber result = new SavePinNumber(pinNumber, completion);
        // m() casts this field to a1.a_2, so a() must receive an editor of that type.
        result.editor = value;
        return result;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        SavePinNumber task = (SavePinNumber) a((a1.a_2) p1, (d_2) p2);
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
        // The string is stored as given, with no length or format check here.
        editor.c(PreferenceStore.pinNumberKey, this.pinNumber);
        return h_2.a;
    }
}

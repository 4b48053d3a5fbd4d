package app.status;

import android.content.Context;
import a1.c_2;
import a1.e_2;
import ke.b_2;
import jc.d_2;
import sd.a_2;
import od.h_2;

public final class PreferenceStore {
    public static final e_2 gridViewStateKey;
    public static final e_2 pinNumberKey;
    public static final e_2 questionNameKey;
    public static final e_2 messageTypeKey;
    public static final e_2 answerKey;
    public static final e_2 pinStateKey;
    public final Context context;
    public PreferenceStore(Context context) {
        this.context = context;
    }

    static {
        gridViewStateKey = new e_2("key_grid_view_state");
        pinNumberKey = new e_2("key_pin_number");
        questionNameKey = new e_2("key_question_name");
        answerKey = new e_2("key_answer");
        pinStateKey = new e_2("key_pin_state");
        messageTypeKey = new e_2("key_message_type");
    }

    public final x0.w_2 dataFlow() {
        b_2 map = ((c_2) DataStoreHolder.getDataStore(context)).getData();
        // Wraps the same data stream as mapData(). The two differ only in the int passed to
        // x0.w_2.
        return new x0.w_2(map, 2);
    }

    public final x0.w_2 mapData() {
        b_2 map = ((c_2) DataStoreHolder.getDataStore(context)).getData();
        return new x0.w_2(map, 6);
    }

    public final Object saveGridViewState(int gridViewState, rd.d_2 $completion) {
        // The task is built with a null completion. a() later returns a copy bound to a real
        // editor and completion.
        Object obj = d_2.k(DataStoreHolder.getDataStore(context), new SaveGridViewState(gridViewState, null), $completion);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any other outcome
        // maps to unit.
        return obj == a_2.COROUTINE_SUSPENDED ? obj : h_2.a;
    }

    public final Object savePinState(int pinState, rd.d_2 $completion) {
        Object obj = d_2.k(DataStoreHolder.getDataStore(context), new SavePinState(pinState, null), $completion);
        return obj == a_2.COROUTINE_SUSPENDED ? obj : h_2.a;
    }
}

/*
 * Holds a callback and an ArrayList, and in m passes that same list object to callback.b before
 * returning od.h_2.a.
 */
package app.status;

import java.util.ArrayList;

public final class SendListCoroutine extends td.i_2 implements yd.p_2 {
    public final yd.l_2 callback;

    public final ArrayList list;


    public SendListCoroutine(yd.l_2 callback, ArrayList list, rd.d_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.list = list;

    }

    @Override
    public final rd.d_2 a(Object obj, rd.d_2 continuation) {
        // The new instance shares the same list reference, so changes made through either one are
        // seen by both.
        return new SendListCoroutine(this.callback, list, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((SendListCoroutine)
                a((he.w_2) obj, (rd.d_2) obj2)).m(od.h_2.a);
    }

    @Override
    public final Object m(Object obj) {
        sd.a_2 coroutineSuspended = sd.a_2.COROUTINE_SUSPENDED;
        // The incoming argument is passed to fa.d0_2.W before the list is handed over.
        fa.d0_2.W(obj);
        this.callback.b(list);
        return od.h_2.a;
    }
}

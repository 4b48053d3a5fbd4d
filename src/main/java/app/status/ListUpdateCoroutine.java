/*
 * Carries an owner and a list; m hands the list to owner.b and returns od.h_2.a, while g makes a
 * new instance through a and runs m on it directly.
 */
package app.status;

import java.util.ArrayList;

public final class ListUpdateCoroutine extends td.i_2 implements yd.p_2 {
    public final yd.l_2 owner;
    public final ArrayList items;

    public ListUpdateCoroutine(yd.l_2 callback, ArrayList arrayList, rd.d_2 continuation) {
        super(2, continuation);
        owner = callback;
        items = arrayList;
    }
    @Override
    public final Object m(Object objectResult) {
        sd.a_2 obj = sd.a_2.COROUTINE_SUSPENDED;
        fa.d0_2.W(objectResult);
        owner.b(items);
        return od.h_2.a;
    }
    @Override
    public final rd.d_2 a(Object obj, rd.d_2 continuation) {
        return new ListUpdateCoroutine(owner, items, continuation);
    }
    @Override
    public final Object g(Object obj, Object completion) {
        // The casts to he.w_2 and rd.d_2 throw ClassCastException for other argument types.
        return ((ListUpdateCoroutine) a((he.w_2) obj, (rd.d_2) completion)).m(od.h_2.a);
    }
}

/*
 * Coroutine body that hands the captured ArrayList to listener.b unchanged. g makes a fresh
 * instance through a, sharing the same list object, runs m on it with h_2.a and returns h_2.a; m
 * passes $result to fa.d0_2.W before the callback.
 */
package app.status;

import java.util.ArrayList;
import yd.l_2;
import he.w_2;
import od.h_2;
import app.coroutines.d_2;
import sd.a_2;
import td.i_2;
import yd.p_2;

public final class SendItemsToListener extends i_2 implements p_2 {
    public final l_2 listener;
    public final ArrayList items;
    public SendItemsToListener(l_2 listener, ArrayList items, d_2 $completion) {
        super(2, $completion);
        this.listener = listener;
        this.items = items;
    }

    @Override
    public final d_2 a(Object value, d_2 completion) {
        return new SendItemsToListener(listener, items, completion);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        SendItemsToListener task = (SendItemsToListener) a((w_2) p1, (d_2) p2);
        h_2 unit = h_2.a;
        task.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object $result) {
        a_2 coroutine_suspended = a_2.COROUTINE_SUSPENDED;
        fa.d0_2.W($result);
        // The list goes by reference, so changes made to it before m runs reach the listener.
        this.listener.b(this.items);
        return h_2.a;
    }
}

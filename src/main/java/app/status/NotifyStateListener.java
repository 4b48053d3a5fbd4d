/*
 * Coroutine body that passes the G field of the captured m_2 state to listener.b and then
 * finishes. g builds a new instance through a, runs m on it at once with h_2.a and returns h_2.a.
 * G is read when m runs, not when the task is built.
 */
package app.status;

import yd.l_2;
import he.w_2;
import zd.m_2;
import od.h_2;
import app.coroutines.d_2;
import sd.a_2;
import td.i_2;
import yd.p_2;

public final class NotifyStateListener extends i_2 implements p_2 {
    public final l_2 listener;
    public final m_2 state;
    public NotifyStateListener(l_2 listener, m_2 state, d_2 $completion) {
        super(2, $completion);
        this.listener = listener;
        this.state = state;
    }

    @Override
    public final d_2 a(Object value, d_2 completion) {
        return new NotifyStateListener(listener, state, completion);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        NotifyStateListener task = (NotifyStateListener) a((w_2) p1, (d_2) p2);
        h_2 unit = h_2.a;
        task.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object $result) {
        a_2 coroutine_suspended = a_2.COROUTINE_SUSPENDED;
        fa.d0_2.W($result);
        this.listener.b(this.state.G);
        return h_2.a;
    }
}

/*
 * Holds only a callback. Method m passes Boolean.TRUE to callback.b and returns od.h_2.a, so the
 * caller supplies no value.
 */
package app.status;

public final class SendTrueCoroutine extends td.i_2 implements yd.p_2 {
    public final yd.l_2 callback;

    public SendTrueCoroutine(yd.l_2 callback, rd.d_2 continuation) {
        super(2, continuation);
        this.callback = callback;

    }
    @Override
    public final rd.d_2 a(Object obj, rd.d_2 continuation) {
        // Each call to a yields a new instance with the same callback. Method g calls a and then
        // m.
        return new SendTrueCoroutine(this.callback, continuation);
    }
    @Override
    public final Object g(Object obj, Object obj2) {
        return ((SendTrueCoroutine)
                a((he.w_2) obj, (rd.d_2) obj2)).m(od.h_2.a);
    }
    @Override
    public final Object m(Object result) {
        sd.a_2 coroutineSuspended = sd.a_2.COROUTINE_SUSPENDED;
        fa.d0_2.W(result);
        this.callback.b(Boolean.TRUE);
        return od.h_2.a;
    }
}

/*
 * Holds a callback and a boolean. Method m passes the boolean to callback.b and returns od.h_2.a.
 * Method a copies both fields into a new instance with the given continuation, and g calls a and
 * then m.
 */
package app.status;

public final class SendBooleanCoroutine extends td.i_2 implements yd.p_2 {
    public final yd.l_2 callback;
    public final boolean value;


    public SendBooleanCoroutine(yd.l_2 callback, boolean value, rd.d_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.value = value;

    }
    @Override
    public final rd.d_2 a(Object obj, rd.d_2 continuation) {
        // The new instance keeps the same callback and value. Only the continuation differs.
        return new SendBooleanCoroutine(this.callback, value ,continuation);
    }
    @Override
    public final Object g(Object obj, Object obj2) {
        return ((SendBooleanCoroutine)
                a((he.w_2) obj, (rd.d_2) obj2)).m(od.h_2.a);
    }
    @Override
    public final Object m(Object obj) {
        sd.a_2 coroutineSuspended = sd.a_2.COROUTINE_SUSPENDED;
        // The incoming argument is passed to fa.d0_2.W before the callback is called.
        fa.d0_2.W(obj);
        this.callback.b(this.value);
        return od.h_2.a;
    }
}

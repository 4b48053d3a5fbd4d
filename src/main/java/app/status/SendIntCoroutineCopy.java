/*
 * Holds a callback and an int. Method m boxes the int and passes it to callback.b, then returns
 * od.h_2.a.
 */
package app.status;

public final class SendIntCoroutineCopy extends td.i_2 implements yd.p_2 {
    public final int value;
    public final yd.l_2 callback;

    public SendIntCoroutineCopy(yd.l_2 callback, int value, rd.d_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.value = value;
    }
    @Override
    public final rd.d_2 a(Object obj, rd.d_2 continuation) {
        // Makes a new instance that keeps the same callback and value and takes the given
        // continuation. Method g calls this and then m on the result.
        return new SendIntCoroutineCopy(this.callback, this.value, continuation);
    }
    @Override
    public final Object g(Object obj, Object obj2) {
        return ((SendIntCoroutineCopy)
                a((he.w_2) obj, (rd.d_2) obj2)).m(od.h_2.a);
    }
    @Override
    public final Object m(Object result) {
        sd.a_2 coroutineSuspended = sd.a_2.COROUTINE_SUSPENDED;
        // The incoming argument goes to fa.d0_2.W before the callback is called.
        fa.d0_2.W(result);
        this.callback.b(new Integer(this.value));
        return od.h_2.a;
    }
}

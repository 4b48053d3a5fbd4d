/*
 * Coroutine body that delivers one int to a Function1 callback when it runs. It never suspends:
 * invokeSuspend checks the incoming result, boxes the value, calls the callback once and returns
 * Unit.
 */
package app.status;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SendIntCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final int value;

    public SendIntCoroutine(Function1 callback, int value, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.value = value;

    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that keeps the same callback and value.
        return new SendIntCoroutine(this.callback, this.value, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendIntCoroutine)
                create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The int is boxed because Function1 takes an object. The callback's return value is
        // dropped, and an exception it throws propagates out of the coroutine.
        this.callback.invoke(new Integer(this.value));
        return Unit.INSTANCE;
    }
}

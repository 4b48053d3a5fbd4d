package app.status;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Same behavior as SendIntCoroutine: passes the stored int, boxed as an Integer, to the callback
 * exactly once and finishes.
 */
public final class SendIntCoroutineCopy extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int value;
    public final Function1 callback;

    public SendIntCoroutineCopy(Function1 callback, int value, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.value = value;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each restart builds a fresh copy with the same callback and value.
        return new SendIntCoroutineCopy(this.callback, this.value, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendIntCoroutineCopy)
                create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.callback.invoke(new Integer(this.value));
        return Unit.INSTANCE;
    }
}

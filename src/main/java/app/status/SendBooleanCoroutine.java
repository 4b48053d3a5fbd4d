package app.status;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that passes the stored boolean to the callback once and then finishes.
 */
public final class SendBooleanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final boolean value;


    public SendBooleanCoroutine(Function1 callback, boolean value, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.value = value;

    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start copies the callback and value into a new instance with the new continuation.
        return new SendBooleanCoroutine(this.callback, value ,continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendBooleanCoroutine)
                create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}

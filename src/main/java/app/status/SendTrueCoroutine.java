package app.status;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that always delivers Boolean.TRUE to the callback once and then finishes.
 */
public final class SendTrueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public SendTrueCoroutine(Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;

    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per start keeps the callback but takes the new continuation.
        return new SendTrueCoroutine(this.callback, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendTrueCoroutine)
                create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

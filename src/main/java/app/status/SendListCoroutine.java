package app.status;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

/**
 * Hands the stored list to the callback once, as the same reference rather than a copy.
 */
public final class SendListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public final ArrayList list;


    public SendListCoroutine(Function1 callback, ArrayList list, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.list = list;

    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Restarts reuse the same list instance with the new continuation.
        return new SendListCoroutine(this.callback, list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendListCoroutine)
                create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(list);
        return Unit.INSTANCE;
    }
}

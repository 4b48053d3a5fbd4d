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
 * Two-argument suspend block that gives owner the captured list once and completes without
 * suspension.
 */
public final class ListFlushCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 owner;
    public final ArrayList items;

    public ListFlushCoroutine(Function1 callback, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        owner = callback;
        items = arrayList;
    }

    @Override
    public final Object invokeSuspend(Object objectResult) {
        ResultKt.throwOnFailure(objectResult);
        owner.invoke(items);
        return Unit.INSTANCE;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListFlushCoroutine(owner, items, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object completion) {
        // Binds a new instance to the completion and executes it immediately.
        return ((ListFlushCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}

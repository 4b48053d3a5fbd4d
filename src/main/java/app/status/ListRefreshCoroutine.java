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
 * Two-argument suspend block that hands the captured list to owner once and completes without
 * suspending.
 */
public final class ListRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 owner;
    public final ArrayList items;

    public ListRefreshCoroutine(Function1 callback, ArrayList arrayList, Continuation continuation) {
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
        return new ListRefreshCoroutine(owner, items, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object completion) {
        // Creates an instance bound to the completion and runs it immediately.
        return ((ListRefreshCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}

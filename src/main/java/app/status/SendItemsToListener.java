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
 * Task that hands the captured list to the listener in one call when m() runs.
 */
public final class SendItemsToListener extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 listener;
    public final ArrayList items;
    public SendItemsToListener(Function1 listener, ArrayList items, Continuation $completion) {
        super(2, $completion);
        this.listener = listener;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored. Only listener, items and the new completion carry over.
        return new SendItemsToListener(listener, items, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SendItemsToListener task = (SendItemsToListener) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // The listener gets the constructor's list object itself, not a copy.
        this.listener.invoke(this.items);
        return Unit.INSTANCE;
    }
}

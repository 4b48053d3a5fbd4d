package app.status;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Ref;

/**
 * Task that hands the state's G value to the listener when it runs.
 */
public final class NotifyStateListener extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 listener;
    public final Ref.ObjectRef state;
    public NotifyStateListener(Function1 listener, Ref.ObjectRef state, Continuation $completion) {
        super(2, $completion);
        this.listener = listener;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored. Only listener, state and the new completion carry over.
        return new NotifyStateListener(listener, state, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        NotifyStateListener task = (NotifyStateListener) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // G is read when m() runs, not at construction, so the listener sees the value current at
        // that moment.
        this.listener.invoke(this.state.element);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that pushes posts waiting in ShortsFragment into the pager unless the fragment is
 * paused; it never suspends and returns Unit. Items skipped while paused stay counted in
 * pendingInsertCount. d0 clears isPaused before calling notifyPendingItems, so those items are
 * announced then.
 */
package app.shorts;

import app.util.Checks;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PendingPagesFlushCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShortsFragment this$0;

    public PendingPagesFlushCoroutine(ShortsFragment shortsFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = shortsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PendingPagesFlushCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies the fragment reference into a new instance, which then runs immediately
        // with Unit.
        return ((PendingPagesFlushCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value passes through Checks.throwOnFailure before the fragment is touched.
        Checks.throwOnFailure(obj);
        if (!this.this$0.isPaused) {
            this.this$0.notifyPendingItems();
        }
        return Unit.INSTANCE;
    }
}

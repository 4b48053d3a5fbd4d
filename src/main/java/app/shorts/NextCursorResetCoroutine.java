/*
 * Runs one coroutine step for ShortsFragment. Unless the fragment is paused, it pushes pending
 * posts to the pager, then clears nextCursor. With nextCursor back at "", the next loadPosts call
 * requests the bare API URL, so paging starts again from the first page.
 */
package app.shorts;

import app.util.Checks;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NextCursorResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShortsFragment this$0;

    public NextCursorResetCoroutine(ShortsFragment shortsFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = shortsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NextCursorResetCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through create and runs it at once with Unit as
        // the resume value.
        return ((NextCursorResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        // While paused the flush is skipped here; d0 clears isPaused and flushes pending items
        // when it runs.
        if (!this.this$0.isPaused) {
            this.this$0.notifyPendingItems();
        }
        this.this$0.nextCursor = "";
        return Unit.INSTANCE;
    }
}

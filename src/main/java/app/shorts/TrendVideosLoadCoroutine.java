/*
 * A single-step suspend block: its first pass starts LoadTrendVideosJob on the fragment and trend
 * list, and a later resume only finishes with Unit.
 */
package app.shorts;

import app.util.Checks;
import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs LoadTrendVideosJob on the cached trend videos, which puts the next page of them into the
 * pager.
 */
public final class TrendVideosLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShortsFragment this$0;
    public final ArrayList trends;
    /**
     * 0 before the job starts and 1 after, so a resume with 1 skips the job and returns Unit.
     */
    public int label;

    public TrendVideosLoadCoroutine(ShortsFragment shortsFragment, ArrayList trends, Continuation continuation) {
        super(2, continuation);
        this.this$0 = shortsFragment;
        this.trends = trends;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh copy at label 0 that shares the same fragment and list.
        return new TrendVideosLoadCoroutine(this.this$0, this.trends, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrendVideosLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure the job resumed with is rethrown here, before any step runs.
        Checks.throwOnFailure(obj);
        if (this.label == 0) {
            this.label = 1;
            // When the job suspends, the marker is passed up so the caller waits until the job
            // resumes this block.
            if (new LoadTrendVideosJob(this.this$0, this.trends).run(this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}

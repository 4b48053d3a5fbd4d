/*
 * Coroutine that passes the captured trend list and the fragment's activity to
 * StatusMediaUtils.prefetchShortsVideos in one step, without suspending. create carries both
 * references into each new instance.
 */
package app.shorts;

import app.util.Checks;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.status.StatusMediaUtils;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class TrendListSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShortsFragment this$0;
    public final ArrayList $trends;

    public TrendListSaveCoroutine(ShortsFragment shortsFragment, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.this$0 = shortsFragment;
        this.$trends = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrendListSaveCoroutine(this.this$0, this.$trends, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        var coroutine = (TrendListSaveCoroutine) this.create((CoroutineScope) obj, (Continuation) obj2);
        var mInstance = Unit.INSTANCE;
        // The value from invokeSuspend is discarded and Unit is returned directly; invokeSuspend
        // also returns Unit, so callers see the same value.
        coroutine.invokeSuspend(mInstance);
        return mInstance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        int defaultFlag = ShortsFragment.DEFAULT_FLAG;
        // requireActivity throws IllegalStateException when the fragment is detached, which fails
        // this coroutine.
        StatusMediaUtils.prefetchShortsVideos(this.this$0.requireActivity(), this.$trends);
        return Unit.INSTANCE;
    }
}

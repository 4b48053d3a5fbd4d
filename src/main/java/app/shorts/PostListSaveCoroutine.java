/*
 * Coroutine that hands a list captured at construction, together with the fragment's activity, to
 * StatusMediaUtils.prefetchShortsVideos. It finishes in a single step without suspending. create
 * carries the list and the fragment into each new instance.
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

public final class PostListSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShortsFragment this$0;
    public final ArrayList $list;

    public PostListSaveCoroutine(ShortsFragment shortsFragment, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.this$0 = shortsFragment;
        this.$list = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostListSaveCoroutine(this.this$0, this.$list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostListSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        int defaultFlag = ShortsFragment.DEFAULT_FLAG;
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must run while it is attached; otherwise the exception fails the coroutine.
        StatusMediaUtils.prefetchShortsVideos(this.this$0.requireActivity(), this.$list);
        return Unit.INSTANCE;
    }
}

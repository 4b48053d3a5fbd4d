/*
 * Coroutine body that finishes a PrivateMediaFragment load. It closes the progress dialog, puts
 * the captured list into the adapter, resets selection, and updates the empty view and tab badge
 * from the adapter's count. create copies the captured fragment and list onto a new continuation,
 * and invoke builds that copy and runs its body at once with Unit.
 */
package app.fragment;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MediaLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PrivateMediaFragment fragment;
    public final ArrayList mediaList;

    public MediaLoadCoroutine(PrivateMediaFragment privateMediaFragment, ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = privateMediaFragment;
        this.mediaList = arrayList;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each call yields a fresh instance, so a coroutine run never shares state with another.
        return new MediaLoadCoroutine(this.fragment, this.mediaList, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        MediaLoadCoroutine mediaLoadCoroutine = (MediaLoadCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        mediaLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any UI work.
        kotlin.ResultKt.throwOnFailure(value);
        PrivateMediaFragment this$0 = fragment;
        this$0.getDialogUtils().dismissProgressDialog();
        this$0.getMediaAdapter().setItems(mediaList);
        this$0.resetSelection();
        // Both counts are read after setItems, so they reflect the new list rather than the old
        // one.
        this$0.updateEmptyView(this$0.getMediaAdapter().getItemCount());
        this$0.updateTabBadge(this$0.getMediaAdapter().getItemCount());
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Keeps the state of one suspended call to j on an x0.v_2 receiver: the resume value is saved in
 * result, $label is marked, and j runs again with null and this continuation.
 */
package app.status;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int $label;
    public final x0.v_2 this$0;
    public StateContinuation(x0.v_2 $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspended call.
        this.$label |= Integer.MIN_VALUE;
        return this.this$0.j(null, this);
    }
}

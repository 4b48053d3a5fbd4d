/*
 * Resume point for the static l1_2.a call on the captured lifecycle object. invokeSuspend keeps
 * the resumed value, sets the sign bit of label, and calls l1_2.a with the lifecycle, two nulls
 * and itself.
 */
package coroutines;

import androidx.lifecycle.l1_2;

import continuations.ContinuationImpl;
import app.coroutines.Continuation;

import java.io.Serializable;
import java.util.Iterator;

public final class LifecycleContinuation extends ContinuationImpl {

    public Serializable payload;

    public Object input;

    public Iterator iterator;

    public int label;

    public final l1_2 lifecycle;

    public LifecycleContinuation(l1_2 lifecycle, Continuation continuation) {
        super(continuation);
        this.lifecycle = lifecycle;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return l1_2.a(this.lifecycle, null, null, this);
    }
}

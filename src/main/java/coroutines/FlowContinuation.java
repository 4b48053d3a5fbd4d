/*
 * Resume point for CacheStore.loadFlow: the resumed value is kept in value, the sign bit of label
 * is set, and loadFlow is called again with this continuation.
 */
package coroutines;

import continuations.ContinuationImpl;
import app.coroutines.Continuation;

public final class FlowContinuation extends ContinuationImpl {

    public CacheStore cacheStore;

    public Object value;

    public int label;

    public final CacheStore dispatcher;

    public FlowContinuation(CacheStore cacheStore, Continuation continuation) {
        super(continuation);
        this.dispatcher = cacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.loadFlow(this);
    }
}

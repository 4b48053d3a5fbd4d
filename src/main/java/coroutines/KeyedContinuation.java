/*
 * Resume point for CacheStore.loadValue: the resumed value is kept in value, the sign bit of label
 * is set, and loadValue runs again with this continuation.
 */
package coroutines;

import continuations.ContinuationImpl;
import app.coroutines.Continuation;

public final class KeyedContinuation extends ContinuationImpl {

    public CacheStore cacheStore;

    public Object value;

    public int label;

    public final CacheStore dispatcher;

    public KeyedContinuation(CacheStore cacheStore, Continuation continuation) {
        super(continuation);
        this.dispatcher = cacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.loadValue(this);
    }
}

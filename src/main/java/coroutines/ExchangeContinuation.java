/*
 * Resume point for CacheStore.exchange: the resumed value goes into input, label gains its sign
 * bit, and exchange is re-entered with this continuation and null for its other two arguments.
 */
package coroutines;

import continuations.ContinuationImpl;
import app.coroutines.Continuation;

public final class ExchangeContinuation extends ContinuationImpl {

    public CacheStore cacheStore;

    public Object first;

    public Object second;

    public Object input;

    public int label;

    public final CacheStore dispatcher;

    public ExchangeContinuation(CacheStore cacheStore, Continuation continuation) {
        super(continuation);
        this.dispatcher = cacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.exchange(this, null, null);
    }
}

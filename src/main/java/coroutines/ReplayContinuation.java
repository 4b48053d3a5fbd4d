/*
 * Resume point for CacheStore.replay: the resumed value goes into input, label gains its sign bit
 * while keeping its lower bits, and replay is re-entered with this continuation.
 */
package coroutines;

import continuations.ContinuationImpl;
import app.coroutines.Continuation;

public final class ReplayContinuation extends ContinuationImpl {

    public Object first;

    public Object second;

    public Object input;

    public int label;

    public final CacheStore dispatcher;

    public ReplayContinuation(CacheStore cacheStore, Continuation continuation) {
        super(continuation);
        this.dispatcher = cacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.replay(this);
    }
}

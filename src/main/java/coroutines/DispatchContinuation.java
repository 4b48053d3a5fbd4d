/*
 * Resume point for CacheStore.load on the store held as dispatcher: each invokeSuspend stores the
 * incoming value in input and re-enters load with this continuation.
 */
package coroutines;

import continuations.ContinuationImpl;
import app.coroutines.Continuation;

import java.io.Serializable;
import java.util.Iterator;

public final class DispatchContinuation extends ContinuationImpl {

    public CacheStore cacheStore;

    public Serializable payload;

    public Iterator iterator;

    public Object value;

    public Object element;

    public PageLoader pageLoader;

    public Object input;

    public int label;

    public final CacheStore dispatcher;

    public DispatchContinuation(CacheStore dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so a label
        // of 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.load(this);
    }
}

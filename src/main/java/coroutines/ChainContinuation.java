/*
 * Resume point for PageLoader.loadPage: invokeSuspend records the value it was resumed with and
 * calls loadPage again with this object, whose public fields are left for loadPage to fill and
 * read.
 */
package coroutines;

import continuations.ContinuationImpl;
import app.coroutines.Continuation;
import lambdas.ObjectRef;

public final class ChainContinuation extends ContinuationImpl {

    public Object second;

    public Object third;

    public Object first;

    public ObjectRef ref;

    public CacheStore cacheStore;

    public Object input;

    public int label;

    public final PageLoader loaderRef;

    public ChainContinuation(PageLoader pageLoader, Continuation continuation) {
        super(continuation);
        this.loaderRef = pageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The low bits of label stay as they are and only the sign bit is set, so 2 becomes
        // -2147483646; loadPage gets null as its first argument.
        this.label |= Integer.MIN_VALUE;
        return this.loaderRef.loadPage(null, this);
    }
}

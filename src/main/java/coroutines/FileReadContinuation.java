/*
 * Resume point for CacheStore.readFile: invokeSuspend saves the resumed value, sets the sign bit
 * of label and calls readFile again with this object, which also has a slot for a FileInputStream.
 */
package coroutines;

import continuations.ContinuationImpl;
import app.coroutines.Continuation;

import java.io.FileInputStream;

public final class FileReadContinuation extends ContinuationImpl {

    public CacheStore cacheStore;

    public FileInputStream stream;

    public Object input;

    public int label;

    public final CacheStore dispatcher;

    public FileReadContinuation(CacheStore cacheStore, Continuation continuation) {
        super(continuation);
        this.dispatcher = cacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.readFile(this);
    }
}

/*
 * Resume point for CacheStore.writeFile, with public slots for a file and two output streams.
 * invokeSuspend saves the resumed value in input, sets the sign bit of label and re-enters
 * writeFile with a null first argument.
 */
package coroutines;

import continuations.ContinuationImpl;
import app.coroutines.Continuation;

import java.io.File;
import java.io.FileOutputStream;

public final class FileWriteContinuation extends ContinuationImpl {

    public CacheStore cacheStore;

    public File file;

    public Object input;

    public FileOutputStream backupStream;

    public FileOutputStream stream;

    public int label;

    public final CacheStore dispatcher;

    public FileWriteContinuation(CacheStore cacheStore, Continuation continuation) {
        super(continuation);
        this.dispatcher = cacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.writeFile(null, this);
    }
}

package coroutines;

import continuations.ContinuationImpl;
import app.coroutines.Continuation;

public final class ValidatedContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final Downloader owner;

    public ValidatedContinuation(Downloader downloader, Continuation continuation) {
        super(continuation);
        this.owner = downloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // A null first argument is passed, and this continuation carries the resumed value in
        // result.
        return this.owner.download(null, this);
    }
}

/*
 * Resumption stores the incoming result here and calls run on the held Downloader again, with this
 * object as its continuation.
 */
package app.status;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import coroutines.Downloader;

public final class ServiceContinuationC extends ContinuationImpl {
    public int label;
    public final Downloader service;
    public Object result;

    public ServiceContinuationC(Downloader coroutinesDownloader, Continuation continuation) {
        super(continuation);
        this.service = coroutinesDownloader;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the highest bit is added; label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.service.run(null, this);
    }
}

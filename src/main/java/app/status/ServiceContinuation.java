/*
 * Continuation that, when resumed, stores the result and calls the Downloader's run again with
 * itself as the continuation.
 */
package app.status;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import coroutines.Downloader;

public final class ServiceContinuation extends ContinuationImpl {
    public int label;
    public final Downloader service;
    public Object result;

    public ServiceContinuation(Downloader coroutinesDownloader, Continuation continuation) {
        super(continuation);
        this.service = coroutinesDownloader;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.service.run(null, this);
    }
}

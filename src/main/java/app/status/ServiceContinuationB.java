/*
 * When resumed, records the result in this continuation and re-enters the Downloader's run,
 * passing null and itself.
 */
package app.status;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import coroutines.Downloader;

public final class ServiceContinuationB extends ContinuationImpl {
    public int label;
    public final Downloader service;
    public Object result;

    public ServiceContinuationB(Downloader coroutinesDownloader, Continuation continuation) {
        super(continuation);
        this.service = coroutinesDownloader;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE flips on only the top bit, e.g. label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.service.run(null, this);
    }
}

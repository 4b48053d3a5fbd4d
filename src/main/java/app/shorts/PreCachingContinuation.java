/*
 * Resumption point for ShortsPreCachingService.cacheVideo: each resume stores the delivered value
 * in result, sets the sign bit of label, and calls cacheVideo again with this same object as its
 * continuation.
 */
package app.shorts;

import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.ShortsPreCachingService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreCachingContinuation extends ContinuationImpl {

        public Object result;
        public int label;

        public PreCachingContinuation(ShortsPreCachingService service, Continuation continuation) {
            super(continuation);
            this.service = service;
        }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return service.cacheVideo(this);
    }
    public final ShortsPreCachingService service;
}

package app.shorts;

import app.util.Checks;
import android.net.Uri;

import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.ShortsPreCachingService;

import cache.CacheProgressListener;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PreCachingCoroutine extends SuspendLambda implements Function2 {
    public final ShortsPreCachingService service;
    public PreCachingCoroutine(ShortsPreCachingService service, String videoUrl, Continuation continuation) {
        super(2, continuation);

        this.service = service;
        this.url = videoUrl;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation continuation) {
        // Each invocation gets a fresh instance carrying the same url.
        return new PreCachingCoroutine(service, this.url, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body runs at once, and Unit comes back whatever happened.
        PreCachingCoroutine coroutine = (PreCachingCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any caching starts.
        Checks.throwOnFailure(result);
        // Pre-caching is best effort: exceptions and out of memory are swallowed, and Unit is
        // returned either way.
        try {
            q1.h_2 dataSpec = new q1.h_2(Uri.parse(url), 512000L);
            new r1.k_2(service.cacheDataSourceFactory.createDataSource(), dataSpec, new CacheProgressListener(16)).a();
        } catch (Exception e) {

        } catch (OutOfMemoryError e2) {

        }
        return Unit.INSTANCE;
    }

    public final String url;
}

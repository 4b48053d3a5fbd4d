/*
 * Coroutine body that removes the activity's cache directory, including the directory itself,
 * using StatusFileManager's recursive delete. Every exception from the file work is swallowed, so
 * the coroutine returns Unit whether or not the delete succeeded.
 */
package app.status;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;

import java.io.File;

// Deletes the activity's cache directory
public final class DeleteCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    /**
     * Carried into new instances by create. The delete itself goes through the static method.
     */
    public final StatusFileManager fileManager;


    public DeleteCacheCoroutine(Activity activity, StatusFileManager fileManager, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.fileManager = fileManager;

    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteCacheCoroutine(this.activity, this.fileManager, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteCacheCoroutine)
                create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            File cacheDir = this.activity.getCacheDir();
            if (cacheDir.exists()) {
                // getClass only dereferences the manager. A null manager throws inside the try and
                // is swallowed, so no delete happens.
                this.fileManager.getClass();
                // The boolean result is dropped. The recursive delete stops at the first child it
                // cannot remove, so part of the cache may remain.
                StatusFileManager.deleteRecursively(cacheDir);
            }
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }
}

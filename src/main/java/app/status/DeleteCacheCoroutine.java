package app.status;

import android.app.Activity;

import java.io.File;

// Deletes the activity's cache directory
public final class DeleteCacheCoroutine extends td.i_2 implements yd.p_2 {
    public final Activity activity;
    public final StatusFileManager fileManager;


    public DeleteCacheCoroutine(Activity activity, StatusFileManager fileManager, rd.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.fileManager = fileManager;

    }
    @Override
    public final rd.d_2 a(Object obj, rd.d_2 continuation) {
        return new DeleteCacheCoroutine(this.activity, this.fileManager, continuation);
    }
    @Override
    public final Object g(Object obj, Object obj2) {
        return ((DeleteCacheCoroutine)
                a((he.w_2) obj, (rd.d_2) obj2)).m(od.h_2.a);
    }
    @Override
    public final Object m(Object result) {
        sd.a_2 coroutineSuspended = sd.a_2.COROUTINE_SUSPENDED;
        fa.d0_2.W(result);
        // Any failure, including a partial delete, is swallowed, so the coroutine always completes
        // normally.
        try {
            File cacheDir = this.activity.getCacheDir();
            if (cacheDir.exists()) {
                this.fileManager.getClass();
                // Removes the cache directory itself, not just its contents. The helper stops at
                // the first entry it cannot delete.
                StatusFileManager.deleteRecursively(cacheDir);
            }
        } catch (Exception e) {
        }
        return od.h_2.a;
    }
}

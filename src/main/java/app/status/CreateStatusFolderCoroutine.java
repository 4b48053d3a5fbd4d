/*
 * Coroutine body that makes sure a folder named Status Saver exists in external storage, choosing
 * its parent by API level. On API 30 and above the parent is the first of the activity's external
 * media directories; below that it is the root of shared external storage. invokeSuspend has no
 * suspension point, so all the file work finishes in one run of the body.
 */
package app.status;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

// Creates the "Status Saver" folder if it does not exist yet
public final class CreateStatusFolderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Gives access to the external media directories, and is copied into each new instance made by
     * create.
     */
    public final FragmentActivity activity;


    public CreateStatusFolderCoroutine(FragmentActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;

    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that keeps the same activity and takes the given
        // continuation.
        return new CreateStatusFolderCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast. create ignores it, and the body runs with Unit as its
        // incoming result.
        return ((CreateStatusFolderCoroutine)
                create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result carries a failure, before any file work starts.
        ResultKt.throwOnFailure(obj);
        if (Build.VERSION.SDK_INT >= 30) {
            File[] fileArr = this.activity.getExternalMediaDirs();
            if (fileArr != null) {
                // Skips creation when the array is empty. Only index 0 is used, even when several
                // volumes are listed.
                if ((fileArr.length == 0) ^ true) {
                    File statusFolder = new File(
                            fileArr[0], "/Status Saver/");
                    Environment.getExternalStorageState(statusFolder);
                    if (!statusFolder.exists()) {
                        // mkdirs also creates any missing parents. Its return value is not
                        // checked.
                        statusFolder.mkdirs();
                    }
                }
            }
        } else {
            File statusFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Status Saver/");
            boolean exists = statusFolder.exists();
            // mkdir creates only the last path segment. Because of short-circuiting, mkdir is
            // tried only when the folder is absent, and the log line is written whether the folder
            // already existed or was just made.
            if (exists || statusFolder.mkdir()) {
                Log.d("Folder", "Already Created");
            }
        }


        return Unit.INSTANCE;
    }
}

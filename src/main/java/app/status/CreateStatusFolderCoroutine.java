package app.status;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

// Creates the "Status Saver" folder if it does not exist yet
public final class CreateStatusFolderCoroutine extends td.i_2 implements yd.p_2 {
    public final FragmentActivity activity;


    public CreateStatusFolderCoroutine(FragmentActivity activity, rd.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;

    }
    @Override
    public final rd.d_2 a(Object obj, rd.d_2 continuation) {
        return new CreateStatusFolderCoroutine(this.activity, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((CreateStatusFolderCoroutine)
                a((he.w_2) obj, (rd.d_2) obj2)).m(od.h_2.a);
    }
    @Override
    public final Object m(Object obj) {
        sd.a_2 coroutineSuspended = sd.a_2.COROUTINE_SUSPENDED;
        fa.d0_2.W(obj);
        // From API level 30, the folder goes under the first app media directory. Older versions
        // use the root of external storage.
        if (Build.VERSION.SDK_INT >= 30) {
            File[] fileArr = this.activity.getExternalMediaDirs();
            if (fileArr != null) {
                // A null or empty array of media directories leaves the folder uncreated.
                if ((fileArr.length == 0) ^ true) {
                    File statusFolder = new File(
                            fileArr[0], "/Status Saver/");
                    Environment.getExternalStorageState(statusFolder);
                    if (!statusFolder.exists()) {
                        // mkdirs also creates missing parents, and its result is not checked.
                        statusFolder.mkdirs();
                    }
                }
            }
        } else {
            File statusFolder = new File(aa.c_2.n(Environment.getExternalStorageDirectory().getAbsolutePath(), "/Status Saver/"));
            boolean exists = statusFolder.exists();
            // mkdir runs only when the folder is missing. The log line appears when the folder
            // exists or was just created.
            if (exists || statusFolder.mkdir()) {
                Log.d("Folder", "Already Created");
            }
        }


        return od.h_2.a;
    }
}

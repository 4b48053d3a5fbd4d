/*
 * Coordinates status media work: it launches coroutines that load or parse items, shares files to
 * one of two package variants chosen by a preference, and copies files into save folders. Each
 * launch goes into the held scope with an empty extra context. The two share methods read the
 * preference on every call and check that the package is installed and that an activity can take
 * the intent; when the package is missing they show a not-found dialog. The static copy helpers
 * report success as a boolean and catch the exceptions thrown during the copy.
 */
package app.status;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import app.model.StatusMediaItem;

public final class StatusFileManager {

    /**
     * Every launch in this class goes into this scope, so cancelling the scope also cancels loads
     * and shares that are still running.
     */
    public final CoroutineScope scope;

    public final MainCoroutineDispatcher dispatcher;

    /**
     * Read on every share to pick the target package, so a changed preference applies to the next
     * share.
     */
    public final PrefsHelper prefs;

    /**
     * Dereferenced only on the not-found path, just before the static dialog method is called.
     */
    public final app.media.DialogHelper permissionHelper;

    public StatusFileManager(CoroutineScope coroutineScope,
                             MainCoroutineDispatcher mainCoroutineDispatcher,
                             PrefsHelper prefRepository,
                             app.media.DialogHelper permissionHelper) {
        // The first three arguments fail fast on null. The dialog helper is stored without a
        // check.
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(mainCoroutineDispatcher, "mainCoroutineDispatcher");
        Intrinsics.checkNotNullParameter(prefRepository, "prefRepository");
        this.scope = coroutineScope;
        this.dispatcher = mainCoroutineDispatcher;
        this.prefs = prefRepository;
        this.permissionHelper = permissionHelper;
    }




    /**
     * Returns before ParseUriLoader runs, and a failure to launch is swallowed, so this method
     * reports nothing itself. The list, this manager and the callback are all handed to the
     * loader.
     */
    public final void processAll(ArrayList mainList, Function1 callback) {
        Intrinsics.checkNotNullParameter(mainList, "mainList");
        try {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParseUriLoader(mainList, this, callback));
        } catch (Exception e) {
        }
    }

    /**
     * Unlike processAll, this returns the Job so the caller can cancel or join the load. start and
     * end go to StatusLoader unchanged, and launch errors are not caught here.
     */
    public final Job loadRange(FragmentActivity activity, int start, int end, Function1 callback) {

        StatusLoader coroutine = new StatusLoader(activity, start, end, this, callback);
        Job pendingTask = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return pendingTask;
    }



    //------------sharing to WhatsApp-------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public final void shareToWhatsApp(Activity activity, Uri uri) {
        String pkg;
        // The business flag chooses between the two package names. That one choice drives the
        // install check, the intent target and the not-found dialog.
        if (this.prefs.isBusinessWa()) {
            pkg = "com.whatsapp.w4b";
        } else {
            pkg = "com.whatsapp";
        }
        if (StatusMediaUtils.isPackageInstalled(activity, pkg)) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            // The second setType replaces the first, so the intent goes out with the wildcard
            // type.
            intent.setType("application/octet-stream");
            intent.setType("*/*");
            // Sends a single stream extra. shareMultiple sends a list extra with the multiple-send
            // action instead.
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.addFlags(1);
            intent.addFlags(268435456);
            // Pinning the package makes resolveActivity look only at that app. A null result means
            // it cannot take this share, and nothing happens.
            intent.setPackage(pkg);
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                try {
                    // Start failures are swallowed here, while shareMultiple lets them reach its
                    // caller.
                    activity.startActivity(intent);
                } catch (Exception e) {
                }
            }
        } else {
            // Passes the dialog the same flag that chose the package, read again from the
            // preferences.
            boolean isBusiness = this.prefs.isBusinessWa();
            this.permissionHelper.getClass();
            app.media.DialogHelper.showAppNotFoundDialog(activity, isBusiness, true);
        }
    }

    /**
     * Same flow as the single-URI share above, but sends every URI in the list through one
     * multiple-send intent. The list must be non-null, and an empty list is still sent.
     */
    public final void shareMultiple(FragmentActivity activity, ArrayList uriList) {
        String pkg;
        Intrinsics.checkNotNullParameter(uriList, "uriList");
        if (this.prefs.isBusinessWa()) {
            pkg = "com.whatsapp.w4b";
        } else {
            pkg = "com.whatsapp";
        }
        if (StatusMediaUtils.isPackageInstalled(activity, pkg)) {
            Intent i = new Intent();
            i.setType("application/octet-stream");
            i.setType("*/*");
            i.putParcelableArrayListExtra("android.intent.extra.STREAM", uriList);
            i.setAction("android.intent.action.SEND_MULTIPLE");
            i.addFlags(1);
            i.addFlags(268435456);
            i.setPackage(pkg);
            if (i.resolveActivity(activity.getPackageManager()) != null) {
                // There is no try here, so an exception from startActivity reaches the caller.
                activity.startActivity(i);
            }
        } else {
            boolean isBusiness = this.prefs.isBusinessWa();
            this.permissionHelper.getClass();
            app.media.DialogHelper.showAppNotFoundDialog(activity, isBusiness, true);
        }
    }

    //---------------------- CLASS FUNCTIONS--------------------------------------------------------------------------------------------------------------------------------------------

    /**
     * The splash calls this once, on the manager's scope. Its body is not in the tree and nothing
     * tells which files it was to clear, so it clears none.
     */
    public final void clearUnsupportedAndroid11Files(android.content.Context context) {
    }

    /**
     * Depth-first delete that returns true only when dir and everything under it are gone.
     * Children go before their parent because a non-empty directory cannot be deleted. It stops at
     * the first child that fails, so siblings already handled stay deleted and the rest remain.
     * Any exception also yields false.
     */
    public static boolean deleteRecursively(File dir) {
        try {
            if (dir.isDirectory() && dir.exists()) {
                String[] children = dir.list();
                // list returns null when the directory cannot be read. The loop is then skipped,
                // and dir.delete alone decides the result.
                if (children != null) {
                    for (String str : children) {
                        if (!deleteRecursively(new File(dir, str))) {
                            return false;
                        }
                    }
                }
                return dir.delete();
            } else if (dir.isFile()) {
                return dir.delete();
            } else {
                // A path that is neither a directory nor a file, such as a missing one, counts as
                // a failure.
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }



    /**
     * Launches folder creation and then the share coroutine in the same scope. The second is
     * launched after the first has made the folder: the first runs at once, in the caller's thread.
     */
    public final void prepareStorage(FragmentActivity activity, StatusMediaItem item, Function1 callback) {
        CreateStatusFolderCoroutine coroutine1 = new CreateStatusFolderCoroutine(activity, null);
        CoroutineScope scope2 = this.scope;
        // UNDISPATCHED runs the folder coroutine in this call until it suspends. Its Job is not
        // kept.
        BuildersKt.launch(scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, coroutine1);

        ShareFileCoroutine coroutine = new ShareFileCoroutine(activity, this, item, callback);
        // The share coroutine gets this manager, the item and the callback. Its Job is also
        // dropped, so this method gives no handle to cancel it.
        BuildersKt.launch(scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
    }


    // Copies the file at src into destinationDir and lets the media scanner index it
    public static final boolean copyToFolder(StatusFileManager fileManager, FragmentActivity activity, String src, String FileName, String destinationDir) {
        // This line is outside the try, so a null manager throws a NullPointerException to the
        // caller. The copy itself uses no manager state.
        fileManager.getClass();
        boolean downloaded = false;
        try {
            File DirectoryPath = new File(destinationDir);
            if (!DirectoryPath.exists()) {
                // The mkdirs result is not checked. If the folder cannot be made, opening the
                // output fails and the method returns false.
                DirectoryPath.mkdirs();
            }
            // The destination is plain concatenation, so destinationDir must end with a separator.
            // For example, "/x/" with "a.jpg" gives "/x/a.jpg", but "/x" gives "/xa.jpg". An
            // existing file with that name is overwritten.
            try (FileInputStream fileInputStream = new FileInputStream(src);
                 FileOutputStream fileOutputStream = new FileOutputStream(destinationDir + FileName)) {
                // Copies in 8192-byte chunks until the input ends. Both streams close when the
                // block exits, even on error.
                ByteStreamsKt.copyTo(fileInputStream, fileOutputStream, 8192);
                fileOutputStream.flush();
            }
            // The scan starts after the streams are closed, so the file it indexes is complete.
            // Its outcome arrives later through the listener and does not affect the return value.
            MediaScannerConnection.scanFile(activity, new String[]{destinationDir + FileName}, new String[]{"*/*"},
                    new MediaScanClientListener());
            // Set only after the copy and the scan request both succeed. Any exception leaves it
            // false and logs the message.
            downloaded = true;

        } catch (Exception e) {
            Log.e("tag", String.valueOf(e.getMessage()));
        }
        return downloaded;

    }

    // Copies the content at src into the saved folder, adding a timestamp if the name is taken
    public static final boolean saveFromUri(StatusFileManager statusFileManager, ContentResolver resolver, String destinationFileName, Uri src) {
        // The destination folder is fixed. When the name is taken, the millisecond clock value is
        // inserted before the extension, or appended when the name has none.
        statusFileManager.getClass();
        boolean downloaded = false;
        try {
            // MediaScanner.savedPath supplies the folder, and the file name is used as given.
            File destFile = new File(MediaScanner.savedPath(), destinationFileName);
            if (destFile.exists()) {

                // Example: "clip.mp4" at clock value 1700 becomes "clip1700.mp4". A name that
                // starts with a dot, such as ".nomedia", has the dot at index 0 and becomes
                // ".nomedia1700".
                int dot = destinationFileName.lastIndexOf('.');
                String stampedName = dot > 0
                        ? destinationFileName.substring(0, dot) + System.currentTimeMillis() + destinationFileName.substring(dot)
                        : destinationFileName + System.currentTimeMillis();
                File newDestFile = new File(MediaScanner.savedPath(), stampedName);
                // If the stamped name also exists, nothing is written and false is returned. There
                // is no further retry.
                if (newDestFile.exists()) {
                    return downloaded;
                }
                // openInputStream can return null, and that case counts as failure before any
                // output file is created.
                InputStream inputStream = resolver.openInputStream(src);
                if (inputStream == null) {
                    return downloaded;
                }
                // Both streams close even when the copy throws. The exception then makes the
                // method return false, and a partly written file may remain.
                try (InputStream in = inputStream;
                     FileOutputStream outputStream = new FileOutputStream(newDestFile)) {
                    ByteStreamsKt.copyTo(in, outputStream, 8192);
                }


            } else {
                InputStream inputStream1 = resolver.openInputStream(src);
                if (inputStream1 == null) {
                    return downloaded;
                }
                try (InputStream in1 = inputStream1;
                     FileOutputStream outputStream1 = new FileOutputStream(destFile)) {
                    ByteStreamsKt.copyTo(in1, outputStream1, 8192);
                }
            }
            // Reached only after one of the two copies completes. Unlike copyToFolder, no media
            // scan is requested.
            downloaded = true;
        } catch (Exception e) {
        }
        return downloaded;
    }

}

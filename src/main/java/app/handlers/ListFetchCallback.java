/*
 * Starts deleting one photo from the photo screen's list. doInBackground first asks the
 * interstitial manager to load a splash ad. It then launches a DeleteItemCoroutine on the
 * StatusFileManager's coroutine scope, passing the screen's list, the item index and a
 * PhotoDeleteCallback for that same index. onPostExecute does nothing.
 */
package app.handlers;

import android.app.Activity;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PhotoActivityA;

import java.util.ArrayList;

import app.status.DeleteItemCoroutine;
import app.status.StatusFileManager;
import app.tasks.BackgroundTask;
import kotlin.jvm.internal.Intrinsics;

public final class ListFetchCallback implements BackgroundTask {
    public final PhotoActivityA activity;
    /**
     * The list position of the item to delete; it goes to both the coroutine and the completion
     * callback, so both refer to the same entry.
     */
    public final int index;

    public ListFetchCallback(PhotoActivityA photoActivityA, int i2) {
        this.activity = photoActivityA;
        this.index = i2;
    }

    @Override
    public final void doInBackground() {
        PhotoActivityA photoActivityA = this.activity;
        // The ad load starts before the delete is launched.
        photoActivityA.getInterstitialController().loadSplashAd(photoActivityA.getActivity(), true, null);
        StatusFileManager fetchHelper = photoActivityA.statusFileManager;
        // Both the manager and the list must already be set on the activity; otherwise a named
        // UninitializedPropertyAccessException is thrown and nothing is launched.
        if (fetchHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetchHelper");
            throw null;
        }
        Activity activity = photoActivityA.getActivity();
        ArrayList list = photoActivityA.list;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("list");
            throw null;
        }
        int index = this.index;
        PhotoDeleteCallback listener = new PhotoDeleteCallback(photoActivityA, index);
        DeleteItemCoroutine task = new DeleteItemCoroutine(activity, list, index, fetchHelper, listener);
        // The delete runs in fetchHelper.scope with CoroutineStart.DEFAULT, so it is scheduled at
        // once and is cancelled if that scope is cancelled.
        kotlinx.coroutines.BuildersKt.launch(fetchHelper.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
    }

    @Override
    public final void onPostExecute() {
    }
}

/*
 * Runs the follow-up action once an ad is skipped on the video player screen. kind selects the
 * action. 0 closes the activity. 1 downloads the current video unless it is already downloaded.
 * Any other value shares it through the StatusFileManager. Only onAdSkipped acts; the start and
 * completion callbacks are empty. Every branch reads the item at currentIndex in videoList, so
 * that index must be valid.
 */
package app.handlers;

import android.app.Activity;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.ExoPlayerActivityA;

import java.io.File;

import app.ads.AdCallback;
import app.model.StatusMediaItem;
import app.status.AppState;
import app.status.StatusFileManager;
import app.ui.actions.ActionContinuation;
import app.strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ExoPlayerActionCallback implements AdCallback {
    /**
     * 0 finishes, 1 downloads, and any other value shares.
     */
    public final int kind;
    public final ExoPlayerActivityA activity;

    public ExoPlayerActionCallback(ExoPlayerActivityA exoPlayerActivityA, int i) {
        this.kind = i;
        this.activity = exoPlayerActivityA;
    }

    @Override
    public final void onAdSkipped() {
        int kind = this.kind;
        ExoPlayerActivityA exoPlayerActivity = this.activity;
        switch (kind) {
            case 0:
                exoPlayerActivity.finish();
                return;
            case 1:
                {
                    Object item = exoPlayerActivity.videoList.get(exoPlayerActivity.currentIndex);
                    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                    StatusMediaItem statusMediaItem = (StatusMediaItem) item;
                    // An item already marked as downloaded only shows a toast; nothing is fetched
                    // again.
                    if (statusMediaItem.isDownloaded) {
                        Activity activity = exoPlayerActivity.getActivity();
                        String string = exoPlayerActivity.getString(R.string.already_downloaded);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        AppState.showToast(activity, string);
                    } else {
                        StatusFileManager fetchHelper = exoPlayerActivity.controller;
                        // If the manager was never injected, this throws
                        // UninitializedPropertyAccessException naming fetchHelper instead of a
                        // plain NullPointerException.
                        if (fetchHelper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fetchHelper");
                            throw null;
                        }
                        // prepareStorage receives an ActionContinuation of kind 3 that carries the
                        // same item, for use after storage is ready.
                        fetchHelper.prepareStorage(exoPlayerActivity, statusMediaItem, new ActionContinuation(exoPlayerActivity, 3, statusMediaItem));
                    }
                    return;
                }
            default:
                // A private item is a local file and is shared through a FileProvider content Uri;
                // other items have a path that is parsed directly as a Uri.
                if (exoPlayerActivity.isFromPrivate) {
                    Activity activity2 = exoPlayerActivity.getActivity();
                    // The authority is the package name plus ".provider".
                    // FileProvider.getUriForFile throws IllegalArgumentException if the file is
                    // outside the paths configured for that provider.
                    String authority = StringUtils.concat(exoPlayerActivity.getActivity().getApplicationContext().getPackageName(), ".provider");
                    Uri uriForFile = FileProvider.getUriForFile(activity2, authority, new File(((StatusMediaItem) exoPlayerActivity.videoList.get(exoPlayerActivity.currentIndex)).path));
                    StatusFileManager fetchHelper2 = exoPlayerActivity.controller;
                    if (fetchHelper2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fetchHelper");
                        throw null;
                    }
                    Activity activity3 = exoPlayerActivity.getActivity();
                    Intrinsics.checkNotNull(uriForFile);
                    fetchHelper2.shareToWhatsApp(activity3, uriForFile);
                } else {
                    StatusFileManager fetchHelper3 = exoPlayerActivity.controller;
                    if (fetchHelper3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fetchHelper");
                        throw null;
                    }
                    Activity activity4 = exoPlayerActivity.getActivity();
                    // Here the stored path is already in Uri form, so Uri.parse is used and no
                    // file lookup is made.
                    String path = ((StatusMediaItem) exoPlayerActivity.videoList.get(exoPlayerActivity.currentIndex)).path;
                    Intrinsics.checkNotNullParameter(path, "path");
                    Uri parse = Uri.parse(path);
                    Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
                    fetchHelper3.shareToWhatsApp(activity4, parse);
                }
                return;
        }
    }

    @Override
    public final void onAdCompleted() {
    }

    @Override
    public final void onAdStarted() {
    }
}

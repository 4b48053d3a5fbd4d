/*
 * A one-argument callback for a PrivateMediaFragment whose kind, fixed at construction, decides
 * what it does with its argument. Kind 0 shares a list of media by the fragment's media type. Kind
 * 1 loads a list into the fragment's adapter and updates the empty view and tab badge. Any other
 * kind treats the argument as a selection request. invoke sends kinds 0 and 1 to handleMediaList,
 * which switches on the same kind, and it always returns Unit.
 */
package app.fragment;

import androidx.fragment.app.FragmentActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivatePhotoVideoActivity;

import java.util.ArrayList;

import app.model.OnSelectionModel;
import app.status.AppState;
import app.status.StatusMediaUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MediaListCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final PrivateMediaFragment fragment;

    public MediaListCallback(PrivateMediaFragment privateMediaFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = privateMediaFragment;
    }


    public final void handleMediaList(ArrayList list2) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(list2, "it");
                PrivateMediaFragment this_ = fragment;
                // Once the fragment is detached, the result is ignored and the progress dialog is
                // left as it is.
                if (!this_.isDetached()) {
                    this_.resetSelection();
                    this_.getDialogUtils().dismissProgressDialog();
                    // A data type that matches none of the three constants still resets selection
                    // and closes the progress dialog, but shares nothing.
                    int mediaType = this_.dataType;
                    if (mediaType == AppState.PHOTO_TYPE) {
                        StatusMediaUtils.shareImageList(this_.requireActivity(), list2);
                    } else if (mediaType == AppState.VIDEO_TYPE) {
                        StatusMediaUtils.shareVideoList(this_.requireActivity(), list2);
                    } else if (mediaType == AppState.AUDIO_TYPE) {
                        StatusMediaUtils.shareAudioList(this_.requireActivity(), list2);
                    }

                }
                break;
            default:
                PrivateMediaFragment this_1 = fragment;
                Intrinsics.checkNotNullParameter(list2, "images");
                if (!this_1.isDetached()) {
                    try {
                        // The adapter is only touched when its field is set, and any Exception
                        // raised while updating is swallowed.
                        if (this_1.mediaAdapter != null) {
                            this_1.getMediaAdapter().setItems(list2);
                            // One count feeds both the empty view and the tab badge.
                            int size = list2.size();
                            this_1.updateEmptyView(size);
                            this_1.updateTabBadge(size);
                        }
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                handleMediaList((ArrayList) p1);
                break;
            case 1:
                handleMediaList((ArrayList) p1);
                break;
            default:
                OnSelectionModel value = (OnSelectionModel) p1;
                PrivateMediaFragment privateMediaFragment = fragment;
                // Only requests for the "Private" source with this fragment's data type are
                // handled; anything else just returns Unit.
                if (Intrinsics.areEqual(value.dataSource, "Private") && value.dataType == privateMediaFragment.dataType) {
                    if (privateMediaFragment.getMediaAdapter().items.isEmpty()) {
                        FragmentActivity activity = privateMediaFragment.requireActivity();
                        int i = privateMediaFragment.dataType;
                        // Message choice: photo type gives no_photo_yet, audio type gives
                        // no_audio_yet, and video or any other value gives no_video_yet.
                        String msg = privateMediaFragment.getString(i == AppState.PHOTO_TYPE ? R.string.no_photo_yet : (i == AppState.VIDEO_TYPE || i != AppState.AUDIO_TYPE) ? R.string.no_video_yet : R.string.no_audio_yet);
                        Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                        AppState.showMessage(activity, msg);
                    } else {
                        ((PrivatePhotoVideoActivity) privateMediaFragment.requireActivity()).updateSelectionCount(0);
                        privateMediaFragment.enterSelectionMode();
                    }
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Routes the three launcher results of PermissionFragment back into its flow. A picked folder is
 * accepted only if it equals MediaScanner.treeUri. A granted write permission leads to the read
 * check, a granted read permission unlocks access, and either refusal opens the settings dialog. A
 * cancelled folder pick, or one without a URI, changes nothing.
 */
package app.storage;

import checks.Checks;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;


import app.status.AppState;
import app.status.MediaScanner;

/**
 * Result callback of the fragment's launchers: mode 0 handles the picked folder,
 * mode 1 the write permission and any other mode the read permission.
 */
public final class PermissionResultHandler implements ActivityResultCallback {
    public final int mode;
    public final PermissionFragment fragment;

    public PermissionResultHandler(PermissionFragment permissionFragment, int mode) {
        this.mode = mode;
        this.fragment = permissionFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.mode;
        PermissionFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                int defaultValue = PermissionFragment.defaultValue;
                Checks.checkNotNullParameter("this$0", fragment);
                // -1 is Activity.RESULT_OK; a cancelled picker falls through and leaves the
                // fragment unchanged, permissionDenied included.
                if (result.getResultCode() == -1) {
                    try {
                        fragment.permissionDenied = false;
                        Intent intent = result.getData();
                        // A missing intent or URI is ignored, as is any exception thrown below.
                        if (intent != null) {
                            Uri data = intent.getData();
                            if (data != null) {
                                // Only the exact expected tree URI passes; picking, for example,
                                // its parent folder takes the else branch.
                                if (Checks.areEqual(data, MediaScanner.treeUri)) {
                                    // Flag 3 is FLAG_GRANT_READ_URI_PERMISSION (1) plus
                                    // FLAG_GRANT_WRITE_URI_PERMISSION (2); persisting it keeps the
                                    // grant after the process restarts.
                                    fragment.requireActivity().getContentResolver().takePersistableUriPermission(data, 3);
                                    fragment.applyStorageAccess(true, false);
                                } else {
                                    FragmentActivity activity = fragment.requireActivity();
                                    String message = fragment.getString(R.string.select_correct_dir);
                                    Checks.checkNotNullExpressionValue("getString(...)", message);
                                    AppState.showMessage(activity, message);
                                    // Re-runs the request flow so the user can pick again after
                                    // the message.
                                    fragment.requestStoragePermission();
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                break;
            }
            case 1: {
                Boolean granted = (Boolean) obj;
                int defaultValue = PermissionFragment.defaultValue;
                Checks.checkNotNullParameter("this$0", fragment);
                // Recorded whether or not the permission was granted.
                AppState.permissionRequested = true;
                Checks.checkNotNull(granted);
                if (granted.booleanValue()) {
                    // A granted write permission leads straight to the read step, which may show
                    // the read request dialog.
                    fragment.checkReadPermission();
                    break;
                } else {
                    fragment.showSettingsDialog();
                    break;
                }
            }
            default: {
                Boolean granted = (Boolean) obj;
                int defaultValue = PermissionFragment.defaultValue;
                Checks.checkNotNullParameter("this$0", fragment);
                AppState.permissionRequested = true;
                Checks.checkNotNull(granted);
                if (granted.booleanValue()) {
                    fragment.applyStorageAccess(true, false);
                    break;
                } else {
                    // A refused read permission sends the user to settings instead of asking
                    // again.
                    fragment.showSettingsDialog();
                    break;
                }
            }
        }
    }
}

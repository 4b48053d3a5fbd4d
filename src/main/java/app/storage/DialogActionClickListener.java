package app.storage;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.status.MediaScanner;

/**
 * Action button of the storage dialogs; it closes the dialog either way. Built (dialog,
 * fragment) by the settings dialog: opens this app's system settings page. Built (fragment,
 * dialog) by the Android 11+ explanation: opens the folder picker at the tree that must be
 * granted (MediaScanner.treeUri); PermissionResultHandler mode 0 takes the picked folder.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int mode;
    public final PermissionFragment fragment;
    public final AlertDialog dialog;

    public DialogActionClickListener(AlertDialog dialog, PermissionFragment fragment) {
        this.mode = 0;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public DialogActionClickListener(PermissionFragment fragment, AlertDialog dialog) {
        this.mode = 1;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PermissionFragment fragment = this.fragment;
        try {
            if (mode == 0) {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", fragment.requireActivity().getPackageName(), null));
                fragment.startActivity(intent);
            } else {
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                intent.putExtra("android.provider.extra.INITIAL_URI", MediaScanner.treeUri);
                fragment.folderPickerLauncher.launch(intent);
            }
        } catch (Exception ignored) {
        }
        dialog.dismiss();
    }
}

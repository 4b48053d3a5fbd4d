/*
 * Handles the Grant button of the permission request dialog: it sets AppState.permissionRequested,
 * launches the fragment's read or write launcher depending on readPermission, and dismisses the
 * dialog; the result then arrives in PermissionResultHandler mode 2 or 1.
 */
package app.storage;

import checks.Checks;
import android.app.AlertDialog;
import android.view.View;


import app.status.AppState;

public final class PermissionRequestClickListener implements View.OnClickListener {
    public final boolean readPermission;
    public final PermissionFragment fragment;
    public final AlertDialog dialog;

    public PermissionRequestClickListener(boolean readPermission, PermissionFragment permissionFragment, AlertDialog alertDialog) {
        this.readPermission = readPermission;
        this.fragment = permissionFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int defaultValue = PermissionFragment.defaultValue;
        PermissionFragment fragment = this.fragment;
        Checks.checkNotNullParameter("this$0", fragment);
        // Set before launching; the result handler sets it again whatever the outcome.
        AppState.permissionRequested = true;
        if (readPermission) {
            fragment.readPermissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
        } else {
            fragment.writePermissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        dialog.dismiss();
    }
}

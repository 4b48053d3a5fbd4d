/*
 * Click handler for the buttons of the fragment's storage permission dialog. Mode 0 opens the
 * app's system settings page through settingsLauncher and then dismisses the dialog; any other
 * mode only dismisses it. A null storagePermissionDialog makes either mode throw.
 */
package app.storage;

import checks.Checks;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;


public final class StoragePermissionClickListener implements View.OnClickListener {
    public final int mode;
    public final BasePermissionFragment fragment;

    public StoragePermissionClickListener(BasePermissionFragment basePermissionFragment, int mode) {
        this.mode = mode;
        this.fragment = basePermissionFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        BasePermissionFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                int noFlags = BasePermissionFragment.NO_FLAGS;
                Checks.checkNotNullParameter("this$0", fragment);
                // Opens this app's page in the system settings
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package name is fixed in code rather than read from the context, so it must
                // match the installed app's id.
                intent.setData(Uri.fromParts("package", "com.pelvavex.whatsappstatussaver.downloader.wapp", null));
                // 32768 is Intent.FLAG_ACTIVITY_CLEAR_TASK.
                intent.setFlags(32768);
                // Launch is tried only when some activity resolves the intent, and launch failures
                // are swallowed; the dialog is dismissed either way.
                if (intent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
                    try {
                        fragment.settingsLauncher.launch(intent);
                    } catch (Exception ignored) {
                    }
                }
                // A null dialog throws instead of being skipped, so this listener must be attached
                // only after storagePermissionDialog is assigned.
                Dialog dialog = fragment.storagePermissionDialog;
                if (dialog != null) {
                    dialog.dismiss();
                } else {
                    Checks.throwUninitialized("storagePermission");
                    throw null;
                }
                break;
            }
            default: {
                int noFlags = BasePermissionFragment.NO_FLAGS;
                Checks.checkNotNullParameter("this$0", fragment);
                Dialog dialog = fragment.storagePermissionDialog;
                if (dialog != null) {
                    dialog.dismiss();
                } else {
                    Checks.throwUninitialized("storagePermission");
                    throw null;
                }
            }
        }
    }
}

/*
 * Click handler for a dialog held in a Ref.ObjectRef. The dialog is read at click time, so it
 * reflects whatever was assigned to the reference by then. Both branches close the dialog when it
 * is showing and the activity is neither finishing nor destroyed. Index 0 also opens the system
 * Wi-Fi settings screen when some app can handle that intent. Errors in every step are swallowed.
 */
package app.status;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class WifiSettingsClickListener implements View.OnClickListener {

    public final int index;
    /**
     * Its element is read on each click, not at construction.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef dialog;
    public final Activity activity;

    public WifiSettingsClickListener(kotlin.jvm.internal.Ref.ObjectRef dialog, FragmentActivity activity, int index) {
        this.index = index;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index){
            case 0: {
                kotlin.jvm.internal.Ref.ObjectRef dialogRef = this.dialog;
                Activity currentActivity = this.activity;
                Intrinsics.checkNotNullParameter(dialogRef, "$alertDialog");
                Intrinsics.checkNotNullParameter(currentActivity, "$activity");
                // A null element makes isShowing throw inside the try, so dismiss is skipped and
                // the settings step still runs.
                androidx.appcompat.app.AlertDialog alertDialog = (androidx.appcompat.app.AlertDialog) dialogRef.element;
                try {
                    // Skips dismiss for a dialog already hidden or for an activity that is
                    // finishing or destroyed, where window operations can fail.
                    if (alertDialog.isShowing() && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
                        alertDialog.dismiss();
                    }
                } catch (Exception e) {
                }
                try {
                    Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                    // resolveActivity returns null when nothing can show Wi-Fi settings, and then
                    // no activity is started.
                    if (intent.resolveActivity(currentActivity.getPackageManager()) != null) {
                        currentActivity.startActivity(intent);
                    }
                } catch (Exception e) {
                }
                return;
            }
            // Every index other than 0 only closes the dialog.
            default: {
                kotlin.jvm.internal.Ref.ObjectRef dialogRef = this.dialog;
                Activity currentActivity = this.activity;
                Intrinsics.checkNotNullParameter(dialogRef, "$alertDialog");
                Intrinsics.checkNotNullParameter(currentActivity, "$activity");
                androidx.appcompat.app.AlertDialog alertDialog = (androidx.appcompat.app.AlertDialog) dialogRef.element;
                try {
                    if (alertDialog.isShowing() && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
                        alertDialog.dismiss();
                    }
                } catch (Exception e) {
                }
            }
        }
    }
}

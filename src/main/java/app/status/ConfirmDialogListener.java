/*
 * Click handler for an AlertDialog button that reports the user's choice to a BackgroundTask and
 * then closes the dialog. The index given at construction picks the branch: 0 calls onConfirm, and
 * any other value calls onCancel.
 */
package app.status;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.callbacks.BackgroundTask;

public final class ConfirmDialogListener implements View.OnClickListener {


    /**
     * Only 0 means confirm. Any other value, for example 1 or -1, takes the cancel branch.
     */
    public final int index;
    public final BackgroundTask listener;
    public final androidx.appcompat.app.AlertDialog dialog;
    public ConfirmDialogListener(BackgroundTask listener, androidx.appcompat.app.AlertDialog dialog, int index) {
        this.index = index;
        this.listener = listener;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        switch (this.index){
            case 0:
                BackgroundTask listener = this.listener;
                androidx.appcompat.app.AlertDialog alertDialog = this.dialog;
                // Throws before any work if either captured field is null, so neither the callback
                // nor dismiss runs.
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                // The listener is called while the dialog is still showing. dismiss runs only if
                // onConfirm returns normally.
                listener.onConfirm();
                alertDialog.dismiss();
                return;
            default:
                BackgroundTask otherListener = this.listener;
                androidx.appcompat.app.AlertDialog otherAlertDialog = this.dialog;
                Intrinsics.checkNotNullParameter(otherListener, "$listener");
                Intrinsics.checkNotNullParameter(otherAlertDialog, "$alertDialog");
                // Same order as the confirm branch: the cancel callback runs first, then the
                // dialog closes.
                otherListener.onCancel();
                otherAlertDialog.dismiss();
        }
    }
}

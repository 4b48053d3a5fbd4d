/*
 * Click handler that closes an AlertDialog. Both branches dismiss the same dialog, so the index
 * stored at construction does not change the outcome.
 */
package app.status;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {

    /**
     * Chooses the switch branch, but every value leads to the same dismiss.
     */
    public final int index;
    public final androidx.appcompat.app.AlertDialog dialog;

    public DismissDialogListener(androidx.appcompat.app.AlertDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        switch (this.index){
            case 0: {
                androidx.appcompat.app.AlertDialog alertDialog = this.dialog;
                // Throws before dismiss if the dialog field is null.
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                alertDialog.dismiss();
                return;
            }
            default: {
                androidx.appcompat.app.AlertDialog alertDialog = this.dialog;
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                alertDialog.dismiss();
            }
        }
    }
}

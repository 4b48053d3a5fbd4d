/*
 * Handles a click on a confirmation dialog in PrivateMediaFragment. The radio button's state
 * decides whether the item at the stored position is copied or deleted, and the dialog is then
 * closed.
 */
package app.fragment;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;

import app.model.StatusMediaItem;
import kotlin.jvm.internal.Intrinsics;

public final class ItemCheckListener implements View.OnClickListener {
    public final RadioButton radioButton;
    public final PrivateMediaFragment fragment;
    public final int position;
    public final StatusMediaItem item;
    public final AlertDialog dialog;

    public ItemCheckListener(RadioButton radioButton, PrivateMediaFragment privateMediaFragment, int position, StatusMediaItem item, AlertDialog dialog) {
        this.radioButton = radioButton;
        this.fragment = privateMediaFragment;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PrivateMediaFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        StatusMediaItem item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        // Checked means copyFile and unchecked means deleteFile, both called with false as the
        // third argument.
        if (radioButton.isChecked()) {
            this$0.copyFile(position, item, false);
        } else {
            this$0.deleteFile(position, item, false);
        }
        // The dialog closes after either action.
        dialog.dismiss();
    }
}

/*
 * Confirms a naming dialog on the private folder screen. On click it trims the text from the given
 * TextView and stores it in the activity's originalLabelText. It then shows that text in
 * labelText, makes labelContainer visible and dismisses the dialog. Both kind values run the same
 * steps.
 */
package app.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivateFolderActivityA;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DialogConfirmClickListener implements View.OnClickListener {
    /**
     * Selects a switch branch, but kind 0 and every other value do the same thing.
     */
    public final int kind;
    public final PrivateFolderActivityA activity;
    public final TextView nameView;
    public final AlertDialog _dialog;

    public DialogConfirmClickListener(PrivateFolderActivityA privateFolderActivityA, TextView textView, AlertDialog alertDialog, int i) {
        this.kind = i;
        this.activity = privateFolderActivityA;
        this.nameView = textView;
        this._dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this._dialog;
        TextView nameView = this.nameView;
        PrivateFolderActivityA activity = this.activity;
        // The two branches are identical, so any kind gives the same result.
        switch (kind) {
            case 0:
                {
                    int mode = PrivateFolderActivityA.startMode;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Leading and trailing whitespace is removed; for example, "  Trip  " is
                    // stored and shown as "Trip". Empty input is stored as an empty string.
                    activity.originalLabelText = StringsKt.trim(nameView.getText().toString()).toString();
                    activity.getBinding().labelText.setText(activity.originalLabelText);
                    // 0 is View.VISIBLE, so the label area appears once a name is confirmed.
                    activity.getBinding().labelContainer.setVisibility(0);
                    // The dialog closes only after the label is updated, so the new name is
                    // already on screen.
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    int mode = PrivateFolderActivityA.startMode;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.originalLabelText = StringsKt.trim(nameView.getText().toString()).toString();
                    activity.getBinding().labelText.setText(activity.originalLabelText);
                    activity.getBinding().labelContainer.setVisibility(0);
                    dialog.dismiss();
                    return;
                }
        }
    }
}

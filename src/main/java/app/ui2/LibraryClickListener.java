/*
 * Handles clicks for six kinds chosen by kind, each casting target to its own type. Kinds 0 and 2
 * rebuild the player's track selection parameters from the current ones, then dismiss the dialog,
 * but only when a player exists and reports command 29 available. Kind 1 shows one of two popups
 * at the dialog's anchor view depending on mode, or dismisses the dialog. Kinds 3 to 5 act on text
 * field holders: they clear the search input, run the holder's action, or toggle password masking
 * while keeping the cursor.
 */
package app.ui2;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import inputfield.ActionHolder;
import inputfield.PasswordFieldHolder;
import inputfield.SearchBoxHolder;
import media.AbstractPlayer;
import media.Player;
import playback.RepeatablePlayer;
import selection.TrackSelectionParameters;
import selection.TrackSelectionParametersBuilder;

/**
 * ClickListener's kinds 0 to 5, moved here: the player's track selection dialog (0 to 2) and the
 * text field's end icons (3 to 5), library code the app's screens never create. Not built.
 */
public final class LibraryClickListener implements View.OnClickListener {
    /**
     * onClick has no default branch, so any kind outside 0 to 5 makes a click do nothing.
     */
    public final int kind;
    /**
     * The type depends on kind: TrackSelectionAdapter for 0 and 2, AppComponent for 1, and
     * SearchBoxHolder, ActionHolder and PasswordFieldHolder for 3, 4 and 5. A wrong pairing throws
     * ClassCastException on click.
     */
    public final Object target;

    public LibraryClickListener(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        Object object = this.target;
        switch (n) {
            case 0: {
                TrackDialog trackDialog = ((TrackSelectionAdapter) object).host;
                Player player = trackDialog.player;
                // If the player is null or command 29 is unavailable, the click does nothing and
                // the dialog stays open.
                if (player != null && ((AbstractPlayer) player).isCommandAvailable(29)) {
                    TrackSelectionParameters parameters = ((RepeatablePlayer) trackDialog.player).getTrackParameters();
                    Player player1 = trackDialog.player;
                    // The builder starts from the current parameters, so only the type 1 overrides
                    // are cleared and type 1 enabled, while every other setting carries over.
                    TrackSelectionParametersBuilder builder = new TrackSelectionParametersBuilder(parameters);
                    builder.clearOverridesOfType(1);
                    builder.enableTrackType(1);
                    TrackSelectionParameters parameters1 = new TrackSelectionParameters(builder);
                    ((RepeatablePlayer) player1).setTrackParameters(parameters1);
                    String string = trackDialog.getResources().getString(R.string.exo_track_selection_auto);
                    // Label index 1 is set to the automatic-selection string before the dialog
                    // closes, and this happens only on the branch that changed the parameters.
                    trackDialog.holder.labels[1] = string;
                    trackDialog.dialog.dismiss();
                }
                return;
            }
            case 1: {
                AppComponent appComponent = (AppComponent) object;
                // Mode 0 shows firstOption and mode 1 shows secondOption, both at anchorView. Any
                // other mode, for example 2, only dismisses the dialog.
                int n4 = appComponent.getMode();
                TrackDialog trackDialog = appComponent.dialog;
                View view2 = trackDialog.anchorView;
                if (n4 == 0) {
                    trackDialog.showPopup(trackDialog.firstOption, view2);
                    return;
                }
                if (n4 == 1) {
                    trackDialog.showPopup(trackDialog.secondOption, view2);
                    return;
                }
                trackDialog.dialog.dismiss();
                return;
            }
            case 2: {
                TrackDialog trackDialog = ((TrackSelectionAdapter) object).host;
                Player player = trackDialog.player;
                if (player != null && ((AbstractPlayer) player).isCommandAvailable(29)) {
                    TrackSelectionParameters parameters = ((RepeatablePlayer) trackDialog.player).getTrackParameters();
                    Player player1 = trackDialog.player;
                    TrackSelectionParametersBuilder builder = new TrackSelectionParametersBuilder(parameters);
                    builder.clearOverridesOfType(3);
                    // Unlike kind 0, this clears the type 3 overrides and sets
                    // ignoredTextSelectionFlags to -3, enables no type and changes no label.
                    builder.ignoredTextSelectionFlags = -3;
                    TrackSelectionParameters parameters1 = new TrackSelectionParameters(builder);
                    ((RepeatablePlayer) player1).setTrackParameters(parameters1);
                    trackDialog.dialog.dismiss();
                }
                return;
            }
            case 3: {
                SearchBoxHolder searchBoxHolder = (SearchBoxHolder) object;
                EditText editText = searchBoxHolder.input;
                // A null input skips the refresh as well. A null Editable only skips the clear,
                // and the refresh still runs.
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    searchBoxHolder.refresh();
                }
                return;
            }
            case 4: {
                ((ActionHolder) object).performAction();
                return;
            }
            case 5: {
                PasswordFieldHolder passwordFieldHolder = (PasswordFieldHolder) object;
                TextView textView = passwordFieldHolder.textView;
                if (textView != null) {
                    // The selection end is read before the swap and set back afterwards, so the
                    // cursor stays put. A negative value, meaning no selection, skips the restore.
                    int n5 = textView.getSelectionEnd();
                    TextView textView2 = passwordFieldHolder.textView;
                    // An existing PasswordTransformationMethod is removed, and any other state,
                    // including some other transformation, gets masking applied.
                    if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordFieldHolder.textView.setTransformationMethod(null);
                    } else {
                        passwordFieldHolder.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (n5 >= 0) {
                        passwordFieldHolder.textView.setSelection(n5);
                    }
                    // The refresh runs after every toggle, and is skipped entirely when textView
                    // is null.
                    passwordFieldHolder.refresh();
                }
                return;
            }
        }
    }
}

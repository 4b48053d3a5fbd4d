package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * appcompat's AlertDialog.Builder under the name the rate-us dialog builds with.
 */
public final class DialogBuilder extends AlertDialog.Builder {
    public DialogBuilder(Context context) {
        super(context);
    }
}

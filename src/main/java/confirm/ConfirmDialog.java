package confirm;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;

/**
 * The WebView check as DispatchTask sees it: the screen it runs on, and the step that takes the
 * result. app.dialogs.ConfirmDialog is the dialog itself.
 */
public abstract class ConfirmDialog {
    public final Activity host;

    protected ConfirmDialog(Activity host) {
        this.host = host;
    }

    /** notInstalled is true when Android System WebView is missing. */
    public abstract void onWebViewChecked(boolean notInstalled, ActivityResultLauncher launcher);
}

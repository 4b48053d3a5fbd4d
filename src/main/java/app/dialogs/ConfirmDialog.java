package app.dialogs;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import com.pelvavex.whatsappstatussaver.downloader.wapp.R;

import app.handlers.SplashActivityHolder;
import app.report.DispatchTask;
import app.status.WebViewInstallClickListener;

/**
 * The splash screen's WebView check. When Android System WebView is missing it offers the Play
 * Store page (through launcher, whose result shows the check again with recheck set); otherwise,
 * or when the user declines, or on the recheck, the splash goes on to its update check.
 */
public final class ConfirmDialog extends confirm.ConfirmDialog {
    private boolean recheck;
    private SplashActivityHolder holder;

    /** The settings are handed in by the splash; the check reads none of them. */
    public ConfirmDialog(Activity host, Object settings) {
        super(host);
    }

    public final void show(boolean recheck, SplashActivityHolder holder, ActivityResultLauncher launcher) {
        this.recheck = recheck;
        this.holder = holder;
        host.runOnUiThread(new DispatchTask(this, 9, launcher));
    }

    @Override
    public final void onWebViewChecked(boolean notInstalled, ActivityResultLauncher launcher) {
        if (!notInstalled || recheck || host.isFinishing()) {
            holder.activity.requestConsentUpdate();
            return;
        }
        new AlertDialog.Builder(host)
                .setMessage(R.string.webview_not_installed)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new WebViewInstallClickListener(this, launcher))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> holder.activity.requestConsentUpdate())
                .show();
    }
}

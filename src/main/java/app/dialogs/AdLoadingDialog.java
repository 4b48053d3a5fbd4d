package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * The "loading ad" dialog shown while a full-screen ad is fetched or about to show.
 */
public final class AdLoadingDialog {
    public final Dialog dialog;

    public AdLoadingDialog(Activity activity) {
        this.dialog = new Dialog(activity);
        this.dialog.setContentView(new ProgressBar(activity));
        this.dialog.setCancelable(false);
    }

    public final void showDialog(Activity activity) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            this.dialog.show();
        }
    }

    public final void dismissDialog() {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}

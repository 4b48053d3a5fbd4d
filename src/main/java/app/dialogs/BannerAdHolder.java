package app.dialogs;

import android.app.Activity;

/**
 * The fallback shown while an interstitial is pending, under the name and calls of the ad
 * managers: load shows the loading dialog, pause and destroy take it down.
 */
public final class BannerAdHolder {
    public final AdLoadingDialog dialog;

    public BannerAdHolder(Activity activity) {
        this.dialog = new AdLoadingDialog(activity);
    }

    public final void load(Activity activity) {
        this.dialog.showDialog(activity);
    }

    public final void pause() {
        this.dialog.dismissDialog();
    }

    public final void destroy(Activity activity) {
        this.dialog.dismissDialog();
    }
}

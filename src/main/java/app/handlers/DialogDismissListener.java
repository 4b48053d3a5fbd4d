/*
 * Closes an AlertDialog when clicked, with the integer action choosing among per-screen variants.
 * Action 0 first logs an exit-declined analytics event. When the shared FirebaseAnalytics instance
 * is not yet set, it is created from the application context. Any exception from logging or from
 * dismissing is swallowed in that case. Actions 1 to 6 and any other value only dismiss the dialog
 * and do not catch exceptions.
 */
package app.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvavex.whatsappstatussaver.downloader.wapp.WhatsAppStatusApp;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MainActivityA;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MessageRecoveryListActivity;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PhotoEditActivity;

import app.analytics.AnalyticsHolder;
import config.RemoteConfig;
import app.fragment.MediaListFragment;
import app.fragment.MediaTabFragment;
import app.fragment.PrivateMediaFragment;
import app.storage.PermissionFragment;

public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;

    /**
     * Both fields are final, so each instance stays bound to one dialog and one action.
     */
    public DialogDismissListener(AlertDialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0: {
                int defaultTab = MainActivityA.DEFAULT_TAB;
                // Log the "Exit_No" event before closing the dialog
                try {
                    // The shared static holder is filled lazily so later events reuse one
                    // instance. If the application context is still null, the holder stays null,
                    // logEvent throws, and the catch absorbs it.
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        Context context = WhatsAppStatusApp.applicationContext;
                        if (context != null) {
                            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                            AnalyticsHolder.firebaseAnalytics = firebaseAnalytics;
                        }
                    }
                    FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                    String eventName = RemoteConfig.trim("Exit_No").toString();
                    // An empty Bundle is sent, so only the event name is recorded.
                    Bundle bundle = new Bundle();
                    analytics.logEvent(eventName, bundle);
                } catch (Exception ignored) {
                }
                // Dismissal has its own try, so an analytics failure above cannot keep the dialog
                // open.
                try {
                    dialog.dismiss();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            // This case, cases 2 to 6 and the default only dismiss the dialog, without the
            // try/catch used in case 0.
            case 1: {
                int noResultCode = MessageRecoveryListActivity.NO_RESULT_CODE;
                dialog.dismiss();
                return;
            }
            case 2: {
                int defaultCode = PhotoEditActivity.DEFAULT_CODE;
                dialog.dismiss();
                return;
            }
            case 3: {
                int defaultValue = PermissionFragment.defaultValue;
                dialog.dismiss();
                return;
            }
            case 4: {
                int zeroCode = MediaTabFragment.ZERO_CODE;
                dialog.dismiss();
                return;
            }
            case 5: {
                int zero = PrivateMediaFragment.ZERO;
                dialog.dismiss();
                return;
            }
            case 6: {
                int zero = PrivateMediaFragment.ZERO;
                dialog.dismiss();
                return;
            }
            default: {
                int defaultTab = MediaListFragment.defaultTab;
                dialog.dismiss();
                return;
            }
        }
    }
}

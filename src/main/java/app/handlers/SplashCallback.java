/*
 * Collects the splash screen's callbacks in one class: a task result, a task error and activity
 * results. onDone and onError both continue to the activity's app flow, so a failed task still
 * lets startup go on. For activity results, action code 0 shows a consent dialog. Any other code
 * continues the flow only for result codes 0 and 1.
 */
package app.handlers;

import app.util.Checks;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.SplashActivityA;

import app.dialogs.ConfirmDialog;
import app.tasks.ErrorCallback;
import app.tasks.ResultCallback;

/**
 * One class serves several registrations, and action chooses which onActivityResult branch runs.
 */
public final class SplashCallback implements ActivityResultCallback<ActivityResult>, ResultCallback, ErrorCallback {
    public final SplashActivityA activity;
    public final int action;

    public SplashCallback(SplashActivityA activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onDone() {
        int request = SplashActivityA.REQUEST_NONE;
        SplashActivityA activity = this.activity;
        Checks.checkNotNullParameter("this$0", activity);
        activity.startAppFlow();
    }

    @Override
    public final void onActivityResult(ActivityResult object) {
        int action = this.action;
        SplashActivityA activity = this.activity;
        switch (action) {
            case 0:
                {
                    ActivityResult result = (ActivityResult) object;
                    int request = SplashActivityA.REQUEST_NONE;
                    Checks.checkNotNullParameter("this$0", activity);
                    try {
                        // Shows the ConfirmDialog with the activity's preferences, a
                        // SplashActivityHolder callback and the consent form launcher. If building
                        // or showing it throws, requestConsentUpdate runs instead.
                        new ConfirmDialog(activity, activity.getAppPrefs()).show(true, new SplashActivityHolder(activity), activity.consentFormLauncher);
                    } catch (Exception exception) {
                        activity.requestConsentUpdate();
                    }
                    return;
                }
            default:
                {
                    ActivityResult result = (ActivityResult) object;
                    int request = SplashActivityA.REQUEST_NONE;
                    Checks.checkNotNullParameter("this$0", activity);
                    // Result code 0 is Activity.RESULT_CANCELED and 1 is RESULT_FIRST_USER, and
                    // both continue to startAppFlow. Any other code, such as RESULT_OK (-1), does
                    // nothing here.
                    int resultCode = result.getResultCode();
                    if (resultCode != 0) {
                        if (resultCode == 1) {
                            activity.startAppFlow();
                        }
                    } else {
                        activity.startAppFlow();
                    }
                    return;
                }
        }
    }

    /**
     * The exception is only null-checked, and startup then continues just as it does on success.
     */
    @Override
    public final void onError(Exception exception) {
        int request = SplashActivityA.REQUEST_NONE;
        SplashActivityA activity = this.activity;
        Checks.checkNotNullParameter("this$0", activity);
        Checks.checkNotNullParameter("it", exception);
        activity.startAppFlow();
    }
}

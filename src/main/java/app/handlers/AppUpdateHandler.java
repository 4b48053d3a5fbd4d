/*
 * Reacts to Play Core install-state updates for the splash screen. When an update has finished
 * downloading, it shows an indefinite Snackbar with a restart action. The action is wired to
 * SplashClickListener variant 1, which calls completeUpdate. Any exception while building or
 * showing the prompt is swallowed, so the splash flow goes on without it.
 */
package app.handlers;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.SplashActivityA;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateHandler implements InstallStateUpdatedListener {
    /**
     * The activity whose root view hosts the Snackbar and whose click listener finishes the
     * update.
     */
    public final SplashActivityA activity;

    public AppUpdateHandler(SplashActivityA splashActivityA) {
        this.activity = splashActivityA;
    }

    @Override
    public final void onStateUpdate(InstallState appUpdateInfo) {
        int mode = SplashActivityA.startMode;
        SplashActivityA activity = this.activity;
        // Fails fast with a NullPointerException if no activity was passed in.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // 11: the update has been downloaded
        if (appUpdateInfo.installStatus() == 11) {
            try {
                // -2 is Snackbar.LENGTH_INDEFINITE, so the prompt stays until the user acts on it
                // or it is dismissed.
                Snackbar snackbar = Snackbar.make(activity.getBinding().root, R.string.update_just_downloaded, -2);
                ViewGroup viewGroup = (ViewGroup) snackbar.getView();
                // Variant 1 of SplashClickListener calls completeUpdate on the activity's update
                // manager.
                SplashClickListener listener = new SplashClickListener(activity, 1);
                CharSequence text = snackbar.getContext().getText(R.string.restart);
                // Reaches into the Snackbar's first child, cast to SnackbarContentLayout, to style
                // the action button directly; if the layout differs, the cast throws and the catch
                // below skips the prompt.
                Button actionView = ((SnackbarContentLayout) viewGroup.getChildAt(0)).getActionView();
                // With non-empty text the button is shown (0 is View.VISIBLE) and labelled; with
                // empty text it is hidden (8 is View.GONE) and its listener cleared.
                if (!TextUtils.isEmpty(text)) {
                    snackbar.setAction(text, listener);
                    actionView.setVisibility(0);
                    actionView.setText(text);
                } else {
                    actionView.setVisibility(8);
                    actionView.setOnClickListener(null);
                    snackbar.setAction(text, listener);
                }
                // The action text is forced to black after setAction, so it overrides the theme's
                // action colour.
                int color = ContextCompat.getColor(activity.getActivity(), R.color.black);
                ((SnackbarContentLayout) viewGroup.getChildAt(0)).getActionView().setTextColor(color);
                snackbar.show();
            } catch (Exception e2) {
                // the restart prompt is optional
            }
        }
    }
}

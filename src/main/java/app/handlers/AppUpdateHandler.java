package app.handlers;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.zza;
import com.pelvavex.whatsappstatussaver.downloader.wapp.R;
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.SplashActivityA;
import kotlin.jvm.internal.Intrinsics;

/**
 * Update-state listener for the splash screen. Only a downloaded update (status 11) shows a
 * prompt; all other states are ignored.
 */
public final class AppUpdateHandler implements i9.a_2 {
    public final SplashActivityA activity;

    public AppUpdateHandler(SplashActivityA splashActivityA) {
        this.activity = splashActivityA;
    }

    public final void a(zza appUpdateInfo) {
        int mode = SplashActivityA.startMode;
        SplashActivityA activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // 11: the update has been downloaded
        if (appUpdateInfo.a == 11) {
            try {
                // The snackbar's action is the restart button. Tapping it runs SplashClickListener
                // kind 1, which completes the update.
                c9.m_2 snackbar = c9.m_2.f(activity.getBinding().updateSnackbarContainer);
                ViewGroup viewGroup = snackbar.i;
                SplashClickListener listener = new SplashClickListener(activity, 1);
                CharSequence text = snackbar.h.getText(R.string.restart);
                Button actionView = ((SnackbarContentLayout) viewGroup.getChildAt(0)).getActionView();
                // Empty action text hides the button and clears its listener. B tracks whether an
                // action is shown.
                if (!TextUtils.isEmpty(text)) {
                    snackbar.B = true;
                    actionView.setVisibility(0);
                    actionView.setText(text);
                    actionView.setOnClickListener(new c9.l_2(snackbar, 0, listener));
                } else {
                    actionView.setVisibility(8);
                    actionView.setOnClickListener(null);
                    snackbar.B = false;
                }
                // Black is applied to the action text after the action is configured.
                int color = c0.g_2.b(activity.getActivity(), R.color.black);
                ((SnackbarContentLayout) viewGroup.getChildAt(0)).getActionView().setTextColor(color);
                snackbar.g();
            } catch (Exception e2) {
                // the restart prompt is optional
            }
        }
    }
}

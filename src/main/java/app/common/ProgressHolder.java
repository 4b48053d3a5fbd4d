package app.common;

import android.app.Dialog;
import android.view.animation.Animation;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

/**
 * The non-cancelable progress dialog shown while a short is downloaded for sharing. The callers
 * show and dismiss dialog themselves.
 */
public class ProgressHolder {
    public final Dialog dialog;

    public ProgressHolder(FragmentActivity activity, Animation animation) {
        ProgressBar progressBar = new ProgressBar(activity);
        dialog = new Dialog(activity);
        dialog.setContentView(progressBar);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        progressBar.startAnimation(animation);
    }
}

package helpers;

import android.view.animation.Animation;

import androidx.fragment.app.FragmentActivity;

import app.common.ProgressHolder;

/** ProgressHolder under the name the download fragment uses. */
public final class ProgressDialog extends ProgressHolder {
    public ProgressDialog(FragmentActivity activity, Animation animation) {
        super(activity, animation);
    }
}

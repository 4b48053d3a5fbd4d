package app.status;

import android.view.View;

/**
 * The view helper under the name the shorts screen calls; the body is AppUtils'.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setVisibleOrGone(View view, boolean isVisible) {
        AppUtils.setVisibleOrGone(view, isVisible);
    }
}

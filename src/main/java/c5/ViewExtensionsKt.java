package c5;

import android.view.View;

import app.status.AppUtils;

/**
 * setVisible as TransparentActivity calls it: the app's AppUtils.setVisibleOrGone.
 */
public final class ViewExtensionsKt {
    private ViewExtensionsKt() {
    }

    public static void setVisible(View view, boolean visible) {
        AppUtils.setVisibleOrGone(view, visible);
    }
}

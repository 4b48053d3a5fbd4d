package views;

import android.view.View;

/**
 * app.views.ViewBindings.findChildViewById under the name the permission fragment calls it by.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return app.views.ViewBindings.findChildViewById(rootView, id);
    }
}

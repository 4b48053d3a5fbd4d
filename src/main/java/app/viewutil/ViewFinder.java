package app.viewutil;

import android.view.View;

/**
 * app.views.ViewBindings.findChildViewById under the name the message and media adapters call it by.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return app.views.ViewBindings.findChildViewById(rootView, id);
    }
}

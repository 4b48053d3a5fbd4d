package bindings;

import android.view.View;

/**
 * app.views.ViewBindings.findChildViewById under the name the handlers call it by.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return app.views.ViewBindings.findChildViewById(rootView, id);
    }
}

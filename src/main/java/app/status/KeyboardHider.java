/*
 * Hides the soft keyboard for the window that holds a given view, using an InputMethodManager
 * supplied at construction.
 */
package app.status;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardHider {
    public final InputMethodManager inputMethodManager;

    public KeyboardHider(InputMethodManager inputMethodManager) {
        Intrinsics.checkNotNullParameter(inputMethodManager, "inputMethodManager");
        this.inputMethodManager = inputMethodManager;

    }

    public final void hideKeyboard(View view) {
        // A null view is ignored, and any exception from reading the window token or from the
        // manager is swallowed, so callers never see an error.
        if (view != null) {
            try {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } catch (Exception e) {
            }
        }
    }
}

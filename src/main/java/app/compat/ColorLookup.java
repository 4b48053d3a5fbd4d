package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * AndroidX's ContextCompat.getColor under the name the message adapter calls it by.
 */
public final class ColorLookup {
    private ColorLookup() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}

package app.strings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small string and view helpers shared by many classes.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** concat under the name the photo editor's save calls. */
    public static String join(Object... parts) {
        return concat(parts);
    }

    /** Ends a data class's toString(): appends the last value and the closing text. */
    public static String endWithString(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static View inflate(String name, Context context, int layout, ViewGroup root, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(context, name);
        return LayoutInflater.from(context).inflate(layout, root, attachToRoot);
    }
}

package text;

import kotlin.text.StringsKt;

/**
 * kotlin's trim under the name the bottom navigation callback calls.
 */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}

package text;

import kotlin.text.StringsKt;

/**
 * kotlin's string helpers under the names the direct chat screen calls.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Kotlin's Regex(pattern).replace(text, replacement); the callers pass "\\s". */
    public static String replace(String text, String pattern, String replacement) {
        return new kotlin.text.Regex(pattern).replace(text, replacement);
    }
}

package text;

import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * kotlin's string helpers under the names the callbacks and fragments call (not Firebase Remote
 * Config).
 */
public final class RemoteConfig {
    private RemoteConfig() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Kotlin's Regex(pattern).replace(text, replacement); the callers pass "\\s". */
    public static String replace(String text, String pattern, String replacement) {
        return new kotlin.text.Regex(pattern).replace(text, replacement);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String substring(CharSequence text, IntRange range) {
        return StringsKt.substring(text, range);
    }
}

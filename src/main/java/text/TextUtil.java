package text;

import kotlin.text.StringsKt;

/**
 * kotlin's trim under the name the shared click listener calls.
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}

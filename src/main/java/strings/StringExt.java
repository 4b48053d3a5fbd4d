package strings;

import kotlin.text.StringsKt;

/**
 * kotlin's trim under the name the handlers call.
 */
public final class StringExt {
    private StringExt() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}

package app.text;

import kotlin.text.StringsKt;

/**
 * kotlin's string helpers under the names the adapters call them by.
 */
public final class RemoteConfig {
    private RemoteConfig() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}

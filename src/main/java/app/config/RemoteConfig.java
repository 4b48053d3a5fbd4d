package app.config;

import kotlin.text.StringsKt;

/**
 * kotlin's string helpers under the names the first commit calls them by; getValue is trim.
 */
public final class RemoteConfig {
    private RemoteConfig() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence getValue(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}

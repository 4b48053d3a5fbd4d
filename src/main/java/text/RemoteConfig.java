package text;

import kotlin.text.StringsKt;

/**
 * kotlin's trim and replace under the names the first commit calls them by.
 */
public final class RemoteConfig {
    private RemoteConfig() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}

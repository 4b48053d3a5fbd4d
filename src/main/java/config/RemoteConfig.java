package config;

import kotlin.text.StringsKt;

/**
 * kotlin's trim under the names the page callbacks and dialogs call (not Firebase Remote Config).
 */
public final class RemoteConfig {
    private RemoteConfig() {
    }

    public static CharSequence getString(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}

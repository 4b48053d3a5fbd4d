package config;

import kotlin.text.StringsKt;

/**
 * kotlin's trim under the names the first commit calls it by (getString is trim too).
 */
public final class RemoteConfig {
    private RemoteConfig() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence getString(CharSequence text) {
        return StringsKt.trim(text);
    }
}

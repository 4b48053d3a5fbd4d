/*
 * Wraps one SharedPreferences file: reads purchase and business flags, and writes an int and two
 * language strings through a single editor created at construction. Each write calls apply, so it
 * reaches memory at once and disk asynchronously.
 */
package app.status;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsHelper {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;
    /** The same file, under the names other callers read it by. */
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    public final boolean isPurchased() {
        // Both flags default to false when their key has never been written.
        return prefs.getBoolean("AppPurchase", false);
    }
    public final boolean isBusinessWa() {
        return prefs.getBoolean("KEY_ISBUSINESS_WA", false);
    }
    public PrefsHelper(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
        this.preferences = prefs;
        this.sharedPreferences = prefs;
        // One editor is reused for every write; since each put is applied immediately, each apply
        // carries only that write.
        this.editor = (SharedPreferences.Editor) prefs.edit();
    }
    /**
     * Argument order is value first, then key.
     */
    public final void putIntPref(int value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        editor.putInt(key, value).apply();
    }
    public final void saveLanguage(String languageName) {
        Intrinsics.checkNotNullParameter(languageName, "languageName");
        // Key names come from AppState; saveLanguage and saveSecondaryLanguage write two separate
        // keys.
        editor.putString(AppState.languageKey, languageName).apply();
    }
    public final void saveSecondaryLanguage(String languageName) {
        Intrinsics.checkNotNullParameter(languageName, "languageName");
        editor.putString(AppState.secondaryLanguageKey, languageName).apply();
    }
    /** The language screen's names: the display name as the secondary language, the code as the language. */
    public final void setLanguageName(String languageName) {
        saveSecondaryLanguage(languageName);
    }
    public final void setLanguageCode(String languageCode) {
        saveLanguage(languageCode);
    }
}

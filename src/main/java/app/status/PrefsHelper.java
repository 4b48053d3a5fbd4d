package app.status;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps one SharedPreferences file with a single shared editor. Every write uses apply, so it is
 * saved asynchronously.
 */
public final class PrefsHelper {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    /**
     * Both flags read false when never stored.
     */
    public final boolean isPurchased() {
        return preferences.getBoolean("AppPurchase", false);
    }
    public final boolean isBusinessWa() {
        return preferences.getBoolean("KEY_ISBUSINESS_WA", false);
    }
    public PrefsHelper(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.preferences = prefs;
        this.editor = (SharedPreferences.Editor) prefs.edit();
    }
    /**
     * The value comes first and the key second, the reverse of SharedPreferences.Editor.putInt.
     */
    public final void putIntPref(int value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        editor.putInt(key, value).apply();
    }
    public final void saveLanguage(String languageName) {
        Intrinsics.checkNotNullParameter(languageName, "languageName");
        editor.putString(AppState.languageKey, languageName).apply();
    }
    public final void saveSecondaryLanguage(String languageName) {
        Intrinsics.checkNotNullParameter(languageName, "languageName");
        editor.putString(AppState.secondaryLanguageKey, languageName).apply();
    }
}

package app.status;

import android.content.SharedPreferences;

/**
 * Wraps one SharedPreferences file with a single shared editor. Every write uses apply, so it is
 * saved asynchronously.
 */
public final class PrefsHelper {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    /**
     * Both flags read false when never stored.
     */
    public final boolean isPurchased() {
        return prefs.getBoolean("AppPurchase", false);
    }
    public final boolean isBusinessWa() {
        return prefs.getBoolean("KEY_ISBUSINESS_WA", false);
    }
    public PrefsHelper(SharedPreferences prefs) {
        fa.d0_2.k("prefs", prefs);
        this.prefs = prefs;
        this.editor = (SharedPreferences.Editor) prefs.edit();
    }
    /**
     * The value comes first and the key second, the reverse of SharedPreferences.Editor.putInt.
     */
    public final void putIntPref(int value, String key) {
        fa.d0_2.k("key", key);
        editor.putInt(key, value).apply();
    }
    public final void saveLanguage(String languageName) {
        fa.d0_2.k("languageName", languageName);
        editor.putString(AppState.languageKey, languageName).apply();
    }
    public final void saveSecondaryLanguage(String languageName) {
        fa.d0_2.k("languageName", languageName);
        editor.putString(AppState.secondaryLanguageKey, languageName).apply();
    }
}

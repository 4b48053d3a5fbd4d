package crash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Holds the Crashlytics instance once PasteTextCoroutine has looked it up.
 */
public final class CrashLogger {
    public static FirebaseCrashlytics firebaseCrashlytics;

    private CrashLogger() {
    }
}

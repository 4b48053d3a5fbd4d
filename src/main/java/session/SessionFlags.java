package session;

/**
 * Process-wide flags. unlocked is set once the private-folder PIN has been verified in this
 * process.
 */
public final class SessionFlags {
    public static boolean unlocked;
}

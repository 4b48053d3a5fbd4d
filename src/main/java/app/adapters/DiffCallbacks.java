/*
 * Shares one FixedTypeHolder, built with 1, for MessageRecoveryAdapter's base class.
 */
package app.adapters;

public abstract class DiffCallbacks {
    public static final FixedTypeHolder DIFF_CALLBACK = new FixedTypeHolder(1);
}

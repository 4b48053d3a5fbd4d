/*
 * Shares one equals-based FixedTypeHolder of view type 0, which MessageAdapter passes to its base
 * adapter.
 */
package app.adapters;

public abstract class HolderConstants {
    public static final FixedTypeHolder EMPTY_HOLDER = new FixedTypeHolder(0);
}

/*
 * Keeps a cast function next to a key and records the non-wrapper key at the bottom of any chain
 * of such wrappers, so nested wrapping never yields an intermediate key.
 */
package app.coroutines;

import checks.Checks;

import functions.ResultFunction;

import keys.SafeCast;

public abstract class AbstractContextKey implements ContextKey {
    public final ResultFunction safeCast;
    public final ContextKey topmostKey;

    public AbstractContextKey(ContextKey baseKey, SafeCast safeCast) {
        Checks.checkNotNullParameter("baseKey", baseKey);
        this.safeCast = safeCast;
        this.topmostKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topmostKey : baseKey;
    }
}

package app.coroutines;

import app.util.Checks;

import kotlin.jvm.functions.Function1;

import keys.SafeCast;

public abstract class AbstractContextKey implements ContextKey {
    public final Function1 safeCast;
    public final ContextKey topmostKey;

    public AbstractContextKey(ContextKey baseKey, SafeCast safeCast) {
        Checks.checkNotNullParameter("baseKey", baseKey);
        this.safeCast = safeCast;
        // Chains are flattened: if baseKey is itself such a key, its topmostKey is reused, so
        // layered keys share one root.
        this.topmostKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topmostKey : baseKey;
    }
}

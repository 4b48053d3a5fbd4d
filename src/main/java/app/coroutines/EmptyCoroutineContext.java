/*
 * Context with no elements, shared as the single INSTANCE: lookups find nothing, removal returns
 * itself, merging returns the other side and fold returns the initial value untouched.
 */
package app.coroutines;

import checks.Checks;

import java.io.Serializable;

import functions.FoldFunction;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        Checks.checkNotNullParameter("key", key);
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        Checks.checkNotNullParameter("context", coroutineContext);
        // The empty context is the identity for plus, so adding any context yields that same
        // context.
        return coroutineContext;
    }

    @Override
    public final int hashCode() {
        // A constant hash suits a class with no state.
        return 0;
    }

    @Override
    public final Object fold(Object obj, FoldFunction foldFunction) {
        return obj;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final ContextElement2 get(ContextKey contextKey) {
        Checks.checkNotNullParameter("key", contextKey);
        return null;
    }
}

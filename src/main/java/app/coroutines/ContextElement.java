/*
 * Context entry that acts as its own one-element context: it stores a key, passes lookup, removal
 * and merging to CoroutineHelper, and folds by applying the function once to itself.
 */
package app.coroutines;

import contexts.CoroutineHelper;

import functions.FoldFunction;

public abstract class ContextElement implements ContextElement2 {
    public final ContextKey key;

    public ContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return CoroutineHelper.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineHelper.plus(this, coroutineContext);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final Object fold(Object obj, FoldFunction foldFunction) {
        // A single element folds in one step, so the function sees only the initial value and this
        // element.
        return foldFunction.invoke(obj, this);
    }

    @Override
    public ContextElement2 get(ContextKey key) {
        return CoroutineHelper.get(this, key);
    }
}

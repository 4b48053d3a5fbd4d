/*
 * Keyed set of elements that can be folded, looked up by key, merged with another context or
 * reduced by key.
 */
package app.coroutines;

import functions.FoldFunction;

public interface CoroutineContext {
    Object fold(Object obj, FoldFunction foldFunction);

    CoroutineContext minusKey(ContextKey key);

    CoroutineContext plus(CoroutineContext coroutineContext);

    ContextElement2 get(ContextKey key);
}

/*
 * Callback that receives a result through resumeWith and exposes its context.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> {
    void resumeWith(Object obj);

    CoroutineContext getContext();
}

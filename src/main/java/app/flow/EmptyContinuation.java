/*
 * Continuation that discards every result and runs in the empty coroutine context; EMPTY is the
 * shared instance.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {
   public static final EmptyContinuation EMPTY = new EmptyContinuation();

   @Override
   public final void resumeWith(Object result) {
      // Do nothing
   }

   @Override
   public final CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }
}

/*
 * Coroutine context that carries a Throwable alongside a wrapped context; all four context
 * operations go straight to the wrapped context, and cause is only stored for readers of the
 * field.
 */
package app.flow;

import app.coroutines.ContextElement2;
import app.coroutines.ContextKey;
import app.coroutines.CoroutineContext;

import functions.Function2;

public final class ExceptionContext implements CoroutineContext {
   public final Throwable cause;
   public final CoroutineContext delegate;

   public ExceptionContext(CoroutineContext ctx, Throwable throwable) {
      this.cause = throwable;
      this.delegate = ctx;
   }

   @Override
   public final CoroutineContext minusKey(ContextKey key) {
      return delegate.minusKey(key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext ctx) {
      // Returns the wrapped context's result, so the combination does not keep cause.
      return delegate.plus(ctx);
   }

   @Override
   public final Object fold(Object acc, Function2 op) {
      return delegate.fold(acc, op);
   }

   @Override
   public final ContextElement2 get(ContextKey key) {
      return delegate.get(key);
   }
}

/*
 * Continuation that forwards results to delegate but reports its own context; stack walking sees
 * delegate as the caller frame when it is one.
 */
package app.flow;

import app.coroutines.Continuation;
import app.coroutines.CoroutineContext;

import stackframes.CoroutineStackFrame;

public final class ContinuationWrapper implements Continuation, CoroutineStackFrame {
   public final Continuation delegate;
   public final CoroutineContext context;

   public ContinuationWrapper(Continuation delegate, CoroutineContext context) {
      this.delegate = delegate;
      this.context = context;
   }

   @Override
   public final CoroutineStackFrame getCallerFrame() {
      Continuation continuation = this.delegate;
      // null when delegate is not a CoroutineStackFrame, ending the frame chain.
      return (continuation instanceof CoroutineStackFrame) ? ((CoroutineStackFrame)continuation) : null;
   }

   @Override
   public final void resumeWith(Object result) {
      delegate.resumeWith(result);
   }

   @Override
   public final CoroutineContext getContext() {
      return context;
   }
}

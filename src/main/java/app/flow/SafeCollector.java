/*
 * Collector wrapper that forwards each emitted value to the wrapped collector inside a fixed
 * coroutine context, through an undispatched run of collectorFunction.
 */
package app.flow;

import app.coroutines.Continuation;
import app.coroutines.CoroutineContext;

import flowapi.FlowCollector;

import bindings.ViewBindings;

import core.Unit;

import threadcontext.ThreadContextUtils;

import suspension.CoroutineSingletons;

public final class SafeCollector implements FlowCollector {
   public final Object threadState;
   public final CoroutineContext context;
   public final SafeCollectorCollect collectorFunction;

   public SafeCollector(FlowCollector collector, CoroutineContext context2) {
      this.context = context2;
      // Thread context state is captured once here and reused by every emit, not recomputed per
      // emission.
      this.threadState = ThreadContextUtils.updateThreadContext(context2);
      this.collectorFunction = new SafeCollectorCollect(collector, null);
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // Returns a suspension marker unchanged, otherwise Unit.
      Object result = ViewBindings.withContextUndispatched(context, value, threadState, collectorFunction, continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}

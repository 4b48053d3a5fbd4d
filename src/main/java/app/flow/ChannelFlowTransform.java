/*
 * Collects its upstream flow under this flow's context and buffering settings. With capacity -3 it
 * tries two shortcuts before falling back: collecting upstream directly when the combined context
 * equals the caller's, or running undispatched in the combined context when one key's elements
 * agree; every other case collects inside a new coroutine scope. Suspension markers pass through
 * unchanged and any other result becomes Unit.
 */
package app.flow;

import app.compat.MiscCompatHelper;
import app.coroutines.Continuation;
import app.coroutines.CoroutineContext;

import scopes.ScopeKt;

import intrinsics.Checks;

import channels.BufferOverflow;

import flowapi.Flow;
import flowapi.FlowCollector;

import bindings.ViewBindings;

import core.Unit;

import threadcontext.ThreadContextUtils;

import suspension.CoroutineSingletons;

public final class ChannelFlowTransform extends ChannelFlow {
   public final Flow upstream;

   public ChannelFlowTransform(Flow upstream, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      super(context, capacity, onBufferOverflow);
      this.upstream = upstream;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Object block;
      if (capacity == -3) {
         CoroutineContext collectContext = continuation.getContext();
         CoroutineContext ctx = collectContext.plus(this.context);
         // Combined context unchanged: upstream runs in the caller's coroutine with no wrapping.
         if (Checks.areEqual(ctx, collectContext)) {
            block = upstream.collect(collector, continuation);
            return block == CoroutineSingletons.COROUTINE_SUSPENDED ? block : Unit.INSTANCE;
         }
         
         MiscCompatHelper companion = MiscCompatHelper.sharedInstance19;
         if (Checks.areEqual(ctx.get(companion), collectContext.get(companion))) {
            CoroutineContext callerContext = continuation.getContext();
            // Collectors that already feed a channel are not wrapped again; others get a
            // SafeCollector bound to the caller's context.
            if (!(collector instanceof FlowCollectorAdapter)) {
               collector = new SafeCollector(collector, callerContext);
            }
            Object threadState = ThreadContextUtils.updateThreadContext(ctx);
            Object object = ViewBindings.withContextUndispatched(ctx, collector, threadState, new ProducerBlock(this, null), continuation);
            return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
         }
      }
      
      Object object = ScopeKt.coroutineScope(new CollectBlock(null, collector, this), continuation);
      return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
   }

   public final String describeChain() {
      // Renders as upstream, then " -> ", then the settings from ChannelFlow.toString.
      return this.upstream + " -> " + super.toString();
   }

   @Override
   public final String toString() {
      return describeChain();
   }
}

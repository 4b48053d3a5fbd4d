/*
 * Base for flows whose buffering is described by a context, a capacity and an overflow policy.
 * withContext merges a new request with these settings and returns this flow when nothing changes,
 * or else a new ChannelFlowTransform over the same upstream; toString lists only settings that
 * differ from their defaults.
 */
package app.flow;

import app.collections.CollectionUtils;
import app.coroutines.CoroutineContext;
import app.coroutines.EmptyCoroutineContext;

import intrinsics.Checks;

import channels.BufferOverflow;

import flowapi.Flow;

import java.util.ArrayList;

public abstract class ChannelFlow implements ChannelFlowSpec {
   public final BufferOverflow onBufferOverflow;
   public final int capacity;
   public final CoroutineContext context;

   public ChannelFlow(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      this.context = context;
      this.capacity = capacity;
      this.onBufferOverflow = onBufferOverflow;
   }

   @Override
   public final Flow withContext(CoroutineContext ctx, int capacity, BufferOverflow onBufferOverflow) {
      ctx = ctx.plus(this.context);
      BufferOverflow ownOverflow = this.onBufferOverflow;

      // Merge the requested capacity with this flow's own capacity (-3 and -2 are special markers)
      if (onBufferOverflow == BufferOverflow.SUSPEND) {
         int ownCapacity = this.capacity;

         // With SUSPEND, a requested capacity replaces an own -3, and own replaces a requested -3;
         // an own -2 keeps the request, a requested -2 takes own; otherwise the two add, so 10 and
         // 5 give 15.
         if (ownCapacity != -3) {
            if (capacity != -3) {
               if (ownCapacity != -2) {
                  if (capacity != -2) {
                     int actual = this.capacity;
                     capacity += actual;

                     // A sum past Integer.MAX_VALUE wraps negative and is clamped back to
                     // Integer.MAX_VALUE.
                     if (capacity < 0) {
                        capacity = Integer.MAX_VALUE;
                     }
                  } else {
                     capacity = this.capacity;
                  }
               }
            } else {
               capacity = this.capacity;
            }
         }

         // Under SUSPEND the flow keeps its own overflow policy; any other policy is taken as
         // requested, with the requested capacity unchanged.
         onBufferOverflow = ownOverflow;
      }

      return (!Checks.areEqual(ctx, this.context) || capacity != this.capacity || onBufferOverflow != ownOverflow) ? 
         new ChannelFlowTransform(((ChannelFlowTransform) this).upstream, ctx, capacity, onBufferOverflow) : this;
   }

   @Override
   public String toString() {
      ArrayList<String> list = new ArrayList(4);
      
      if (context != EmptyCoroutineContext.INSTANCE) {
         list.add("context=" + this.context);
      }

      if (capacity != -3) {
         list.add("capacity=" + this.capacity);
      }

      if (onBufferOverflow != BufferOverflow.SUSPEND) {
         list.add("onBufferOverflow=" + this.onBufferOverflow);
      }

      return getClass().getSimpleName() + "[" + CollectionUtils.joinToString(list, ", ", null, null, null, 62) + "]";
   }
}

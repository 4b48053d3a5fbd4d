/*
 * Two-argument step, applied to each element of an emission's context, that counts the elements
 * matching the owner's collectContext and rejects emissions made from another coroutine's job.
 */
package app.flow;

import app.coroutines.ContextElement2;
import app.coroutines.ContextKey;

import keys.JobKeys;

import jobs.ChildHandleNode;
import jobs.Job;
import jobs.JobHandle;

import scopecoroutines.ScopeCoroutine;

import functions.Function2;

import lambdas.Lambda;

public final class ContextCheckFunction extends Lambda implements Function2 {
   public final SafeFlowScope owner;

   public ContextCheckFunction(SafeFlowScope owner) {
      super(2);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object previousCount, Object element) {
      // previousCount is the running total from earlier elements; element is matched by its key
      // against collectContext.
      int count = ((Number) previousCount).intValue();
      ContextElement2 currentElement = (ContextElement2) element;
      ContextKey key = currentElement.getKey();
      ContextElement2 previousElement = owner.collectContext.get(key);
      // For the job element, the emitter's job must be the collector's job or lie below it only
      // through ScopeCoroutine parents; otherwise an IllegalStateException is thrown. A matched
      // job counts only when collectContext has one.
      if (key == JobKeys.JOB) {
         Job previousJob = (Job) previousElement;
         Job job = (Job) element;
         // Walk up through scope coroutines until the expected job or a non-scope job is reached
         while (job != null && job != previousJob && job instanceof ScopeCoroutine) {
            ChildHandleNode node = (ChildHandleNode) job;
            JobHandle handle = (JobHandle) ChildHandleNode.parentHandleUpdater.get(node);
            job = handle == null ? null : handle.getParent();
         }
         if (job != previousJob) {
            throw new IllegalStateException(("Flow invariant is violated:\n\t\t" + 
                     "Emission from another coroutine is detected.\n\t\t" + 
                     "Child of " + job + ", expected child of " + previousJob + ".\n\t\t" +
                     "FlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\t" + 
                     "To mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
         }
         if (previousJob != null) {
            count++;
         }
      } else if (currentElement != previousElement) {
         // A differing non-job element drops the total to Integer.MIN_VALUE; later increments keep
         // it negative, so it cannot equal any element count.
         return Integer.MIN_VALUE;
      } else {
         // With a matching job and one other matching element, the total goes 0, 1, 2.
         return ++count;
      }

      return count;
   }
}

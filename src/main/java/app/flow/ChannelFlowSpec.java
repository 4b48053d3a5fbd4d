/*
 * Flow that can be re-derived with another context, capacity and overflow policy.
 */
package app.flow;

import app.coroutines.CoroutineContext;

import channels.BufferOverflow;

import flowapi.Flow;

public interface ChannelFlowSpec extends Flow {
   public Flow withContext(CoroutineContext ctx, int capacity, BufferOverflow onBufferOverflow);
}

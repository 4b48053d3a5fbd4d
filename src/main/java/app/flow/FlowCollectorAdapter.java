/*
 * Flow collector that sends each emitted value into a producer channel, suspending when the send
 * does.
 */
package app.flow;

import app.coroutines.Continuation;

import flowapi.FlowCollector;

import core.Unit;

import suspension.CoroutineSingletons;

import channels.ChannelSink;
import channels.ProducerChannel;

public final class FlowCollectorAdapter implements FlowCollector {
   public final ChannelSink collector;

   public FlowCollectorAdapter(ProducerChannel collector) {
      this.collector = collector;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Object result = collector.send(value, continuation);
      // A suspension marker is returned as is; a completed send becomes Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}

/*
 * Collects channelFlow through a ChannelFlowProducer and drains that producer into downstream.
 * collect picks a ChannelProducer from the capacity in channelFlow.b and the setting in
 * channelFlow.c. It then builds a context from the caller's scope and channelFlow.a and starts the
 * producer with the forwarder's forward as its block. Only after that does it call
 * ChannelFlowSender.emitAll.
 */
package app.flow.internal

import app.channels.BufferedChannelProducer
import app.channels.ChannelDefaults
import channel.ChannelFlowProducer
import app.channels.ChannelProducer
import channel.ConflatedChannelProducer
import channel.RendezvousChannelProducer
import app.contexts.ChannelFlowContexts
import app.coroutines.DefaultDispatcher
import app.coroutine2.FlowCollectScope
import app.flow.ChannelFlowSender

class ChannelFlowCollector(
    private val channelFlow: kotlinx.coroutines.flow.c_2,
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>
) {

    suspend fun collect(scope: FlowCollectScope) {
        var capacity = channelFlow.b
        // A capacity of -3 is handled exactly like -2 by the when below.
        if (capacity == -3) {
            capacity = -2
        }

        val forwarder = ChannelFlowForwarder(channelFlow)

        // Examples: -2 with c == 1 gives a buffer of ChannelDefaults.defaultCapacity, and -2 with
        // any other c gives a buffer of 1. 1 with c == 2 gives a conflated producer, and 5 gives
        // BufferedChannelProducer(5, c, null).
        val producer: ChannelProducer = when (capacity) {
            -2 -> BufferedChannelProducer(
                if (channelFlow.c == 1) {
                    ChannelDefaults.defaultCapacity
                } else {
                    1
                },
                channelFlow.c,
                null
            )
            Int.MAX_VALUE -> RendezvousChannelProducer(null, 0)
            -1 -> {
                // -1 accepts only c == 1; any other c throws before a producer is built or
                // started.
                if (channelFlow.c != 1) {
                    throw IllegalArgumentException(
                        "CONFLATED capacity cannot be used with non-default onBufferOverflow".toString()
                    )
                }
                ConflatedChannelProducer(null)
            }
            0 -> {
                if (channelFlow.c == 1) {
                    RendezvousChannelProducer(null, 1)
                } else {
                    BufferedChannelProducer(1, channelFlow.c, null)
                }
            }
            1 -> {
                if (channelFlow.c == 2) {
                    ConflatedChannelProducer(null)
                } else {
                    BufferedChannelProducer(1, channelFlow.c, null)
                }
            }
            else -> BufferedChannelProducer(capacity, channelFlow.c, null)
        }

        var coroutineContext = ChannelFlowContexts.combine(
            scope.coroutineContext,
            channelFlow.a,
            true
        )


        val defaultDispatcher = DefaultDispatcher.instance
        // Adds the default dispatcher only when the combined context is not that dispatcher itself
        // and has no interceptor, so a dispatcher from the scope or channelFlow.a is kept.
        if (coroutineContext !== defaultDispatcher && coroutineContext[coroutine.Interceptor.key] == null) {
            coroutineContext = coroutineContext.plus(defaultDispatcher)
        }

        val channelFlowProducer = ChannelFlowProducer(coroutineContext, producer)
        channelFlowProducer.start(3, channelFlowProducer, forwarder::forward)

        ChannelFlowSender.emitAll(downstream, channelFlowProducer, true)
    }
}

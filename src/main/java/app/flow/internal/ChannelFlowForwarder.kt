/*
 * Exposes channelFlow.b as a suspending forward(value), passed by reference to
 * ChannelFlowProducer.start.
 */
package app.flow.internal

import channel.FlowValue

class ChannelFlowForwarder(private val channelFlow: kotlinx.coroutines.flow.c_2) {
    suspend fun forward(value: FlowValue) {
        channelFlow.b(value)
    }
}

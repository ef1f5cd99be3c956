package kotlinx.coroutines.flow

import channel.FlowValue
import kotlin.coroutines.CoroutineContext

/**
 * A flow whose values come out of a producer channel: [a] is the context the producer runs in,
 * [b] the channel capacity (-1 conflated, -2 buffered, -3 optional buffering, Int.MAX_VALUE
 * unlimited) and [c] the overflow mode. Collecting it builds that channel, runs [b] on it as the
 * producer and emits what the channel receives (app.flow.internal.ChannelFlowCollector).
 */
abstract class c_2(
    @JvmField val a: CoroutineContext,
    @JvmField val b: Int,
    @JvmField val c: Int
) {
    /**
     * Produces the flow's values into [scope].
     */
    abstract suspend fun b(scope: FlowValue)
}

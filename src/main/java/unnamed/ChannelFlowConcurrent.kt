/*
 * Flattens a flow of flows into one flow, collecting at most `concurrency` inner flows at once
 * into a shared producer channel. Operators that change context or buffering call create to get a
 * reconfigured copy. Collecting runs produceImpl, which starts a producer that collects the outer
 * flow. Each outer item goes to a collector built from the current Job, a Semaphore of
 * `concurrency` permits and the producer scope.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.`ChannelFlowMerge$collectTo$2`

internal class ChannelFlowConcurrent<T>(
    private val flow: AsyncFlow<AsyncFlow<T>>, private val concurrency: Int,
    context: CoroutineContext = EmptyCoroutineContext, capacity: Int = Channel.OPTIONAL_CHANNEL, overflow: BufferOverflow = BufferOverflow.SUSPEND) :
    ChannelFlow<T>(context, capacity, overflow) {

    /**
     * Keeps flow and concurrency and replaces only context, capacity and overflow, so fused
     * buffering or context changes never alter the concurrency limit.
     */
    override fun create(context: CoroutineContext, capacity: Int, overflow: BufferOverflow): ChannelFlow<T> =
        ChannelFlowConcurrent(flow, concurrency, context, capacity, overflow)

    override fun additionalToStringProps(): String = "concurrency=$concurrency"

    /**
     * The producer runs in this flow's own context and channel capacity.
     */
    override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> =
        scope.produce(context, capacity, collectToFun)

    // inner flows are collected in parallel, at most `concurrency` at a time
    override suspend fun collectTo(scope: ProducerScope<T>) = flow.collect(
        `ChannelFlowMerge$collectTo$2`(coroutineContext[Job], kotlinx.coroutines.sync.Semaphore(concurrency), scope, ProducerCollector(scope))
    )
}

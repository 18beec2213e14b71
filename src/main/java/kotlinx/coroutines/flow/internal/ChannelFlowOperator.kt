package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Operator fusion.
 *
 * Base class for channel flows that collect the upstream flow [b]. When no channel is needed,
 * the upstream is collected directly (or in an undispatched context) instead of going through a channel.
 */
public abstract class ChannelFlowOperator<S, T>(
    @JvmField public val b: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    // collects the upstream flow into the given collector
    protected abstract suspend fun e(collector: FlowCollector<T>)

    /**
     * When a channel is used, each upstream value is sent into the producer's channel.
     */
    protected final override suspend fun b(scope: ProducerScope<T>) =
        e(SendingCollector(scope))

    override suspend fun collect(collector: FlowCollector<T>) {
        // fast path when only collecting is fused
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            val newContext = collectContext + context // combine contexts
            // Adding the operator's context changed nothing, so the upstream is collected in the
            // caller's coroutine with no channel.
            if (newContext == collectContext)
                return e(collector) // it just collects into this flow directly
            // slow path otherwise
            return if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor])
                // Only non-dispatcher elements differ, so the context is switched without
                // dispatching; a different dispatcher falls back to the channel-based collect.
                collectWithContextUndispatched(collector, newContext)
            else
                super.collect(collector)
        }
        // use the default implementation otherwise
        super.collect(collector)
    }

    /**
     * Upstream runs in newContext, while each emission is passed to the collector in its original
     * context.
     */
    private suspend fun collectWithContextUndispatched(collector: FlowCollector<T>, newContext: CoroutineContext) {
        // emissions go back to the collector's original context
        val originalContextCollector = collector.withUndispatchedContextCollector(coroutineContext)
        // collect the upstream in the new context without dispatching
        return withContextUndispatched(newContext, originalContextCollector, block = {
            e(it)
        })
    }

    override fun toString(): String =
        "$b -> ${super.toString()}"
}

package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

/**
 * Transforms the elements emitted by the source [Flow] of [CafeAsyncState] into other values,
 * if the [CafeAsyncState] is a [CafeAsyncState.Success],
 * otherwise emits the original [CafeAsyncState] as-is.
 *
 * @param upstream The source [Flow] of [CafeAsyncState] to collect from.
 * @param transform A suspending lambda that defines how to transform the data within a [CafeAsyncState.Success].
 */
public suspend inline fun <T, R> FlowCollector<CafeAsyncState<R?>>.collectIfSuccess(
    upstream: Flow<CafeAsyncState<T>>,
    noinline transform: suspend FlowCollector<CafeAsyncState<R?>>.(value: T) -> Unit,
) {
    // Collection suspends until upstream completes; each state goes through the collector in
    // order.
    upstream.collect(TransformIfSuccessCollector(this, transform))
}

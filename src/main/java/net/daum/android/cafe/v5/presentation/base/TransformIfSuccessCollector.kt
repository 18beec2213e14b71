/*
 * Serves as collectIfSuccess's upstream collector. On Success, transform gets the downstream
 * collector and unwrapped data, choosing what and how often to emit, possibly never; other states
 * are cast to CafeAsyncState<R?>.
 */
package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

public class TransformIfSuccessCollector<T, R>(
    private val downstream: FlowCollector<CafeAsyncState<R?>>,
    private val transform: suspend (FlowCollector<CafeAsyncState<R?>>, value: T) -> Unit,
) : FlowCollector<CafeAsyncState<T>> {
    override suspend fun emit(value: CafeAsyncState<T>) {
        if (value is CafeAsyncState.Success) {
            transform(downstream, value.data)
        } else {
            // Any other state is passed on unchanged.
            @Suppress("UNCHECKED_CAST")
            downstream.emit(value as CafeAsyncState<R?>)
        }
    }
}

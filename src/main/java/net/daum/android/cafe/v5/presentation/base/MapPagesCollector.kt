/*
 * Forwards each CafeAsyncState downstream as a copy built with a paging value: Success uses what
 * transform returns for its data, and other states use the constructor's paging.
 */
package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.PagingState
import net.daum.android.cafe.v5.domain.model.copy

internal class MapPagesCollector<T>(
    private val downstream: FlowCollector<CafeAsyncState<T>>,
    private val refresh: Boolean,
    private val paging: PagingState?,
    private val transform: suspend (value: T, paging: PagingState?) -> PagingState?,
) : FlowCollector<CafeAsyncState<T>> {
    override suspend fun emit(value: CafeAsyncState<T>) {
        // Outside a refresh, non-success states mutate the shared paging object in place through
        // setPaging, passing true only for Loading.
        val mapped = when (value) {
            // A refresh starts paging over instead of continuing from the previous state.
            is CafeAsyncState.Success -> value.copy(transform(value.data, if (refresh) null else paging))

            else -> value.copy(if (refresh) paging else paging?.apply { setPaging(value is CafeAsyncState.Loading) })
        }
        downstream.emit(mapped)
    }
}

/*
 * Rewraps each state in a flow as CafeAsyncState of R: only Success runs transform, while Loading
 * and Error get default as data, and Error keeps its error and consumed flag.
 */
package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

/**
 * Success 상태면 data를 [transform]으로 변환하고, 그 외 상태는 [default]를 data로 하여 상태를 복사합니다.
 */
fun <T, R> Flow<CafeAsyncState<T>>.combineData(
    default: R,
    transform: suspend (T) -> R,
): Flow<CafeAsyncState<R>> = map { state ->
    when (state) {
        is CafeAsyncState.Success -> CafeAsyncState.Success(transform(state.data))
        is CafeAsyncState.Loading -> CafeAsyncState.Loading(default)
        is CafeAsyncState.Error -> CafeAsyncState.Error(state.error, default, state.consumed)
        // Initial takes no data here, so it passes through unchanged and default goes unused.
        CafeAsyncState.Initial -> CafeAsyncState.Initial
    }
}

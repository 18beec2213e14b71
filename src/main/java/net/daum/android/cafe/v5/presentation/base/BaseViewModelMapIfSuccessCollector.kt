package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

/**
 * Success 상태만 [transform] 결과로 바꾸고, 그 외 상태는 그대로 내보냅니다.
 */
fun <T> Flow<CafeAsyncState<T>>.mapIfSuccess(
    transform: suspend (T) -> CafeAsyncState<T>,
): Flow<CafeAsyncState<T>> = map { state ->
    if (state is CafeAsyncState.Success) transform(state.data) else state
}

package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

/**
 * 에러 상태가 공통 에러 처리를 거치지 않도록 표시합니다.
 */
fun <T> Flow<CafeAsyncState<T>>.ignoreCommonError(): Flow<CafeAsyncState<T>> = onEach { state ->
    if (state is CafeAsyncState.Error) {
        // This marks the emitted state object itself as consumed, so other holders of this
        // instance also skip the common alert or toast.
        state.consumed = true
    }
}

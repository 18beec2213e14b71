package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

/**
 * Ocafe 에러 상태가 공통 에러 처리를 거치지 않도록 표시합니다.
 */
fun <T> Flow<CafeAsyncState<T>>.ignoreCommonError(): Flow<CafeAsyncState<T>> = onEach { state ->
    if (state is CafeAsyncState.Error.Ocafe) {
        // This changes the emitted state object itself, so other holders of this instance also see
        // the flag cleared.
        state.shouldHandleCommonError = false
    }
}

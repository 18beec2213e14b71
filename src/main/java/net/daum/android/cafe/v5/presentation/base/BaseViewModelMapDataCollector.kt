package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.copy

/**
 * Success 상태면 data를 [transform]으로 변환하고, 그 외 상태는 data를 null로 하여 상태를 복사합니다.
 */
fun <T, R> Flow<CafeAsyncState<T>>.mapData(
    transform: suspend (T) -> R,
): Flow<CafeAsyncState<R?>> = map { state ->
    state.copy { transform(it) }
}

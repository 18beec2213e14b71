package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * 값이 올 때마다 [local]의 runBlock 안에서 [block]을 실행합니다.
 * 새 값이 도착하면 이전 값에 대한 실행은 취소됩니다.
 */
suspend fun <T> Flow<T>.collectLatestWithLocal(
    local: BaseViewModel.LaunchLocal,
    block: suspend BaseViewModel.LaunchLocal.(T) -> Unit,
) = collectLatest { value ->
    local.run {
        // coroutineScope waits for any children launched by block, so cancelling on a new value
        // also cancels that work.
        coroutineScope {
            runBlock { block(value) }
        }
    }
}

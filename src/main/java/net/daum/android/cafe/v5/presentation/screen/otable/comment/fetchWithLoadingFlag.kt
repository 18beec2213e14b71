package net.daum.android.cafe.v5.presentation.screen.otable.comment

import kotlinx.coroutines.CoroutineScope

/**
 * [isFetching]을 설정하는 동안 [block] 실행 후, [isFetching]을 해제합니다.
 */
internal suspend fun OtableCommentsViewModel.fetchWithLoadingFlag(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit,
) {
    // The flag is cleared in finally, even if block throws.
    setFetching(true)
    try {
        scope.block()
    } finally {
        setFetching(false)
    }
}

package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 이 scope에서 코루틴을 시작하고 [local]의 runBlock 안에서 [block]을 실행합니다.
 */
internal fun CoroutineScope.launchLocal(
    local: BaseViewModel.LaunchLocal,
    block: suspend BaseViewModel.LaunchLocal.() -> Unit,
) = local.run {
    // runBlock runs inside the new coroutine, so this returns the Job without waiting.
    launch { runBlock { block(local) } }
}

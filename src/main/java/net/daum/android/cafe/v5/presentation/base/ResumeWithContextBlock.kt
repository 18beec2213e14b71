/*
 * Invokes block inline with the supplied LaunchLocal and returns whatever block returns.
 */
package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.CoroutineScope

public suspend inline fun <T> CoroutineScope.runWithLocal(
    local: BaseViewModel.LaunchLocal,
    block: suspend (BaseViewModel.LaunchLocal) -> T,
) = block(local)

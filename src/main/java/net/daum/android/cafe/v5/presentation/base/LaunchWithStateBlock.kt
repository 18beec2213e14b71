/*
 * Calls block on the receiver scope with state and suspends until it returns; it launches no
 * coroutine itself.
 */
package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.CoroutineScope
import unnamed.UiState

suspend fun CoroutineScope.launchWithStateBlock(
    block: suspend CoroutineScope.(UiState) -> Unit,
    state: UiState
) {
    block(state)
}

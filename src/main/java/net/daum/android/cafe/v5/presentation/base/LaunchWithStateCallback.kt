/*
 * Adapts a suspending action into a plain (UiState) -> Unit callback: each invocation launches a
 * new coroutine in the model's coroutineScope with the given context, so calls return at once and
 * may overlap.
 */
package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.UiState
import kotlin.coroutines.CoroutineContext

class LaunchWithStateCallback(
    private val model: CafeStateViewModel,
    private val coroutineContext: CoroutineContext,
    private val action: suspend CoroutineScope.(UiState) -> Unit,
) : (UiState) -> Unit {
    override fun invoke(state: UiState) {
        model.coroutineScope.launch(context = coroutineContext) {
            action(state)
        }
    }
}

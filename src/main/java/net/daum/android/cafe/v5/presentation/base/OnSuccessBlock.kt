package net.daum.android.cafe.v5.presentation.base

import net.daum.android.cafe.v5.domain.model.CafeAsyncState

/**
 * A utility function that executes a block of code only if the [CafeAsyncState] is an
 * instance of [CafeAsyncState.Success].
 * If the state is not a success, the provided block is not executed.
 *
 * @param block A suspending lambda that takes the data from the [CafeAsyncState.Success] state.
 */
public suspend inline fun <T> CafeAsyncState<T>.runIfSuccess(
    block: suspend (T) -> Unit,
) {
    // The smart cast makes data readable without a cast; non-success states return without calling
    // block.
    if (this is CafeAsyncState.Success<T>) {
        block(data)
    }
}

/*
 * Runs the suspending block only when the receiver is CafeAsyncState.Loading, otherwise does
 * nothing.
 */
package net.daum.android.cafe.v5.presentation.base

import net.daum.android.cafe.v5.domain.model.CafeAsyncState

public suspend inline fun <T> CafeAsyncState<T>.runIfLoading(
    block: suspend () -> Unit,
) {
    if (this is CafeAsyncState.Loading) {
        block()
    }
}

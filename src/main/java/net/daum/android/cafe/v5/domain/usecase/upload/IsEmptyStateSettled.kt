/*
 * Counts an empty-model state as settled when it is a success or an error; any other state is not.
 */
package net.daum.android.cafe.v5.domain.usecase.upload

import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.EmptyModel

private fun CafeAsyncState<out EmptyModel>.isSettled(): Boolean =
    this is CafeAsyncState.Success || this is CafeAsyncState.Error

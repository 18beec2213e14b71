package net.daum.android.cafe.v5.presentation.base

import net.daum.android.cafe.v5.domain.model.CafeAsyncState

/**
 * A screen state paired with the async result that produced it, as it passes through the
 * stateValueFlow operators of CafeStateStoreViewModel.
 */
data class CafeStoreState<UiState : Any>(
    val state: UiState,
    val asyncState: CafeAsyncState<*>,
)

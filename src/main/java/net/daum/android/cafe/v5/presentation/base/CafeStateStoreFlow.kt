package net.daum.android.cafe.v5.presentation.base

/**
 * Something that owns a CafeStateStore holding states of type UiState.
 */
interface CafeStateStoreFlow<UiState : Any> {
    val stateStore: CafeStateStore

    suspend fun awaitState(): UiState
}

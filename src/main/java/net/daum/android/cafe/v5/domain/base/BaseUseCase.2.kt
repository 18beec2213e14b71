package net.daum.android.cafe.v5.domain.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

// Suspends until the flow emits a finished state (Success or Error).
suspend inline fun <reified T> Flow<CafeAsyncState<T>>.firstState(): CafeAsyncState<T> =
    first { state -> state is CafeAsyncState.Success || state is CafeAsyncState.Error }

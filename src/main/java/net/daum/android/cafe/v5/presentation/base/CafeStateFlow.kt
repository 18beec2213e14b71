package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only state flow; only the flows that [CafeFlow]'s factories build can emit into it.
 */
interface CafeStateFlow<T> : CafeEventFlow<T>, StateFlow<T>

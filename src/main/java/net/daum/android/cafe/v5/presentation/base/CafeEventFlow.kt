package net.daum.android.cafe.v5.presentation.base

import kotlinx.coroutines.flow.SharedFlow

/**
 * A read-only event flow; only the flows that [CafeFlow]'s factories build can emit into it.
 */
interface CafeEventFlow<T> : SharedFlow<T>

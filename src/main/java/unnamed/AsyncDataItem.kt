package unnamed

import net.daum.android.cafe.v5.domain.model.CafeAsyncState

/**
 * A list row's data together with the state of its latest refresh.
 */
data class AsyncDataItem<T>(
    val data: T,
    val asyncState: CafeAsyncState<T>,
)

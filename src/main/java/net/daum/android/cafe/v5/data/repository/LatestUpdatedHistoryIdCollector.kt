package net.daum.android.cafe.v5.data.repository

import history.ReadUnreadHistoryEntity
import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted history entry to its auto id before passing it downstream.
private class LatestUpdatedHistoryIdCollector(
    private val downstream: FlowCollector<Long?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null entry emits null; any non-null value that is not a ReadUnreadHistoryEntity throws
        // ClassCastException.
        downstream.emit((value as ReadUnreadHistoryEntity?)?.autoId)
    }
}

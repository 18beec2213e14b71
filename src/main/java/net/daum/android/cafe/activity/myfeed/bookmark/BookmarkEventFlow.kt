/*
 * Wraps an untyped flow and passes on only the values that are Event instances.
 */
package net.daum.android.cafe.activity.myfeed.bookmark

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookmarkEventFlow(private val source: Flow<Any>) : Flow<Event> {
    override suspend fun collect(collector: FlowCollector<Event>) {
        source.collect(EventFilterCollector(collector))
    }
}

/*
 * Acts as the filtering collector: values that are Event are forwarded and all others are dropped.
 */
package net.daum.android.cafe.activity.myfeed.bookmark

import kotlinx.coroutines.flow.FlowCollector

class EventFilterCollector(private val collector: FlowCollector<Event>) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is Event) collector.emit(value)
    }
}

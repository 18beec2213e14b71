/*
 * Connects a notice event bus to its observers: callers collect one event type and run an action
 * for each, and producers send events only while no observation has finished.
 */
package net.daum.android.cafe.activity.notice

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import unnamed.NoticeEvent
import unnamed.MyNoticeEventBus
import kotlin.reflect.KClass

class MyNoticeEventFeature(
    private val eventSource: MyNoticeEventBus,
) {

    private var observed = false

    suspend fun <T : NoticeEvent> observeNoticeEvent(klass: KClass<T>, action: suspend () -> Unit) {
        // collectLatest cancels an action that is still running when the next matching event
        // arrives, and the action never sees the event itself.
        eventSource.events
            .filterIsInstance(klass)
            .collectLatest { action() }

        // This is reached only when collection ends normally; a cancelled collection throws first
        // and leaves the flag false.
        observed = true
    }

    suspend inline fun <reified T : NoticeEvent> observeNoticeEvent(noinline action: suspend () -> Unit) {
        observeNoticeEvent(T::class, action)
    }

    // Events are dropped once the observation has finished.
    suspend fun produceEvent(event: NoticeEvent) {
        if (observed) {
            return
        }
        eventSource.produceEvent(event)
    }
}

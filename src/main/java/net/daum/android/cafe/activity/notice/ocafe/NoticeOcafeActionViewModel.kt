/*
 * Turns notice-list change events into a boolean flag the screen can watch, and forwards notice
 * events it is given to the same event feature. The flag only becomes true after
 * observeNoticeEvent has been called.
 */
package net.daum.android.cafe.activity.notice.ocafe

import net.daum.android.cafe.activity.notice.MyNoticeEventFeature
import net.daum.android.cafe.activity.notice.NoticeListChangedEvent
import unnamed.NoticeEvent
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel

class NoticeOcafeActionViewModel(private val eventFeature: MyNoticeEventFeature) : CafeStateViewModel() {

    /**
     * Starts false, becomes true on any NoticeListChangedEvent, and stays true until clearEvent
     * resets it.
     */
    var actionChangedEvent: CafeStateFlow<Boolean> = CafeFlow.stateFlow(false)

    fun observeNoticeEvent() = launch {
        eventFeature.observeNoticeEvent<NoticeListChangedEvent> {
            emit(actionChangedEvent, true)
        }
    }

    fun produceEvent(event: NoticeEvent) = launch {
        eventFeature.produceEvent(event)
    }

    fun clearEvent() = launch {
        emit(actionChangedEvent, false)
    }
}

/*
 * Shows a toast confirming that a notice was registered or unregistered, then publishes a
 * NoticeChangedEvent for this table on the table event bus.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import net.daum.android.cafe.R

internal suspend fun OtablePostViewModel.requestNoticePost(toNotice: Boolean) {
    if (toNotice) {
        emit(showToastMessageIdEvent, R.string.OtablePostFragment_toast_message_for_register_notice)
    } else {
        emit(showToastMessageIdEvent, R.string.OtablePostFragment_toast_message_for_unregister_notice)
    }
    // Unregistering sends null instead of the post id.
    otableEventBus.produceEvent(TableEvent.NoticeChangedEvent(tableId, if (toNotice) postId else null))
}

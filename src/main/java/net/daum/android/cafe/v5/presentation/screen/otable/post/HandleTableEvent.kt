/*
 * Applies notice changes to the view model, but only for the table this fragment shows.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import event.TableEvent

private fun OtablePostFragment.handleTableEvent(event: TableEvent) {
    // Events from other tables are ignored.
    if (event.tableId != requireTableId()) return
    when (event) {
        is TableEvent.NoticeChangedEvent -> {
            postViewModel.onUpdateNotice(noticePostId = event.noticePostId)
        }
    }
}

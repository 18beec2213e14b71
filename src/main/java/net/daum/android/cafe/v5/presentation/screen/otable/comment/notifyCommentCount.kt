/*
 * Publishes the post's current total comment count as an event on the post update event bus.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import event.PostUpdateEvent

internal suspend fun OtableCommentsViewModel.notifyCommentCount() {
    // No count event is sent while the total count is negative.
    if (commentsListFlow.value.totalCount >= 0) {
        postUpdateEventBus.produceEvent(
            PostUpdateEvent.CommentCountEvent(
                tableId = tableId,
                postId = postId,
                commentCount = commentsListFlow.value.totalCount
            )
        )
    }
}

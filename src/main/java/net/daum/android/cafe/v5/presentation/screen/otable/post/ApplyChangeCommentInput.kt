package net.daum.android.cafe.v5.presentation.screen.otable.post

import net.daum.android.cafe.R
import event.PostUpdateEvent.CommentInputChangedEvent

// Shows a toast for the new state, updates the post and then notifies listeners of the change.
internal suspend fun OtablePostViewModel.applyChangeCommentInput(toStatus: CommentInputStatus) {
    when (toStatus) {
        CommentInputStatus.OPEN -> {
            showToastMessageIdEvent.emit(R.string.OtablePostFragment_toast_message_for_open_comment_input)
        }

        CommentInputStatus.CLOSED -> {
            showToastMessageIdEvent.emit(R.string.OtablePostFragment_toast_message_for_close_comment_input)
        }
    }
    // The post is updated before the event is produced, so listeners reacting to
    // CommentInputChangedEvent run after the local state already shows the new status.
    onUpdateCommentInputClosed(toStatus)
    postUpdateEventBus.produceEvent(
        CommentInputChangedEvent(
            tableId = tableId,
            postId = postId,
            commentInputStatus = toStatus,
        ),
    )
}

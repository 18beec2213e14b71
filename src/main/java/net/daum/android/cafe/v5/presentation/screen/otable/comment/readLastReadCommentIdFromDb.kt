/*
 * Looks up the latest comment id marked as read for this post, keyed by the table id and post id.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import net.daum.android.cafe.activity.comment.LastReadCommentId
import net.daum.android.cafe.model.history.ReadUnreadCheckable

private suspend fun OtableCommentsViewModel.readLastReadCommentIdFromDb(): LastReadCommentId {
    return getReadPostLatestCommentIdUseCase(
        ReadUnreadCheckable.createTableParam(tableId, postId)
    )
}

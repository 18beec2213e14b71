/*
 * Saves a page's last comment as read when it is newer than the stored last-read id.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.model.history.ReadUnreadCheckable
import unnamed.CommentListItem

suspend fun CommentsViewModel.checkAndUpdateLastReadComment(comments: List<CommentListItem.CommentItem>) {
    // 이 페이지의 마지막 댓글
    val lastCommentItem = comments.lastOrNull() ?: return

    val lastCommentId = lastCommentItem.relatedParentCommentId

    // Compares relatedParentCommentId; for example, a stored 40 and a page ending at 42 saves
    // "42", while 40 or lower saves nothing.
    if (lastCommentId > lastReadCommentId.value.asInt()) {
        val param = ReadUnreadCheckable.createCafeParam(requireGrpId(), articleInfo.fldid, articleInfo.dataid)
        updateReadPostCommentUseCase(param, lastCommentId.toString())
    }
}

/*
 * Swaps a deleted comment in the current list for the server's target comment and publishes the
 * list with the server's total count.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import net.daum.android.cafe.v5.domain.model.OtablePostTargetCommentsModel
import net.daum.android.cafe.v5.presentation.model.OtablePostComment
import net.daum.android.cafe.v5.presentation.model.request.OtableRequestCommentId

private suspend fun OtableCommentsViewModel.updateDeletedCommentInList(
    model: OtablePostTargetCommentsModel,
    commentId: OtableRequestCommentId,
    commentsList: OtableCommentsViewModel.CommentListWithMeta,
) {
    val comment = OtablePostComment.from(model.targetComment, checkBlockedProfileUseCase)
    // Acts only when the returned comment matches the requested id, so a mismatch emits nothing.
    if (comment.commentId == commentId.id) {
        val index = commentsList.indexOfFirst { comment -> comment.commentId == commentId.id }
        // Removing and inserting at one index keeps the comment's position; if it is absent, the
        // list is published unchanged.
        if (index > -1) {
            commentsList.removeAt(index)
            commentsList.add(index, comment)
        }

        emit(commentsListFlow, OtableCommentsViewModel.CommentListWithMeta(commentsList, model.commentsTotalCount))
    }
}

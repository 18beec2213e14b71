/*
 * Saves a copy of the comment with the returned recommend count and the flipped like flag. It
 * replaces the comment without refreshing the list, then emits that copy.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import net.daum.android.cafe.v5.domain.model.CommentRecommendResultModel
import net.daum.android.cafe.v5.presentation.model.OtablePostComment

private suspend fun OtableCommentsViewModel.applyRecommendResult(
    model: CommentRecommendResultModel,
    curVal: Boolean,
    comment: OtablePostComment,
) {
    // curVal is the like state before the toggle, so the copy stores its inverse.
    val updatedComment = comment.copy(
        recommendCount = model.recommendCount,
        commentLike = !curVal
    )
    replaceCommentWithoutUpdatingList(updatedComment)

    onUpdateCommentEvent.emit(updatedComment)
}

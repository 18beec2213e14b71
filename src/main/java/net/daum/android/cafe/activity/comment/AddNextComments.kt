/*
 * Appends a page of later comments after the current list and submits the merged list through
 * setCommentItems.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.model.Comment
import unnamed.CommentListItem

suspend fun CommentsViewModel.addNextComments(
    comments: List<Comment>,
    onSubmitList: () -> Unit,
    hasLastComment: Boolean,
) {
    val (currentComments) = commentItems.value
    // No item here is marked first; only the page's final item is marked last, and only when
    // hasLastComment is true.
    val newCommentItems = comments.mapIndexed { index, comment ->
        CommentListItem.CommentItem.from(
            comment = comment,
            isFirst = false,
            isLast = hasLastComment && index == comments.lastIndex,
        )
    }
    val newState = currentComments + newCommentItems
    setCommentItems(newState, onSubmitList)
}

/*
 * Prepends a page of earlier comments before the current list and submits the merged list through
 * setCommentItems.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.model.Comment
import unnamed.CommentListItem

suspend fun CommentsViewModel.addPreviousComments(
    comments: List<Comment>,
    onSubmitList: () -> Unit,
    hasFirstComment: Boolean,
) {
    val (currentComments) = commentItems.value
    // Only index 0 may be marked first, when hasFirstComment is true; for example, three items
    // give first as true, false, false.
    val newCommentItems = comments.mapIndexed { index, comment ->
        CommentListItem.CommentItem.from(
            comment = comment,
            isFirst = hasFirstComment && index == 0,
            isLast = false,
        )
    }
    val newState = newCommentItems + currentComments
    setCommentItems(newState, onSubmitList)
}

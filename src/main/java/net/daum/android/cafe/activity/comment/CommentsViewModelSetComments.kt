/*
 * Wraps raw comments as list items and passes them on to setCommentItems.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.model.Comment
import unnamed.CommentListItem

suspend fun CommentsViewModel.setComments(
    comments: List<Comment>,
    onSubmitList: () -> Unit,
    hasFirstComment: Boolean,
    isLastCommentLoaded: Boolean
) {
    // Only index 0 can be marked first, and only when hasFirstComment is true; every item gets the
    // same isLastCommentLoaded.
    val list = comments.mapIndexed { i, comment ->
        CommentListItem.CommentItem.from(comment, hasFirstComment && i == 0, isLastCommentLoaded)
    }
    setCommentItems(list, onSubmitList)
}

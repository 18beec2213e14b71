/*
 * Emits the items paired with onSubmitList, then checks the last read comment against that same
 * list.
 */
package net.daum.android.cafe.activity.comment

import unnamed.CommentListItem

suspend fun CommentsViewModel.setCommentItems(
    comments: List<CommentListItem.CommentItem>,
    onSubmitList: () -> Unit
) {
    emit(commentItems, comments to onSubmitList)
    checkAndUpdateLastReadComment(comments)
}

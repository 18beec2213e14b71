/*
 * Empties a comment list and resets its total count to zero.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

private suspend fun clearCommentsList(list: OtableCommentsViewModel.CommentListWithMeta) {
    list.clear()
    list.totalCount = 0
}

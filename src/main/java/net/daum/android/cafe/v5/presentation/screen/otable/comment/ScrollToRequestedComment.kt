/*
 * Scrolls a pending requested comment to the top when its id is not -1, then rechecks the
 * go-to-last-read button state through runSafely.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

internal fun OtableCommentsFragment.scrollToRequestedComment(it: OtableCommentsViewModel.CommentListWithMeta) {
    val commentId = it.getAndResetScrollToCommentIdAsLong()

    // -1 means there is no comment to scroll to
    if (commentId != -1L) {
        showCommentToTop(adapter.commentIndexToPosition(commentId), 0L, true)
    }
    runSafely(800) {
        checkGoToLastReadCommentButtonVisible()
    }
}

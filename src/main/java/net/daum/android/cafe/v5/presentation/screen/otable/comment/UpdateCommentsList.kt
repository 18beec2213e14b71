/*
 * Routes a new comment list to the view model, then to either the empty layout or the adapter, and
 * updates the title count.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

internal suspend fun OtableCommentsFragment.updateCommentsList(it: OtableCommentsViewModel.CommentListWithMeta) {
    commentsViewModel.onUpdateCommentsList(it)

    if (it.isEmpty()) {
        showEmptyLayout()
        commentsViewModel.changeGoToLastReadCommentButton(GoToLastReadButtonGone)
    } else {
        hideEmptyLayout()
        adapter.submitConvertedList(
            commentList = it,
            showItemForOverCount = it.needShowItemForOverCount,
            firstRawMaxCommentId = it.readUpToHereCommentId
        ) {
            // The scroll waits for the adapter's callback, so it runs after the converted list is
            // submitted.
            scrollToRequestedComment(it)
        }
    }

    setTitleWithCommentCount(it.totalCount)
}

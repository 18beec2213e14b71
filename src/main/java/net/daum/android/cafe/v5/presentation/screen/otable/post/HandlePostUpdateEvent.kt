/*
 * Applies post update events to the view model and the fragment's visible views, but only for the
 * post shown here.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import event.PostUpdateEvent

private fun OtablePostFragment.handlePostUpdateEvent(event: PostUpdateEvent) {
    // Events for any other post ID are dropped, so updates meant for other posts never touch this
    // screen.
    if (event.postId != requirePostId()) return
    when (event) {
        is PostUpdateEvent.CommentCountEvent -> {
            // The view model and the tab bar both get the new count, so they stay in step.
            postViewModel.onUpdateCommentCount(event.commentCount)
            setTabBarCommentCount(event.commentCount)
        }

        is PostUpdateEvent.RecommendState -> {
            postViewModel.onUpdateRecommendCount(event.recommendCount, event.didIRecommend)
            updateWebViewPostRecommend(
                recommendCount = event.recommendCount,
                isRecommended = event.didIRecommend,
            )
        }

        is PostUpdateEvent.CommentInputChangedEvent -> {
            // Only the CLOSED status marks the web view input closed; any other status reopens it.
            updateWebViewCommentInputClosed(
                isClosed = event.commentInputStatus == CommentInputStatus.CLOSED
            )
            postViewModel.onUpdateCommentInputClosed(commentInputStatus = event.commentInputStatus)
        }
    }
}

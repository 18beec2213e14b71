/*
 * Updates the tab bar template for a new post page state, then refreshes its comment count from
 * the current post info if any.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

private fun OtablePostFragment.handlePostPageState(pageState: PostPageState) {
    updateTabBarTemplate(postPageState = pageState)
    // When no post info has been loaded yet, the comment count is left as it was.
    postViewModel.postInfoFlow.value?.let { postInfo ->
        setTabBarCommentCount(commentCount = postInfo.commentCount)
    }
}

/*
 * Loads the post only when post info exists but is not yet loaded.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

private fun OtablePostFragment.loadPostIfNeeded(postInfo: PostInfo?) {
    if (postInfo == null) return
    if (!postInfo.isLoaded()) {
        loadPost(postInfo)
    }
}

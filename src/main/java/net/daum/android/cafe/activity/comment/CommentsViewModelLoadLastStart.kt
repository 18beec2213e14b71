/*
 * Starts a last-comment load by signalling the start of a Refresh load.
 */
package net.daum.android.cafe.activity.comment

private fun CommentsViewModel.loadLastStart() {
    onLoadStart(LoadType.Refresh)
}

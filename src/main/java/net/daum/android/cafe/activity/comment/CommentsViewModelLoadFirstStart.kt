/*
 * Starts a first-comment load by signalling the start of a Refresh load.
 */
package net.daum.android.cafe.activity.comment

private fun CommentsViewModel.loadFirstStart() {
    onLoadStart(LoadType.Refresh)
}

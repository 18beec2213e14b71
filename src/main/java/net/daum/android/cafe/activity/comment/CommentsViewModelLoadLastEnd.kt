/*
 * Ends a last-comment load by signalling the end of a Refresh load.
 */
package net.daum.android.cafe.activity.comment

private fun CommentsViewModel.loadLastEnd() {
    onLoadEnd(LoadType.Refresh)
}

/*
 * Signals the start of a Next load, unlike the Refresh type used by the first-comment and
 * last-comment loads.
 */
package net.daum.android.cafe.activity.comment

private fun CommentsViewModel.loadNextMemoStart() {
    onLoadStart(LoadType.Next)
}

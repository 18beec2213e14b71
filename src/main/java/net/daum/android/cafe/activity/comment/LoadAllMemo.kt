/*
 * Marks a Refresh load as started through onLoadStart.
 */
package net.daum.android.cafe.activity.comment

suspend fun CommentsViewModel.loadAllMemo() {
    onLoadStart(LoadType.Refresh)
}

/*
 * Emits the refresh flag into isRefreshLoadingState for the view to observe.
 */
package net.daum.android.cafe.activity.comment

suspend fun CommentsViewModel.setIsRefreshLoading(isRefreshing: Boolean) {
    emit(isRefreshLoadingState, isRefreshing)
}

/*
 * Emits the isInterested flag into isInterestedArticle, suspending until the emit returns.
 */
package net.daum.android.cafe.activity.comment

internal suspend fun CommentsViewModel.loadInterestedResult(isInterested: Boolean) {
    emit(isInterestedArticle, isInterested)
}

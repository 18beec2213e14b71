/*
 * Resets the last-read comment state to a null id.
 */
package net.daum.android.cafe.activity.comment

suspend fun CommentsViewModel.clearLastCommentId() {
    emit(lastReadCommentId, LastReadCommentId(null))
}

/*
 * Forwards a successful delete's seq to the view model's onSuccessDeleteComment.
 */
package net.daum.android.cafe.activity.comment

internal suspend fun submitDeleteSuccess(viewModel: CommentsViewModel, seq: Int) {
    viewModel.onSuccessDeleteComment(seq)
}

/*
 * Reflects a comment-input status on the current post by adding or removing the COMMENT_CLOSED
 * option inside a postInfoFlow update.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

internal suspend fun OtablePostViewModel.applyCommentInputClosed(toStatus: CommentInputStatus) {
    when (toStatus) {
        CommentInputStatus.OPEN -> {
            postInfoFlow.update {
                it.removeCommentClosedOption()
            }
        }

        CommentInputStatus.CLOSED -> {
            postInfoFlow.update {
                it.addCommentClosedOption()
            }
        }
    }
}

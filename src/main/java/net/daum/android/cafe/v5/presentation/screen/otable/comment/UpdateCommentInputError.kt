/*
 * Shows the comment input error layout when the input is closed while the error message view is
 * already visible, and otherwise leaves the layout as it is.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import net.daum.android.cafe.extension.isVisible
import net.daum.android.cafe.v5.presentation.screen.otable.post.CommentInputState

internal fun OtableCommentsFragment.updateCommentInputError(
    commentInput: CommentInputState
) {
    if (commentInput.isCommentInputClosed() && binding.otableCommentError.tvMessage.isVisible) {
        showCommentInputErrorLayout()
    }
}

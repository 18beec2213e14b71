/*
 * Reverses the incoming comments in place, applies the response, then hands the reversed list to
 * setComments.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.model.Comments

class LoadNextMemoSuccessHandler(
    private val model: CommentsViewModel,
) {
    suspend operator fun invoke(comments: Comments) {
        comments.comment = comments.comment.reversed()
        // True when the first component of the current comment items is empty.
        val isEditMode = model.commentItems.value.first.isEmpty()
        model.applyResponse(comments, isEditMode)
        model.setComments(comments.comment, true, true) {
        }
    }
}

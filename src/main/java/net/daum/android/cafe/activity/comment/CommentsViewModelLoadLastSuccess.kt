/*
 * Applies a last-comment response, then sets its comments with the last one marked present and the
 * first taken from the model.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.model.Comments

private fun CommentsViewModel.loadLastSuccess(
    model: Comments,
    onSubmitList: () -> Unit
) {
    applyResponse(model, true)
    setComments(
        comments = model.comment,
        hasFirstComment = model.hasFirstComment(),
        hasLastComment = true,
        onSubmitList = onSubmitList
    )
}

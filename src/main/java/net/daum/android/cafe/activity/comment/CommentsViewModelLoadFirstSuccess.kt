/*
 * Applies a first-comment response, then sets its comments with the first one marked present and
 * the last taken from the model.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.model.Comments

private fun CommentsViewModel.loadFirstSuccess(
    model: Comments,
    onSubmitList: () -> Unit
) {
    applyResponse(model, true)
    setComments(
        comments = model.comment,
        hasFirstComment = true,
        hasLastComment = model.hasLastComment(),
        onSubmitList = onSubmitList
    )

}

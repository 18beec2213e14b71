/*
 * Reverses the loaded comments, applies the response, then publishes the list with the last
 * comment marked present.
 */
package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.model.Comments

private fun CommentsViewModel.loadAllMemoSuccess(
    model: Comments,
    onSubmitList: () -> Unit
) {
    // The model is reversed in place before both calls, so applyResponse and setComments see the
    // reversed order.
    model.comment = model.comment.reversed()
    applyResponse(model, true)
    setComments(
        comments = model.comment,
        hasFirstComment = model.hasFirstComment(),
        hasLastComment = true,
        onSubmitList = onSubmitList
    )
}

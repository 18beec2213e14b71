package net.daum.android.cafe.activity.comment

import net.daum.android.cafe.model.Comments

private fun CommentsViewModel.loadFirstSuccess(
    model: Comments,
    onSubmitList: () -> Unit
) {
    applyResponse(model, true)
    setComments(
        comments = model.comment,
        hasPrev = true,
        hasNext = model.hasLastComment(),
        onSubmitList = onSubmitList
    )

}

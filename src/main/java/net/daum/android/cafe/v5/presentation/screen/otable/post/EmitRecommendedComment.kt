/*
 * Emits a CommentRecommendState for one comment on updateCommentEvent.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import commentstate.CommentRecommendState
import net.daum.android.cafe.v5.domain.model.CommentRecommendResultModel

internal suspend fun OtablePostViewModel.emitRecommendedComment(
    model: CommentRecommendResultModel,
    commentId: String,
    prevDidIRecommend: Boolean,
) {
    // The count comes from the result, but the flag is the previous one inverted, so
    // prevDidIRecommend true emits false.
    updateCommentEvent.emit(
        CommentRecommendState(
            id = commentId,
            recommendCount = model.recommendCount,
            didIRecommend = !prevDidIRecommend
        )
    )
}

/*
 * Sets the local post's recommend flag, then sends a RecommendState update for this table and post
 * to the post update event bus.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import net.daum.android.cafe.v5.domain.model.OtablePostRecommendResultModel

internal suspend fun OtablePostViewModel.toggleRecommendPost(
    post: PostInfo,
    newRecommendValue: Boolean,
    model: OtablePostRecommendResultModel,
) {
    post.didIRecommend = newRecommendValue
    // The event carries the flag and count from the result model, not newRecommendValue.
    postUpdateEventBus.produceEvent(
        PostUpdateEvent.RecommendState(
            tableId,
            postId,
            model.didIRecommend,
            model.recommendCount
        )
    )
}

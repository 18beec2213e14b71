/*
 * Builds a new OcafeState in which the item equal to the given post takes didIRecommend and
 * recommendCount from the server result, with recommendCount stored as text.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import net.daum.android.cafe.v5.domain.model.OtablePostRecommendResultModel
import net.daum.android.cafe.v5.presentation.model.LatestPost

internal fun OcafeState.toggleRecommendPostStateUpdate(model: OtablePostRecommendResultModel, post: LatestPost): OcafeState {
    val updatedItems = items.update { item ->
        if (item == post) {
            post.copy(didIRecommend = model.didIRecommend, recommendCount = model.recommendCount.toString())
        } else {
            item
        }
    }
    return copy(items = updatedItems)
}

/*
 * As a no-argument function, updates the recommend count and isRecommended flag of home-list post
 * items in place, matching items by event's postId.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import event.PostUpdateEvent.RecommendState
import itemlist.ItemsHolder
import homeitem.LatestPostItem2

internal class RecommendUpdater(
    private val itemsHolder: ItemsHolder,
    private val event: RecommendState,
    private val recommendState: RecommendState
) : () -> Unit {
    override fun invoke() {
        val list = itemsHolder.items
        list.forEachIndexed { idx, item ->
            if (item is LatestPostItem2 && item.post.postId == event.postId) {
                // Both values come from recommendState, not event, so the two arguments may carry
                // different data.
                list[idx] = item.copy(
                    post = item.post.copy(
                        recommendCount = recommendState.recommendCount,
                        isRecommended = recommendState.didIRecommend,
                    ),
                )
            }
        }
    }
}

/*
 * A no-argument callback that applies a recommend result to a section container. It replaces in
 * place each post item whose post ID and table ID match the target.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import net.daum.android.cafe.v5.domain.model.OtablePostRecommendResultModel
import net.daum.android.cafe.v5.presentation.model.LatestPost
import net.daum.android.cafe.v5.presentation.model.LatestPostItem
import sectionlist.SectionItemContainer

class RecommendPostUpdater(
    private val container: SectionItemContainer,
    private val targetPost: LatestPost,
    private val recommendResult: OtablePostRecommendResultModel,
    private val updatedPost: LatestPost
) : () -> Unit {
    override fun invoke() {
        val items = container.items
        // Assigning by index keeps the list size, so this loop goes on over the same list.
        items.forEachIndexed { index, sectionItem ->
            if (sectionItem is LatestPostItem &&
                sectionItem.post.postId == targetPost.postId &&
                sectionItem.post.tableId == targetPost.tableId
            ) {
                // The new post starts from updatedPost rather than the item's current post, and
                // only the recommend count and flag come from the result.
                items[index] = sectionItem.copy(
                    post = updatedPost.copy(
                        recommendCount = recommendResult.recommendCount,
                        didIRecommend = recommendResult.didIRecommend
                    )
                )
            }
        }
    }
}

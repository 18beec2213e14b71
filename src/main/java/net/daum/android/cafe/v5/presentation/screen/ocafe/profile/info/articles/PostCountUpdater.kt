/*
 * Rewrites each loaded post whose post id and table id both match the event. A comment-count event
 * sets commentCount, a recommend event sets recommendCount, and any other event puts a plain copy
 * back. Items are replaced by index in the holder's own list, so the caller sees the change
 * through that holder.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles

import event.PostUpdateEvent
import unnamed.CafeLazyPagingItems

class PostCountUpdater(
    private val itemsHolder: CafeLazyPagingItems,
    private val update: PostUpdateEvent,
    private val event: PostUpdateEvent
) : () -> Unit {
    override fun invoke() {
        itemsHolder.items.forEachIndexed { index, item ->
            if (item !is ProfilePostItem) {
                return@forEachIndexed
            }

            if (item.post.postId == update.postId && item.table.tableId == update.tableId) {
                itemsHolder.items[index] = when (event) {
                    is PostUpdateEvent.CommentCountEvent -> {
                        item.copy(post = item.post.copy(commentCount = event.commentCount))
                    }

                    is PostUpdateEvent.RecommendState -> {
                        item.copy(post = item.post.copy(recommendCount = event.recommendCount))
                    }

                    else -> {
                        item.copy()
                    }
                }
            }
        }
    }
}

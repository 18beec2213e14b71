/*
 * As a no-argument function, rewrites the comment counts of home-list post items in place,
 * matching items by event's postId but taking the count from countEvent.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import event.PostUpdateEvent.CommentCountEvent
import itemlist.ItemsHolder
import homeitem.LatestPostItem2

internal class CommentCountUpdater(
    private val itemsHolder: ItemsHolder,
    private val event: CommentCountEvent,
    private val countEvent: CommentCountEvent
) : () -> Unit {
    override fun invoke() {
        val list = itemsHolder.items
        list.forEachIndexed { idx, item ->
            if (item is LatestPostItem2 && item.post.postId == event.postId) {
                // Assigning by index keeps the list size, so the scan continues past each match.
                list[idx] = item.copy(
                    post = item.post.copy(
                        commentCount = countEvent.commentCount,
                    ),
                )
            }
        }
    }
}

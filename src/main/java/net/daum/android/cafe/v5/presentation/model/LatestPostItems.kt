/*
 * Turns a domain page of latest posts into a Pageable list. An optional notice row comes first,
 * then the mapped items. Paging is driven by hasMore and the last token.
 */
package net.daum.android.cafe.v5.presentation.model

import unnamed.Pageable
import net.daum.android.cafe.v5.domain.model.LatestPostItemsModel
import net.daum.android.cafe.v5.domain.usecase.block.BlockedProfileChecker
import net.daum.android.cafe.v5.presentation.base.BlockAwareMapper

data class LatestPostItems(
    val hasMore: Boolean,
    val lastToken: String?,
    var postList: List<LatestPostItem>
) : Pageable {
    override val canPaginate: Boolean
        get() = hasMore

    override val items: List<LatestPostItem>
        get() = postList

    companion object : BlockAwareMapper<LatestPostItemsModel, LatestPostItems> {
        override fun from(model: LatestPostItemsModel, blockedProfileChecker: BlockedProfileChecker): LatestPostItems {
            val postList = mutableListOf<LatestPostItem>()

            // The notice is added before the mapped items so that it stays at the top of the list.
            model.noticePost?.let {
                postList.add(LatestPostItem.Notice(NoticePost(it.tableId, it.postId, it.title)))
            }

            // mapNotNull drops every item the mapper returns null for, such as unknown types. For
            // example, a page of three items with one unknown item yields two rows.
            val latestPostList = model.items.mapNotNull { LatestPostItem.from(it, blockedProfileChecker) }
            postList.addAll(latestPostList)

            return LatestPostItems(
                hasMore = model.hasMore,
                // an empty token means there is no next page token
                lastToken = model.lastToken.takeIf { it.isNotEmpty() },
                postList = postList
            )
        }
    }
}

/*
 * Carries one page of home items for the presentation layer, along with the paging state returned
 * with it: the hasMore flag, the first, last and second-last tokens, poolDepth and postsType. The
 * mapper converts each domain item with toHomeItem.
 */
package net.daum.android.cafe.v5.presentation.model

import unnamed.Pageable
import net.daum.android.cafe.v5.domain.model.OcafeMainHomeItemListModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper
import se.ListItem
import se.toHomeItem

class OcafeMainHomeItemList(
    val hasMore: Boolean,
    val lastToken: String? = null,
    val firstToken: String? = null,
    val secondLastToken: String? = null,
    val poolDepth: Int,
    val postsType: String? = null,
    override val items: List<ListItem>
) : Pageable {

    override val canPaginate: Boolean
        get() = hasMore == true

    companion object : ModelMapper<OcafeMainHomeItemListModel, OcafeMainHomeItemList> {
        override fun from(model: OcafeMainHomeItemListModel): OcafeMainHomeItemList {
            return with(model){
                OcafeMainHomeItemList(
                    hasMore, lastToken, firstToken, secondLastToken, poolDepth, postsType, items.map { it.toHomeItem() }
                )
            }
        }
    }
}

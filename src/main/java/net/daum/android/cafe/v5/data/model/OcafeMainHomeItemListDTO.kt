/*
 * Holds one decoded page of main-home items together with its paging tokens, pool depth and posts
 * type, and toModel copies all of it into the domain list model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OcafeMainHomeItemListModel

/**
 * On decoding, hasMore and items must be present because they have no defaults, while a missing
 * token or postsType becomes null and a missing poolDepth becomes 0.
 */
@Serializable
class OcafeMainHomeItemListDTO(
    val hasMore: Boolean,
    val lastToken: String? = null,
    val firstToken: String? = null,
    val secondLastToken: String? = null,
    val poolDepth: Int = 0,
    val postsType: String? = null,
    val items: List<OcafeMainHomeItemDTO>
) : ModelConvertible<OcafeMainHomeItemListModel> {
    /**
     * Each item is converted through its own toModel in list order, so an empty items list gives
     * an empty model list.
     */
    override fun toModel(): OcafeMainHomeItemListModel {
        return OcafeMainHomeItemListModel(
            hasMore = hasMore,
            lastToken = lastToken,
            firstToken = firstToken,
            secondLastToken = secondLastToken,
            poolDepth = poolDepth,
            postsType = postsType,
            items = items.map { it.toModel() }
        )
    }
}

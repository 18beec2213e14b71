/*
 * Serializable home item that holds recommend-table content and turns it into a domain model by
 * handing the work to that content.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeRecommendTableItemModel

@Serializable
data class HomeRecommendTableItemDTO(
    val content: HomeRecommendTableContentDTO,
) : HomeItemDTO {
    override fun toModel(): HomeRecommendTableItemModel = content.toModel()

    /**
     * The companion object is this item's HomeItemType, tagged "RECOMMEND_TABLE".
     */
    companion object : HomeItemType("RECOMMEND_TABLE", 1)
}

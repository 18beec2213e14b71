/*
 * Wraps the content object of a home item, and its conversion passes straight to that content.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeAllCafePopularArticleItemModel

@Serializable
data class HomeAllCafePopularArticleItemDTO(
    val content: HomeAllCafePopularArticleItemContentDTO,
) : HomeItemDTO {
    override fun toModel(): HomeAllCafePopularArticleItemModel = content.toModel()

    /**
     * The companion object is a HomeItemType built with the key ALL_CAFE_POPULAR_ARTICLE and the
     * number 1.
     */
    companion object : HomeItemType("ALL_CAFE_POPULAR_ARTICLE", 1)
}

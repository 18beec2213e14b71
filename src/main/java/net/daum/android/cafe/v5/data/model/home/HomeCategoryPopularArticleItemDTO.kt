/*
 * Wraps a popular-article content payload as a home item, and its companion tags that item with a
 * type name and a number.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeCategoryPopularArticleItemModel

@Serializable
data class HomeCategoryPopularArticleItemDTO(val content: HomeCategoryPopularArticleContentDTO) : HomeItemDTO {
    override fun toModel(): HomeCategoryPopularArticleItemModel {
        // The content's own model is returned directly, so this wrapper adds nothing to the domain
        // value.
        return content.toModel()
    }

    companion object : HomeItemType("CATEGORY_POPULAR_ARTICLE", 1)
}

/*
 * Groups the popular articles listed under one date string and converts the group into a domain
 * item model.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeCategoryPopularArticleItemModel
import net.daum.android.cafe.v5.data.base.ModelConvertible

@Serializable
data class HomeCategoryPopularArticleContentDTO(
    val date: String,
    val articles: List<HomeCategoryPopularArticleDTO>,
) : ModelConvertible<HomeCategoryPopularArticleItemModel> {
    /**
     * Converts each article in list order through its own toModel; an empty list yields an empty
     * article list.
     */
    override fun toModel(): HomeCategoryPopularArticleItemModel {
        return HomeCategoryPopularArticleItemModel(
            date = date,
            articles = articles.map { it.toModel() },
        )
    }
}

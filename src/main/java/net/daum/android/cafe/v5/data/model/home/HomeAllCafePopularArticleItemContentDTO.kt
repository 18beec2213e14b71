/*
 * Holds the decoded article list of an all-cafe popular article home item and converts it to its
 * domain model.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.home.HomeAllCafePopularArticleItemModel

@Serializable
data class HomeAllCafePopularArticleItemContentDTO(
    val articles: List<HomeAllCafePopularArticleDTO>,
) : ModelConvertible<HomeAllCafePopularArticleItemModel> {
    /**
     * Each article is converted by its own toModel and list order is kept, so an empty list gives
     * a model with no articles.
     */
    override fun toModel(): HomeAllCafePopularArticleItemModel = HomeAllCafePopularArticleItemModel(articles.map { it.toModel() })
}

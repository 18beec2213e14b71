/*
 * Decodes one category's popular-article block and converts it to the domain model, converting the
 * category and each article in turn.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeCategoryPopularArticleModel
import net.daum.android.cafe.v5.data.base.ModelConvertible

@Serializable
data class HomeCategoryPopularArticleDTO(val category: HomeArticleCategoryDTO, val article: List<HomeCategoryArticleDTO>) :
    ModelConvertible<HomeCategoryPopularArticleModel> {
    override fun toModel(): HomeCategoryPopularArticleModel {
        // map keeps the articles in their received order, and an empty list gives a model with an
        // empty list.
        return HomeCategoryPopularArticleModel(category.toModel(), article.map { it.toModel() })
    }
}

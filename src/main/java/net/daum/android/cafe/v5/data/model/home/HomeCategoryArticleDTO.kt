/*
 * Holds one decoded home-category article, a cafe name plus nested content, and converts it into
 * the domain article model.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeCategoryArticleModel
import net.daum.android.cafe.v5.data.base.ModelConvertible

@Serializable
data class HomeCategoryArticleDTO(
    val cafeName: String,
    val content: HomeCategoryContentDTO,
) : ModelConvertible<HomeCategoryArticleModel> {
    /**
     * Calls the nested content's own toModel, so one call converts both levels.
     */
    override fun toModel(): HomeCategoryArticleModel {
        return HomeCategoryArticleModel(
            cafeName = cafeName,
            content = content.toModel(),
        )
    }
}

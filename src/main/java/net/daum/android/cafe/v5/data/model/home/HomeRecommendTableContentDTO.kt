/*
 * Deserialized wrapper around recommended tables that converts into one domain item model.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable

import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.home.HomeRecommendTableItemModel

@Serializable
data class HomeRecommendTableContentDTO(
    val tables: List<HomeRecommendTableDTO>,
) : ModelConvertible<HomeRecommendTableItemModel> {

    /**
     * Each table maps through its own toModel, keeping list order; an empty list gives a model
     * without tables.
     */
    override fun toModel() =
        HomeRecommendTableItemModel(
            tables = tables.map { it.toModel() }
        )
}

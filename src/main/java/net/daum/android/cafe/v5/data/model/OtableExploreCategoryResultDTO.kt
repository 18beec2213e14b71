/*
 * Deserializes a category's tables plus an optional ordering of their ids and converts both into
 * the domain result model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtableCategoryTablesResultModel

@Serializable
data class OtableExploreCategoryResultDTO(
    val tableIdOrders: List<Long>? = null,
    val tables: List<ExploreOtableDTO>,
) : ModelConvertible<OtableCategoryTablesResultModel> {
    /**
     * A missing tableIdOrders becomes an empty list, so the model never receives null for it.
     */
    override fun toModel() = OtableCategoryTablesResultModel(
        tableIdOrders = tableIdOrders ?: emptyList(),
        tables = tables.map { it.toModel() },
    )
}

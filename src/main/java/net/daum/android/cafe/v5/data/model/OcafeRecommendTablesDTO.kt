/*
 * Decodes a home-screen section of recommended tables and converts it to the domain model, turning
 * each table DTO into a model through its own toModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.OcafeMainHomeItemModel
import net.daum.android.cafe.v5.domain.model.RecommendTableItemModel

@Serializable
class OcafeRecommendTablesDTO(
    val recommendTables: List<OcafeRecommendTableDTO>? = null,
) : OcafeMainHomeItemDTO() {
    /**
     * When the list is absent or null, the model gets an empty list, so consumers never see null.
     */
    override fun toModel(): OcafeMainHomeItemModel.RecommendTablesItemModel {
        return OcafeMainHomeItemModel.RecommendTablesItemModel(
            recommendTables = recommendTables?.map { it.toModel() } ?: emptyList<RecommendTableItemModel>(),
        )
    }
}

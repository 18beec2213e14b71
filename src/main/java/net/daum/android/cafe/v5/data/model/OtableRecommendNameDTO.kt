/*
 * Serializable DTO for a recommended table name that maps field for field onto
 * OtableRecommendNameModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtableRecommendNameModel

@Serializable
class OtableRecommendNameDTO(
    val tableId: Long,
    val name: String,
    val tableType: TableTypeDTO,
): ModelConvertible<OtableRecommendNameModel> {
    /**
     * Only tableType needs conversion; tableId and name are copied as they are, and no field is
     * nullable, so no null handling is needed.
     */
    override fun toModel(): OtableRecommendNameModel {
        return OtableRecommendNameModel(
            tableId = tableId,
            name = name,
            tableType = tableType.toModel(),
        )
    }
}

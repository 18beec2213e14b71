/*
 * Converts a domain request model for creating an Otable into a kotlinx-serializable transfer
 * object. The companion's from copies scalar fields directly and hands nested join and write
 * conditions to their own DTO mappers.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.DtoMapper
import net.daum.android.cafe.v5.domain.model.request.JoinConditionRequestModel
import net.daum.android.cafe.v5.domain.model.request.OtableCreateRequestModel
import net.daum.android.cafe.v5.domain.model.request.WriteConditionRequestModel

@Serializable
class OtableCreateRequestDTO(
    val name: String,
    val description: String,
    val imageUrl: String?,
    val selectedProfileId: String? = null,
    val hasJoinCondition: Boolean,
    val joinCondition: JoinConditionRequestDTO? = null,
    val writeCondition: WriteConditionRequestDTO? = null,
) {
    companion object : DtoMapper<OtableCreateRequestModel, OtableCreateRequestDTO> {
        override fun from(requestModel: OtableCreateRequestModel): OtableCreateRequestDTO {
            return OtableCreateRequestDTO(
                name = requestModel.name,
                description = requestModel.description,
                imageUrl = requestModel.imageUrl,
                selectedProfileId = requestModel.selectedProfileId,
                hasJoinCondition = requestModel.hasJoinCondition,
                joinCondition = requestModel.joinCondition?.let { JoinConditionRequestDTO.from(it) },
                writeCondition = requestModel.writeCondition?.let { WriteConditionRequestDTO.from(it) },
            )
        }
    }
}

/*
 * Serializable request body with name, description and image URL. The companion's DtoMapper.from
 * builds it from OtableModifyRequestModel by copying the three fields one to one, unchanged.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.DtoMapper
import net.daum.android.cafe.v5.domain.model.request.OtableModifyRequestModel

@Serializable
data class OtableModifyRequestDTO(
    val name: String,
    val description: String,
    val imageUrl: String,
){
    /**
     * Because the companion is the mapper, callers convert with OtableModifyRequestDTO.from(model)
     * and need no instance.
     */
    companion object : DtoMapper<OtableModifyRequestModel, OtableModifyRequestDTO> {
        override fun from(requestModel: OtableModifyRequestModel): OtableModifyRequestDTO = with(requestModel){
            OtableModifyRequestDTO(
                name = requestModel.name,
                description = requestModel.description,
                imageUrl = requestModel.imageUrl,
            )
        }
    }
}

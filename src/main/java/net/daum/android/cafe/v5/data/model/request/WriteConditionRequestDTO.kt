/*
 * Converts a WriteConditionRequestModel into a serializable request body that carries only its
 * isPersonal flag.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.DtoMapper
import net.daum.android.cafe.v5.domain.model.request.WriteConditionRequestModel

@Serializable
data class WriteConditionRequestDTO(
    val isPersonal: Boolean,
) {
    /**
     * The companion object is itself the mapper, so callers write
     * WriteConditionRequestDTO.from(model) without needing an instance.
     */
    companion object : DtoMapper<WriteConditionRequestModel, WriteConditionRequestDTO> {
        override fun from(requestModel: WriteConditionRequestModel) =
            WriteConditionRequestDTO(
                isPersonal = requestModel.isPersonal,
            )
    }
}

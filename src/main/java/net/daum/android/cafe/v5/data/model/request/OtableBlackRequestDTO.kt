/*
 * Serializable request body carrying a single OtableBlackType, built from OtableBlackRequestModel
 * through the companion DtoMapper.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.DtoMapper
import net.daum.android.cafe.v5.domain.model.request.OtableBlackRequestModel
import net.daum.android.cafe.v5.presentation.model.OtableBlackType

@Serializable
data class OtableBlackRequestDTO(
    val type: OtableBlackType
) {
    companion object : DtoMapper<OtableBlackRequestModel, OtableBlackRequestDTO> {
        /**
         * The type passes through from the model unchanged, so its serialized form depends on how
         * OtableBlackType itself serializes.
         */
        override fun from(requestModel: OtableBlackRequestModel): OtableBlackRequestDTO = OtableBlackRequestDTO(
            type = requestModel.type
        )
    }
}

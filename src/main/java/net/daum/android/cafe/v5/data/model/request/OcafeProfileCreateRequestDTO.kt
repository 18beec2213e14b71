/*
 * Serializable request body for creating a profile from a nickname, an introduction and an image
 * URL, produced from OcafeProfileCreateRequestModel by the companion DtoMapper.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.DtoMapper
import net.daum.android.cafe.v5.domain.model.request.OcafeProfileCreateRequestModel

@Serializable
class OcafeProfileCreateRequestDTO(
    val nickname: String,
    val introduction: String,
    val imageUrl: String
) {
    companion object : DtoMapper<OcafeProfileCreateRequestModel, OcafeProfileCreateRequestDTO> {
        /**
         * Copies the three strings field for field; none is nullable or has a default, so every
         * value comes straight from the model.
         */
        override fun from(requestModel: OcafeProfileCreateRequestModel): OcafeProfileCreateRequestDTO = OcafeProfileCreateRequestDTO(
            nickname = requestModel.nickname,
            introduction = requestModel.introduction,
            imageUrl = requestModel.imageUrl
        )
    }
}

package net.daum.android.cafe.v5.data.model.request

import net.daum.android.cafe.v5.domain.model.request.ShotRequestModel
import unnamed.RequestDTOConverter

data class ShotRequestDTO(
    val name: String,
) {
    /**
     * The companion is the converter, so callers write ShotRequestDTO.from(model); only name is
     * copied.
     */
    companion object : RequestDTOConverter<ShotRequestDTO, ShotRequestModel> {
        override fun from(requestModel: ShotRequestModel): ShotRequestDTO = ShotRequestDTO(
            name = requestModel.name,
        )
    }
}

/*
 * Wraps a single name string; its companion object maps a ShotRequestModel into this type.
 */
package net.daum.android.cafe.v5.data.model.request

import net.daum.android.cafe.v5.domain.model.request.ShotRequestModel
import net.daum.android.cafe.v5.data.base.DtoMapper

data class ShotRequestDTO(
    val name: String,
) {
    companion object : DtoMapper<ShotRequestModel, ShotRequestDTO> {
        /**
         * Because the companion implements DtoMapper, callers convert with
         * ShotRequestDTO.from(model), which copies the name unchanged.
         */
        override fun from(model: ShotRequestModel): ShotRequestDTO = ShotRequestDTO(
            name = model.name,
        )
    }
}

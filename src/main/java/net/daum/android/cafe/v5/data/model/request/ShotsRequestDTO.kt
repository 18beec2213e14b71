/*
 * Serializable request body that carries two lists of strings, built from the domain
 * ShotsRequestModel through its companion mapper.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.DtoMapper
import net.daum.android.cafe.v5.domain.model.request.ShotsRequestModel

@Serializable
class ShotsRequestDTO(
    val shots: List<String>,
    val userShots: List<String>,
) {
    companion object : DtoMapper<ShotsRequestModel, ShotsRequestDTO> {
        /**
         * Passes both lists straight through with no filtering or reordering, so an empty list in
         * the model stays empty in the request.
         */
        override fun from(requestModel: ShotsRequestModel): ShotsRequestDTO {
            return ShotsRequestDTO(
                shots = requestModel.shots,
                userShots = requestModel.userShots,
            )
        }
    }
}

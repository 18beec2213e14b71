/*
 * Carries the shots lists and their maximum count from the response into the domain model, passing
 * each value through unchanged.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.ShotsResponseModel

/**
 * None of the three fields has a default, so decoding fails if any key is missing.
 */
@Serializable
data class ShotsResponseDTO(
    val shots: List<String>,
    val userShots: List<String>,
    val shotMaxCount: Int
) : ModelConvertible<ShotsResponseModel> {
    override fun toModel(): ShotsResponseModel = ShotsResponseModel(shots, userShots, shotMaxCount)
}

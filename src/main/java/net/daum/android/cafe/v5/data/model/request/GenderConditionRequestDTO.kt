/*
 * Converts the domain gender condition into a request enum that encodes as a single letter rather
 * than its constant name.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.DtoMapper
import net.daum.android.cafe.v5.domain.model.request.GenderConditionRequestModel

@Serializable
enum class GenderConditionRequestDTO {
    /**
     * SerialName makes Female encode as F and Male as M; the mapping below pairs by name, so
     * declaration order does not matter.
     */
    @SerialName("F")
    Female,
    @SerialName("M")
    Male,
    ;

    companion object : DtoMapper<GenderConditionRequestModel, GenderConditionRequestDTO> {
        override fun from(requestModel: GenderConditionRequestModel): GenderConditionRequestDTO {
            return when (requestModel) {
                GenderConditionRequestModel.Male -> Male
                GenderConditionRequestModel.Female -> Female
            }
        }
    }
}

/*
 * Serializable request period whose companion maps each domain PeriodRequestModel value onto the
 * entry of the same name.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.DtoMapper
import net.daum.android.cafe.v5.domain.model.request.PeriodRequestModel

@Serializable
enum class PeriodRequestDTO {

    DAILY,

    WEEKLY,

    MONTHLY,

    ;

    companion object : DtoMapper<PeriodRequestModel, PeriodRequestDTO> {
        override fun from(requestModel: PeriodRequestModel): PeriodRequestDTO {
            // The when has no else branch, so adding a PeriodRequestModel value breaks compilation
            // until a mapping is added here.
            return when (requestModel) {
                PeriodRequestModel.DAILY -> DAILY
                PeriodRequestModel.WEEKLY -> WEEKLY
                PeriodRequestModel.MONTHLY -> MONTHLY
            }
        }
    }
}

/*
 * Converts a domain digital card model into its presentation form, turning each university card
 * into a UniversityDigitalCard with its from mapper.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.DigitalCardInfoModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class DigitalCardInfo(
    val universityDigitalCards: List<UniversityDigitalCard>
) {
    companion object : ModelMapper<DigitalCardInfoModel, DigitalCardInfo> {
        override fun from(model: DigitalCardInfoModel): DigitalCardInfo {
            // map keeps the model's order and count, so an empty model list gives an empty list.
            return DigitalCardInfo(
                universityDigitalCards = model.universityDigitalCards.map(UniversityDigitalCard::from)
            )
        }
    }
}

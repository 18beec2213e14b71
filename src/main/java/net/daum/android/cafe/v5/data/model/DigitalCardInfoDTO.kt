/*
 * Deserialized list of university digital cards, converted to the domain model by converting each
 * card in turn.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable

import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.DigitalCardInfoModel

@Serializable
data class DigitalCardInfoDTO(val universityDigitalCards: List<UniversityDigitalCardDTO>) :
    ModelConvertible<DigitalCardInfoModel> {
    /**
     * List order and length carry over unchanged.
     */
    override fun toModel(): DigitalCardInfoModel =
        DigitalCardInfoModel(universityDigitalCards = universityDigitalCards.map { it.toModel() })
}

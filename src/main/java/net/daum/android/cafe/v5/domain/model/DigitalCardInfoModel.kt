/*
 * Wraps a list of university digital cards in a single domain model.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class DigitalCardInfoModel(
    val universityDigitalCards: List<UniversityDigitalCardModel>
) : DomainModel

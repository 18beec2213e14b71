/*
 * Holds the presentation copy of a university digital card, mapped field by field from the domain
 * UniversityDigitalCardModel. Only the educational level and credential category type go through
 * their own from conversions. The validity dates, logo URL and isValid flag pass through
 * unchanged. University.from can turn a card into a University for the join flow.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.model.UniversityDigitalCardModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper
import java.time.OffsetDateTime

data class UniversityDigitalCard(
    val id: Long,
    val universityName: String,
    val educationalLevel: EducationalLevel,
    val credentialCategoryType: CredentialCategoryType,
    val validFrom: OffsetDateTime,
    val validUntil: OffsetDateTime,
    val logoImageUrl: String,
    val isValid: Boolean
) {
    companion object : ModelMapper<UniversityDigitalCardModel, UniversityDigitalCard> {

        override fun from(model: UniversityDigitalCardModel) =
            UniversityDigitalCard(
                id = model.identifier,
                universityName = model.universityName,
                educationalLevel = EducationalLevel.from(model.educationalLevel),
                credentialCategoryType = CredentialCategoryType.from(model.credentialCategoryType),
                validFrom = model.validFrom,
                validUntil = model.validUntil,
                logoImageUrl = model.logoImageUrl,
                isValid = model.isValid
            )
    }
}

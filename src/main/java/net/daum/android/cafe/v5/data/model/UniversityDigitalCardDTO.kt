/*
 * Holds one university digital card decoded from a serialized payload and turns it into the domain
 * card model. Plain fields pass through unchanged, while the level and category values go through
 * their own toModel calls.
 */
package net.daum.android.cafe.v5.data.model

import java.time.OffsetDateTime
import serializer.OffsetDateTimeSerializer
import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.CredentialCategoryTypeModel
import net.daum.android.cafe.v5.domain.model.EducationalLevelModel
import net.daum.android.cafe.v5.domain.model.UniversityDigitalCardModel

/**
 * Both validity timestamps use OffsetDateTimeSerializer because kotlinx.serialization has no
 * built-in serializer for java.time types.
 */
@Serializable
data class UniversityDigitalCardDTO(
    val identifier: Long,
    val universityName: String,
    val educationalLevel: EducationalLevelDTO,
    val credentialCategoryType: CredentialCategoryTypeDTO,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val validFrom: OffsetDateTime,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val validUntil: OffsetDateTime,
    val logoImageUrl: String,
    val isValid: Boolean,
) : ModelConvertible<UniversityDigitalCardModel> {

    override fun toModel(): UniversityDigitalCardModel {
        // The nested toModel results are cast to the exact domain types, so a conversion that
        // returns any other type throws ClassCastException here.
        return UniversityDigitalCardModel(
            identifier = identifier,
            universityName = universityName,
            educationalLevel = educationalLevel.toModel() as EducationalLevelModel,
            credentialCategoryType = credentialCategoryType.toModel() as CredentialCategoryTypeModel,
            validFrom = validFrom,
            validUntil = validUntil,
            logoImageUrl = logoImageUrl,
            isValid = isValid,
        )
    }
}

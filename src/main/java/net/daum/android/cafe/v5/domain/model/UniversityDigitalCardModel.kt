/*
 * Holds one university digital card as an immutable value: university, education level, credential
 * category, a validity window with offsets, a logo URL and a separate validity flag.
 */
package net.daum.android.cafe.v5.domain.model

import java.time.OffsetDateTime

import net.daum.android.cafe.v5.domain.base.DomainModel

data class UniversityDigitalCardModel(
    val identifier: Long,
    val universityName: String,
    val educationalLevel: EducationalLevelModel,
    val credentialCategoryType: CredentialCategoryTypeModel,
    val validFrom: OffsetDateTime,
    val validUntil: OffsetDateTime,
    val logoImageUrl: String,
    val isValid: Boolean,
) : DomainModel

/*
 * Holds one university condition: an Int identifier, an optional name, education level and
 * credential category, plus isMatched and isCertified flags.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class TableJoinUniversityConditionOfUserModel(
    val identifier: Int,
    val universityName: String?,
    val educationalLevel: EducationalLevelModel?,
    val credentialCategory: CredentialCategoryConditionTypeModel?,
    val isMatched: Boolean,
    val isCertified: Boolean,
) : DomainModel

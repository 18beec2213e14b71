/*
 * Describes one university condition by numeric identifier and name, along with an educational
 * level and a credential category.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class JoinUniversityModel(
    val identifier: Long,
    val universityName: String,
    val educationalLevel: EducationalLevelModel,
    val credentialCategory: CredentialCategoryConditionTypeModel,
) : DomainModel

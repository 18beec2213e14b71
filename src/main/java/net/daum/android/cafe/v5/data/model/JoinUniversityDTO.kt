/*
 * Carries a serializable university join requirement and maps it field by field to
 * JoinUniversityModel, converting the nested level and credential DTOs through their own toModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.CredentialCategoryConditionTypeModel
import net.daum.android.cafe.v5.domain.model.EducationalLevelModel
import net.daum.android.cafe.v5.domain.model.JoinUniversityModel

@Serializable
data class JoinUniversityDTO(
    val identifier: Long,
    val universityName: String,
    val educationalLevel: EducationalLevelDTO,
    val credentialCategory: CredentialCategoryConditionTypeDTO,
) : ModelConvertible<JoinUniversityModel> {
    /**
     * Identifier and name are copied as they are; each nested result is cast to its expected model
     * type, and a failing cast throws ClassCastException.
     */
    override fun toModel() = JoinUniversityModel(
        identifier = identifier,
        universityName = universityName,
        educationalLevel = educationalLevel.toModel() as EducationalLevelModel,
        credentialCategory = credentialCategory.toModel() as CredentialCategoryConditionTypeModel,
    )
}

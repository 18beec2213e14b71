/*
 * Holds a user's university status for a table join condition, decoded by kotlinx.serialization,
 * and maps it to the domain model; the two nested DTOs convert themselves through their own
 * toModel calls.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.TableJoinUniversityConditionOfUserModel

@Serializable
data class TableJoinUniversityConditionOfUserDTO(
    val identifier: Int,
    val universityName: String?,
    val educationalLevel: EducationalLevelDTO? = null,
    val credentialCategory: CredentialCategoryConditionTypeDTO? = null,
    val isMatched: Boolean,
    val isCertified: Boolean,
) : ModelConvertible<TableJoinUniversityConditionOfUserModel> {
    /**
     * The two nested fields default to null, so the input may leave them out; ?. passes that null
     * through instead of calling toModel.
     */
    override fun toModel(): TableJoinUniversityConditionOfUserModel =
        TableJoinUniversityConditionOfUserModel(
            identifier = identifier,
            universityName = universityName,
            educationalLevel = educationalLevel?.toModel(),
            credentialCategory = credentialCategory?.toModel(),
            isMatched = isMatched,
            isCertified = isCertified,
        )
}

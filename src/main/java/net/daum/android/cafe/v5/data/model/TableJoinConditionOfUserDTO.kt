/*
 * Groups a user's gender, birth-year and university join conditions, decodes them with kotlinx
 * serialization, and builds the domain model by converting each condition in turn.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.TableJoinConditionOfUserModel

@Serializable
data class TableJoinConditionOfUserDTO(
    val genderCondition: TableJoinGenderConditionOfUserDTO? = null,
    val birthYearCondition: TableJoinBirthConditionOfUserDTO? = null,
    val universityCondition: TableJoinUniversityConditionOfUserDTO? = null,
) : ModelConvertible<TableJoinConditionOfUserModel> {
    override fun toModel(): TableJoinConditionOfUserModel {
        return TableJoinConditionOfUserModel(
            genderCondition = genderCondition?.toModel(),
            birthYearCondition = birthYearCondition?.toModel(),
            universityCondition = universityCondition?.toModel(),
        )
    }
}

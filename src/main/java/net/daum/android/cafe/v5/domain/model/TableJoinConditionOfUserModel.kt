/*
 * Groups the gender, birth-year and university conditions checked for a user; any of the three may
 * be null.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class TableJoinConditionOfUserModel(
    val genderCondition: TableJoinGenderConditionOfUserModel?,
    val birthYearCondition: TableJoinBirthConditionOfUserModel?,
    val universityCondition: TableJoinUniversityConditionOfUserModel?,
) : DomainModel

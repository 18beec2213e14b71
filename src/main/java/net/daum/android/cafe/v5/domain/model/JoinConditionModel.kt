/*
 * Groups the join conditions: a gender, a birth-year range and a university, each of which may be
 * null.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class JoinConditionModel(
    val gender: GenderConditionModel?,
    val fromBirthYear: Int?,
    val toBirthYear: Int?,
    val joinUniversity: JoinUniversityModel?,
) : DomainModel

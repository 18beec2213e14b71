/*
 * Bundles a gender, a birth-year range given by two bounds, and a university condition; every
 * field is nullable.
 */
package net.daum.android.cafe.v5.domain.model.request

import net.daum.android.cafe.v5.domain.base.DomainModel2

data class JoinConditionRequestModel(
    val gender: GenderConditionRequestModel?,
    val fromBirthYear: Int?,
    val toBirthYear: Int?,
    val university: UniversityConditionRequestModel?
) : DomainModel2

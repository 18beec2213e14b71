/*
 * Holds a gender string with two Boolean flags, isMatched and isCertified.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class TableJoinGenderConditionOfUserModel(
    val gender: String,
    val isMatched: Boolean,
    val isCertified: Boolean,
) : DomainModel

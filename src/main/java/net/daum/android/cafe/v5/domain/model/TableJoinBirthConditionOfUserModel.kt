/*
 * Holds nullable from and to birth bounds, plus flags for whether the user matched and is
 * certified.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class TableJoinBirthConditionOfUserModel(
    val from: Int?,
    val to: Int?,
    val isMatched: Boolean,
    val isCertified: Boolean
) : DomainModel
